/*
 * Supplies the wrapped Activity itself as the Context each time it is invoked.
 */
package com.m360.android.util.navigator

import android.app.Activity
import android.content.Context

internal class ActivityContextProvider(
	private val activity: Activity,
) : () -> Context {

	override fun invoke(): Context = activity
}
