package com.m360.android.core.resources.data

import android.content.Context
import androidx.annotation.StringRes

/**
 * The app's resources, read through the application context so presenters and mappers need no
 * Android view.
 */
class ResourcesRepository(private val context: Context) {

    fun getString(@StringRes id: Int, vararg formatArgs: Any): String = context.getString(id, *formatArgs)
}
