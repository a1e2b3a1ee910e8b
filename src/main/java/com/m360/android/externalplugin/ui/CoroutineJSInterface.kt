/*
 * Lets bridge interfaces answer JavaScript calls with a Promise filled in by a coroutine;
 * CoroutineScope is delegated to the given scope, so launch uses that scope's context and
 * cancellation.
 */
package com.m360.android.externalplugin.ui

import de.andycandy.android.bridge.JSInterface
import de.andycandy.android.bridge.Promise
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class CoroutineJSInterface(
    override val name: String,
    scope: CoroutineScope
) :
    JSInterface,
    CoroutineScope by scope {
    /**
     * [JSInterface] wrapper for scoping suspending operations and blocks.
     * It creates an instance of the class [Promise] and runs the block on it in this
     * interface's coroutine scope, so the block is cancelled together with that scope.
     * It will never reject or resolve the promise itself.
     *
     * @param block function block for actual suspending operation.
     * @return a [Promise] instance.
     */
    fun <T> doInBackground(block: suspend Promise<T>.() -> Unit): Promise<T> {
        val promise = Promise<T>()
        launch {
            block(promise)
        }
        // Returned before the block has run, so the caller gets a pending promise that the block
        // itself must settle.
        return promise
    }

}
