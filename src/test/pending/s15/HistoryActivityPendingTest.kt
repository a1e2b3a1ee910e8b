// Not yet passing (kept out of the build; see README.txt): a member of HistoryActivityTest (src/test/java/.../navigation/history) once it passes,
// using that class's setUp/tearDown and imports.

    @Test
    fun `completed trainings show and open`() {
        platform.signIn("chloe@northwind.example", "Chloe-sso-3")
        val activity = Robolectric.buildActivity(HistoryActivity::class.java, HistoryActivity.createIntent(app)).setup().get()
        activity.waitUntil { "Leadership, December" in activity.texts() }
        assertTrue(activity.texts().toString(), "Leadership, December" in activity.texts())

        activity.click("Leadership, December")
        activity.waitUntil { navigations.isNotEmpty() }

        assertEquals(listOf(ProgramNavigation.NavigateToSession("ps-leadership-1")), navigations)
    }
