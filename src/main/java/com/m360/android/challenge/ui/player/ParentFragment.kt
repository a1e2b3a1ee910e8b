package com.m360.android.challenge.ui.player

import javax.inject.Scope

/**
 * One instance per challenge element page: the course element screens under it share its
 * bindings.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ParentFragment
