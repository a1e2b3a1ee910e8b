package com.m360.android.design.list

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An empty state or an error: an illustration, a title and a description, all resources, with an
 * optional action button. The description is formatted with descriptionFormatArgs.
 */
data class PlaceholderViewUiModel(
    @param:DrawableRes val icon: Int,
    @param:StringRes val title: Int,
    @param:StringRes val description: Int?,
    @param:StringRes val actionText: Int? = null,
    val onActionClick: View.OnClickListener? = null,
    val descriptionFormatArgs: List<Any> = emptyList(),
)
