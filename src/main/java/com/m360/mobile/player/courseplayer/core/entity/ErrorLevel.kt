/*
 * Ranks player errors; each interactor's Error enum assigns one level to each of its cases.
 */
package com.m360.mobile.player.courseplayer.core.entity

/**
 * How hard an error hits the player: CRITICAL ends the session, MAJOR blocks the current step,
 * INFORMATIVE is only shown.
 */
enum class ErrorLevel {
    CRITICAL,
    MAJOR,
    INFORMATIVE,
}
