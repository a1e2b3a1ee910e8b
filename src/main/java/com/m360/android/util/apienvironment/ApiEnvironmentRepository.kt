/*
 * Storage of the chosen backend and of the last port set for each container kind.
 */
package com.m360.android.util.apienvironment

interface ApiEnvironmentRepository {

    /**
     * Null until an environment has been chosen.
     */
    fun getApiEnvironment(): ApiEnvironment?

    fun setApiEnvironment(apiEnvironment: ApiEnvironment)

    fun getLastSetApiEnvironmentContainerPort(): Int?

    fun getLastSetApiEnvironmentMoocContainerPort(): Int?
}
