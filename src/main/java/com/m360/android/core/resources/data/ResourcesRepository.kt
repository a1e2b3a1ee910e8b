/*
 * Thin wrapper over Context lookups: each method passes its resource id and arguments to the
 * platform call unchanged.
 */
package com.m360.android.core.resources.data

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

/**
 * The app's resources, read through the application context so presenters and mappers need no
 * Android view.
 */
class ResourcesRepository(private val context: Context) {

    /**
     * The vararg is spread with *, so the arguments fill the string's format placeholders in
     * order.
     */
    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)

    @ColorInt
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    /**
     * quantity only picks the plural form; a count shown in the text must also be passed in
     * formatArgs, e.g. (id, 3, 3).
     */
    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any): String =
        context.resources.getQuantityString(id, quantity, *formatArgs)
}
