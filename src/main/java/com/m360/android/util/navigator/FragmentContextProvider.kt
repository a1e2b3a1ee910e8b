/*
 * Supplies the fragment's host activity as Context, and requireActivity throws if the fragment is
 * not attached.
 */
package com.m360.android.util.navigator

import android.content.Context
import androidx.fragment.app.Fragment

internal class FragmentContextProvider(
	private val fragment: Fragment,
) : () -> Context {

	override fun invoke(): Context = fragment.requireActivity()
}
