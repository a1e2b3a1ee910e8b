package com.m360.mobile.validations.ui.list

import com.m360.mobile.design.M360Color
import com.m360.mobile.util.ui.Image

/**
 * One answer to an open question in a list: who answered, which question, and the verdict icon
 * once given.
 */
data class OpenQuestionUiModel(
    val elementId: String,
    val userImage: Image,
    val userName: String,
    val title: String,
    val resultIcon: Int?,
    val resultIconColor: M360Color?,
)
