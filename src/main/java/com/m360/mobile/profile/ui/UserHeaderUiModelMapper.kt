/*
 * Turns a User into the header model. It picks fresh or regular banner and portrait images and
 * fills in absent text for display.
 */
package com.m360.mobile.profile.ui

import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory

class UserHeaderUiModelMapper(private val userImageFactory: UserImageFactory) {

    fun map(user: User, fresh: Boolean): UserHeaderUiModel = with(user) {
        val userId = id
        // When fresh is true, both images come from the getFresh variants; otherwise both come
        // from the regular getters, with the same id either way.
        val bannerImage = if (fresh) userImageFactory.getFreshBanner(id) else userImageFactory.getBanner(id)
        val portraitImage = if (fresh) userImageFactory.getFreshPortrait(id) else userImageFactory.getPortrait(id)
        // A missing name becomes an empty string because the model's name is not nullable.
        val displayName = name.orEmpty()
        // "job @ organisation", or just the job when there is no organisation
        val title = job?.let { it + (organisationName?.let { organisation -> " @ $organisation" } ?: "") }
        UserHeaderUiModel(
            userId,
            bannerImage,
            portraitImage,
            displayName,
            title,
            twitterLink,
            linkedInLink,
            biography
        )
    }
}
