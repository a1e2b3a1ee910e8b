/*
 * Display data for a training module. Course holds the texts, images and flags its screen draws,
 * and the nested Module groups the header block. courseId, attemptId and programSessionId are kept
 * for the actions the screen starts.
 */
package com.m360.mobile.design

import com.m360.mobile.util.ui.Image

/**
 * A module of a training as its screens show it.
 */
sealed class ModuleUiModel {

    /**
     * A course: its header, description, external content, elements and stats, the offline and
     * language options, and the ids its actions need.
     */
    data class Course(
        val module: Module,
        val portrait: Image?,
        val description: String?,
        val externalContentSystem: Int?,
        val externalContentLaunchUrl: String?,
        val elements: List<CourseElementUiModel>,
        val stats: Stats?,
        val isOfflineAvailable: Boolean,
        val isScorm: Boolean,
        val formattedCurrentLanguage: String,
        val isLanguageSwitchable: Boolean,
        val formattedLanguages: List<String>,
        val courseId: String,
        val attemptId: String?,
        val programSessionId: String?,
        val isUnlocked: Boolean,
    ) : ModuleUiModel() {

        /**
         * unplayableMessage is set when the course cannot be played (an unplayable SCORM, a locked
         * course).
         */
        data class Module(
            val image: Image,
            val title: String,
            val author: String,
            val portraits: List<Image>,
            val options: List<OptionChipUiModel>,
            val isDescriptionShown: Boolean,
            val unplayableMessage: UnplayableMessage?,
        ) {
            /**
             * Title and body text of the unplayable notice. Both are required whenever the notice
             * is set.
             */
            data class UnplayableMessage(val title: String, val text: String)
        }

        /**
         * Both are display text and each may be null on its own, so one stat can appear without
         * the other.
         */
        data class Stats(val time: String?, val successRate: String?)
    }
}
