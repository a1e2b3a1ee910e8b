/*
 * Lists the answer kinds; RealmCollectedAnswer stores the chosen one as text.
 */
package com.m360.android.core.attempt.data.realm.entity.answer

enum class CollectedAnswersType {
    BONGO,
    OPEN,
    GAP,
    LINKER,
    MULTIPLE_CHOICES,
    ORDER,
    VIDEO_PITCH,
    SCREENCAST,
    TRUE_FALSE,
    AREA,
}
