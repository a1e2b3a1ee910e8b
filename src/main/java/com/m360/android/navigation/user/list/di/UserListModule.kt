package com.m360.android.navigation.user.list.di

import dagger.Module

/**
 * The user list screen's own bindings: the presenter and its mapper are built from their
 * constructors, so the module adds none.
 */
@Module
abstract class UserListModule
