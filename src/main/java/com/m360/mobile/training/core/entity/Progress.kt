/*
 * Models training progress as four states and ranks them for sorting, with an absent progress
 * lowest.
 */
package com.m360.mobile.training.core.entity

/**
 * How far a learner is in a training (course, path or program session).
 */
sealed class Progress {

    object NotStarted : Progress()

    /**
     * percent runs from 0 to 100.
     */
    data class Running(val percent: Int) : Progress()

    object Completed : Progress()

    /**
     * Orders progresses from the least to the most advanced: null, NotStarted, Running by
     * percent, Completed.
     */
    class Comparator : kotlin.Comparator<Progress?> {
        /**
         * rank turns each state into an Int: null is -2, NotStarted -1, Running(40) 40 and
         * Completed Int.MAX_VALUE. So Running(0) sorts above NotStarted, and Running(100) below
         * Completed.
         */
        override fun compare(a: Progress?, b: Progress?): Int = a.rank().compareTo(b.rank())

        private fun Progress?.rank(): Int = when (this) {
            null -> -2
            NotStarted -> -1
            is Running -> percent
            Completed -> Int.MAX_VALUE
        }
    }
}
