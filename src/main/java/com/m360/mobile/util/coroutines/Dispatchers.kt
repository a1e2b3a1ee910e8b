package com.m360.mobile.util.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Replaceable holder of the coroutine dispatchers.
 * Each dispatcher can be swapped and later reset to the kotlinx default.
 */
@Suppress("NonJvmDefaultAlternative")
object Dispatchers {
    /**
     * Read these at each use, since reassigning only affects later reads.
     */
    var Main: CoroutineDispatcher = kotlinx.coroutines.Dispatchers.Main
    var IO = kotlinx.coroutines.Dispatchers.IO
    var Default = kotlinx.coroutines.Dispatchers.Default
    var Unconfined = kotlinx.coroutines.Dispatchers.Unconfined

    fun resetMain() {
        Main = kotlinx.coroutines.Dispatchers.Main
    }

    fun resetIO() {
        IO = kotlinx.coroutines.Dispatchers.IO
    }

    fun resetDefault() {
        Default = kotlinx.coroutines.Dispatchers.Default
    }

    /**
     * Restores Main, IO and Default; Unconfined keeps whatever was assigned.
     */
    fun resetAll() {
        resetMain()
        resetIO()
        resetDefault()
    }
}
