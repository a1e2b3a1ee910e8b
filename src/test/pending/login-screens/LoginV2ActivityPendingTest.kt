// Not yet passing (kept out of the build): the SSO sheet's text is not found in any window's
// semantics. A class of its own in LoginV2ActivityTest.kt (LoginV2SsoTest) once it passes.

    @Test(timeout = 60_000)
    fun `sso, none asks for the login, several open the sheet, one opens its page`() {
        koin = LoginScreensTestKoin(seedWithSecondSso())
        val activity = launch()
        nodes(activity).click("Log in with SSO")
        waitUntil { nodes(activity).any { it.config.toString().contains("emailField") } }

        nodes(activity).type("emailField", "chloe@northwind.example")
        nodes(activity).click("Continue")
        waitUntil { activity.presenter.uiModel.value.showSelectSso }
        // The sheet is a window of its own.
        waitUntil { "Sign in with Ops ID" in windowsComposeNodes().texts() }
        windowsComposeNodes().click("Sign in with Ops ID")
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals("http://localhost/sso/ops", shadowOf(activity).nextStartedActivity.dataString)

        // With the app's own group, its single SSO opens at once.
        activity.finish()
        koin.config[LoginConfig.ssoGroupId.id] = "g-field"
        val single = Robolectric.buildActivity(LoginV2Activity::class.java).setup().get()
        waitUntil({ single.presenter.uiModel.value }) { shadowOf(single).peekNextStartedActivity() != null }
        assertEquals("http://localhost/sso/field-team", shadowOf(single).nextStartedActivity.dataString)
        assertTrue(!single.presenter.uiModel.value.showSelectSso)
    }

    /** The seed, with chloe also in a group whose SSO is mixed. */
    private fun seedWithSecondSso(): Path {
        val seed = Files.readString(Path.of(StandInServer.DEFAULT_SEED))
            .replace("\"groups\": [\"g-field\"]", "\"groups\": [\"g-field\", \"g-ops\"]")
            .replace(
                "\"groups\": [\n",
                "\"groups\": [\n    { \"_id\": \"g-ops\", \"name\": \"Ops\", \"companyId\": \"c-northwind\", \"sso\": " +
                    "{ \"identityProviderUrl\": \"http://localhost/sso/ops\", \"mixed\": true, \"customTexts\": { \"buttonText\": \"Sign in with Ops ID\" } } },\n",
            )
        return Files.createTempFile("seed", ".json").also { Files.writeString(it, seed) }
    }
