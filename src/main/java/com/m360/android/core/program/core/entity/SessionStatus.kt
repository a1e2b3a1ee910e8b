/*
 * LoadSessionStatus picks one by comparing a time with the session's start and end.
 */
package com.m360.android.core.program.core.entity

/**
 * Where a program session stands in time.
 */
enum class SessionStatus {
    UPCOMING,
    ONGOING,
    FINISHED,
}
