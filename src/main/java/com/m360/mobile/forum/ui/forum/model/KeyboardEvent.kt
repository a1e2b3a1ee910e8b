/*
 * Stateless singleton signals for opening or closing the keyboard.
 */
package com.m360.mobile.forum.ui.forum.model

sealed class KeyboardEvent {
    object Open : KeyboardEvent()

    object Close : KeyboardEvent()
}
