/*
 * Stores the choice as a string key plus one shared port, and also copies each container port into
 * its own key. That copy survives when another backend is chosen later.
 */
package com.m360.android.util.apienvironment

import android.content.Context

/**
 * Keeps the chosen environment in the app's preferences, so it survives a restart. The last port
 * of each container kind is kept apart from the current choice.
 */
class SharedPreferencesApiEnvironmentRepository(context: Context) : ApiEnvironmentRepository {

    /**
     * Private to the app, under a public file name.
     */
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun getApiEnvironment(): ApiEnvironment? {
        // Read for every kind, but only container kinds use it; it is 0 if it was never written.
        val port = preferences.getInt(KEY_PORT, 0)
        // A missing or unknown name gives null, just as when nothing was chosen.
        return when (preferences.getString(KEY_ENVIRONMENT, null)) {
            PRODUCTION -> ApiEnvironment.Production
            STAGING -> ApiEnvironment.Staging
            E2E -> ApiEnvironment.E2e
            LVMH_SANDBOX -> ApiEnvironment.LvmhSandbox
            CONTAINER -> ApiEnvironment.Container(port)
            MOOC_CONTAINER -> ApiEnvironment.MoocContainer(port)
            else -> null
        }
    }

    override fun setApiEnvironment(apiEnvironment: ApiEnvironment) {
        val editor = preferences.edit()
        when (apiEnvironment) {
            ApiEnvironment.Production -> editor.putString(KEY_ENVIRONMENT, PRODUCTION)
            ApiEnvironment.Staging -> editor.putString(KEY_ENVIRONMENT, STAGING)
            ApiEnvironment.E2e -> editor.putString(KEY_ENVIRONMENT, E2E)
            ApiEnvironment.LvmhSandbox -> editor.putString(KEY_ENVIRONMENT, LVMH_SANDBOX)
            is ApiEnvironment.Container -> editor.putString(KEY_ENVIRONMENT, CONTAINER)
                .putInt(KEY_PORT, apiEnvironment.port)
                .putInt(KEY_CONTAINER_PORT, apiEnvironment.port)
            is ApiEnvironment.MoocContainer -> editor.putString(KEY_ENVIRONMENT, MOOC_CONTAINER)
                .putInt(KEY_PORT, apiEnvironment.port)
                .putInt(KEY_MOOC_CONTAINER_PORT, apiEnvironment.port)
        }
        // Commit writes synchronously, so the choice is on disk before this returns, at the cost
        // of blocking the caller.
        editor.commit()
    }

    /**
     * The contains check makes an unset port null instead of 0.
     */
    override fun getLastSetApiEnvironmentContainerPort(): Int? =
        preferences.getInt(KEY_CONTAINER_PORT, 0).takeIf { preferences.contains(KEY_CONTAINER_PORT) }

    override fun getLastSetApiEnvironmentMoocContainerPort(): Int? =
        preferences.getInt(KEY_MOOC_CONTAINER_PORT, 0).takeIf { preferences.contains(KEY_MOOC_CONTAINER_PORT) }

    companion object {
        /**
         * Public so other code can open the same preferences file.
         */
        const val PREFERENCES_NAME = "api_environment"
        private const val KEY_ENVIRONMENT = "environment"
        private const val KEY_PORT = "port"
        private const val KEY_CONTAINER_PORT = "container_port"
        private const val KEY_MOOC_CONTAINER_PORT = "mooc_container_port"
        /**
         * These strings are stored on disk; renaming one makes an earlier saved choice read back
         * as null.
         */
        private const val PRODUCTION = "production"
        private const val STAGING = "staging"
        private const val E2E = "e2e"
        private const val LVMH_SANDBOX = "lvmh_sandbox"
        private const val CONTAINER = "container"
        private const val MOOC_CONTAINER = "mooc_container"
    }
}
