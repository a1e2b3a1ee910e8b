// Not yet passing (kept out of the build; see README.txt): a member of ProgramScreensTest (src/test/java/.../navigation/program) once it passes,
// using that class's setUp/tearDown and imports.

    @Test
    fun `a course module downloads its course, which shared mode keeps on the device`() {
        val activity = Robolectric.buildActivity(ProgramModulesActivity::class.java, ProgramModulesActivity.createIntent(app, "ps-leadership-1", 0))
            .setup().get()
        activity.waitUntil { "Download" in activity.texts() }
        assertTrue(activity.texts().containsAll(listOf("Module 1 of 3", "Workplace safety")))

        activity.click("Download")
        activity.waitUntil { "Remove download" in activity.texts() }
        activity.click("Remove download")
        activity.waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("This course is still needed offline and stays on the device.", ShadowToast.getTextOfLatestToast())
    }
