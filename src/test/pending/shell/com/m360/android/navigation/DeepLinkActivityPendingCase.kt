// Not yet passing (kept out of the build): the screens each link opens are not seen as started
// under Robolectric. A member of DeepLinkActivityTest once it passes.

    @Test
    fun `each link kind opens its screen above Landing`() {
        val navigation = "com.m360.android.navigation"
        mapOf(
            "m360://programs/ps-leadership-1" to "$navigation.program.main.view.ProgramActivity",
            "m360://paths/pa-onboarding" to "com.m360.android.path.ui.description.view.PathDescriptionActivity",
            "m360://groups/g-sales" to "$navigation.groups.detailed.view.GroupActivity",
            "m360://catalog" to "$navigation.home.view.HomeActivity",
        ).forEach { (url, screen) ->
            assertEquals(url, listOf("$navigation.landing.view.LandingActivity", screen), open(url))
        }
    }

