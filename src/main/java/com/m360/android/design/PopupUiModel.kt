package com.m360.android.design

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import java.io.Serializable

/**
 * What Popup shows: an optional icon, a title, an optional description, a positive button and an
 * optional negative one. Serializable, since it travels in the popup's arguments.
 */
data class PopupUiModel(
    @param:DrawableRes val iconResourceId: Int? = null,
    val title: String,
    val description: String? = null,
    @param:StringRes val positiveActionNameResourceId: Int = R.string.ok,
    @param:StringRes val negativeActionNameResourceId: Int? = null,
    val cancelable: Boolean = true,
    val restoreOnConfigChange: Boolean = false,
    val requestCode: Int = Popup.POPUP_REQUEST_CODE,
) : Serializable
