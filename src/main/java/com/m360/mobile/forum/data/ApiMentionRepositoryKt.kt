/*
 * Converts an API suggestion to the domain type; an entry counts as a group whenever its users
 * field is non-null.
 */
@file:JvmName("ApiMentionRepositoryKt")

package com.m360.mobile.forum.data

import com.m360.mobile.forum.core.entity.Suggestion
import com.m360.mobile.forum.data.api.ApiSuggestion

internal fun ApiSuggestion.toModel(): Suggestion =
    Suggestion(
        id = _id,
        fullName = name,
        isGroup = users != null,
        selectable = selectable,
    )
