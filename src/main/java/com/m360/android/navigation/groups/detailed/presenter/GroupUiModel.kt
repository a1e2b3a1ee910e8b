package com.m360.android.navigation.groups.detailed.presenter

import com.m360.mobile.richtext.RichText
import com.m360.mobile.util.ui.Image

/**
 * A group's page header; welcomeMessage is null when it is hidden or the group has none.
 */
data class GroupUiModel(
    val id: String,
    val name: String,
    val image: Image,
    val membersText: String,
    val memberImages: List<Image>,
    val welcomeMessage: RichText?,
)
