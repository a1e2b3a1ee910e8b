/*
 * Turns a user into the person row of the search results, with the portrait built from the user id
 * by the injected image factory.
 */
package com.m360.android.search.ui.main.presenter

import com.m360.android.search.ui.main.model.SearchItemUiModel
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import javax.inject.Inject

/**
 * With job Designer and organisation North, detail is "Designer @ North"; with job alone it is
 * "Designer"; with neither it is null, not an empty string.
 */
class UserUiModelMapper @Inject constructor(
    private val userImageFactory: UserImageFactory,
) {
    /**
     * A user without a name shows their mail; the second line is the job, at the organisation
     * when both are known.
     */
    fun map(user: User) = SearchItemUiModel.User(
        id = user.id.raw,
        image = userImageFactory.getPortrait(user.id),
        name = user.name ?: user.mail,
        detail = listOfNotNull(user.job, user.organisationName).joinToString(" @ ").ifEmpty { null },
    )
}
