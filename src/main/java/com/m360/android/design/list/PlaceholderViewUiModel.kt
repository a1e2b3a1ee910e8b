package com.m360.android.design.list

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An empty state: an illustration, a title and a description, all resources.
 */
data class PlaceholderViewUiModel(
    @param:DrawableRes val icon: Int,
    @param:StringRes val title: Int,
    @param:StringRes val description: Int?,
    @param:StringRes val buttonText: Int? = null,
    val onActionButtonClickListener: View.OnClickListener? = null,
)
