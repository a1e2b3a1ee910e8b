// Not yet passing (kept out of the build; see README.txt): a member of HistoryActivityTest (src/test/java/.../navigation/history)
// once it passes; it needs the imports ProgramActivity, click, goOnline, assertEquals and shadowOf.

    @Test
    fun `completed trainings show and open`() {
        signIn("chloe@northwind.example", "Chloe-sso-3")
        app.goOnline()
        val activity = history()
        activity.waitUntil { "Leadership, December" in activity.texts() }
        assertTrue(activity.texts().toString(), "Leadership, December" in activity.texts())

        activity.click("Leadership, December")
        activity.waitUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals(ProgramActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
