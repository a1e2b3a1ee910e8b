/*
 * A mention candidate. name returns fullName, so both always give the same text.
 */
package com.m360.mobile.forum.core.entity

/**
 * A user or group offered while typing a mention; selectable is false when it cannot be
 * mentioned here.
 */
data class Suggestion(
    val id: String,
    val fullName: String,
    val isGroup: Boolean,
    val selectable: Boolean,
) {
    val name: String get() = fullName
}
