/*
 * Declares how a course element screen, its presenter and the host navigator work together. It
 * also defines Mode, which tells the presenter which attempt, if any, the element belongs to and
 * whether it can be answered.
 */
package com.m360.mobile.player.courseelements.ui

import com.m360.mobile.attempt.core.entity.Attempt
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.util.Id

/**
 * What every course element screen shares: the host that navigates for it, the presenter start,
 * and the mode it is played in.
 */
interface CourseElementContract {

    /**
     * Implemented by the screen hosting the element (course player, challenge player, element
     * viewer, answer retry).
     */
    interface Navigator {
        fun onRetry()
        /**
         * The navigator receives element ids as raw strings, unlike the Id<CourseElement> that
         * Presenter.start takes.
         */
        fun onQuestionAnswered(courseElementId: String)
        fun onMediaIsNotDownloaded(isPdf: Boolean)
        fun onShareMedia(path: String, isPdf: Boolean)
        fun onNext(courseElementId: String)
        fun onClose()
    }

    interface Presenter {
        fun start(
            elementId: Id<CourseElement>,
            elementType: CourseElement.Type,
            courseId: Id<Course>,
            mode: Mode,
        )
    }

    /**
     * How the element is played: inside an attempt of the course player, of a challenge, or to
     * retry one answer of a correction. An element is answerable only when it is active.
     */
    sealed class Mode {
        /**
         * Every mode gives an attempt id, which may be null, and an active flag.
         */
        abstract val attemptId: Id<Attempt>?
        abstract val isActive: Boolean

        /**
         * Only the player mode can be inactive, and only the player mode carries the social
         * actions switch.
         */
        data class Player(
            override val attemptId: Id<Attempt>?,
            override val isActive: Boolean,
            val isSocialActionsEnabled: Boolean,
        ) : Mode()

        /**
         * A challenge element is always active.
         */
        data class Challenge(override val attemptId: Id<Attempt>?) : Mode() {
            override val isActive: Boolean get() = true
        }

        /**
         * A retry belongs to no attempt and is always active; it carries the correction id
         * instead.
         */
        data class Retry(val correctionId: String) : Mode() {
            override val attemptId: Id<Attempt>? get() = null
            override val isActive: Boolean get() = true
        }
    }
}
