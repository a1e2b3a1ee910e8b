package com.m360.android.navigation.userprofile.di

import dagger.Module

/**
 * The user profile screen's own bindings: the presenter, feed adapter and flow controller are built
 * from their constructors, so the module adds none.
 */
@Module
abstract class UserProfileModule
