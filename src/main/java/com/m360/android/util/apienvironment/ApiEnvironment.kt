/*
 * Fixed backends are singletons, while the two container kinds carry their port and, as data
 * classes, compare by it.
 */
package com.m360.android.util.apienvironment

/**
 * The backend the app talks to, chosen on the debug screen. Containers run on this machine, on the
 * given port.
 */
sealed class ApiEnvironment {
    object Production : ApiEnvironment()
    object Staging : ApiEnvironment()
    object E2e : ApiEnvironment()
    object LvmhSandbox : ApiEnvironment()
    data class Container(val port: Int) : ApiEnvironment()
    data class MoocContainer(val port: Int) : ApiEnvironment()
}
