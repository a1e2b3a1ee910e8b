// Not yet passing (kept out of the build; see README.txt): members of ProgramScreensTest (src/test/java/.../navigation/program)
// once they pass, with the imports OfflineContentRepository, SharedModeRepository, SharedModeContent, SharedModeDao, Either,
// Timestamp, runBlocking, GlobalContext and ShadowToast.

    @Test
    fun `a course shared mode keeps is not removed`() {
        val koin = GlobalContext.get()
        koin.get<SharedModeRepository>().setSharedModeActivated(true)
        koin.get<SharedModeDao>().store(
            "c-northwind",
            SharedModeContent("c-northwind", emptyList(), emptyList(), emptyList(), emptyList(), listOf("course-safety"), emptyList(), Timestamp(0)),
        )
        val activity = firstModule()
        activity.waitUntil { "Download" in activity.texts() }

        activity.click("Download")
        activity.waitUntil { "Remove download" in activity.texts() }
        activity.click("Remove download")
        activity.waitUntil { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("This course is still needed offline and stays on the device.", ShadowToast.getTextOfLatestToast())
    }
