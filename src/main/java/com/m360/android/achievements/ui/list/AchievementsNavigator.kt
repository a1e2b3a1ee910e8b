package com.m360.android.achievements.ui.list

/**
 * The routes the achievements screens take. The app binds it to the shared FlowController.
 */
interface AchievementsNavigator
