/*
 * Display models that arrive fully prepared: texts formatted, icons and colors chosen, and taps
 * carried as callbacks, so a view only draws and forwards. A slot either offers one action or
 * shows a fixed status. The rsvp field is null when no RSVP row is shown.
 */
package com.m360.mobile.classroom.ui

import com.m360.mobile.design.M360Color

/**
 * A classroom with its slots as the slot lists draw them.
 */
data class ClassroomUiModel(
    val classroomTitle: String,
    val slots: List<Slot>,
    val rsvp: RSVP?,
) {
    data class Slot(
        val title: String,
        val date: String,
        val addressIcon: Int?,
        val address: String,
        val isHyperlink: Boolean,
        val state: State,
    ) {
        sealed class State {
            data class WithAction(
                val text: String,
                val textColor: M360Color,
                val backgroundColor: M360Color,
                val onTap: () -> Unit,
            ) : State()

            data class WithoutAction(
                val icon: Int?,
                val text: String,
                val color: M360Color,
            ) : State()
        }
    }

    data class RSVP(
        val title: String,
        val currentReply: Answer?,
        val onAnswer: (Answer) -> Unit = {},
    ) {
        enum class Answer { YES, NO }
    }
}
