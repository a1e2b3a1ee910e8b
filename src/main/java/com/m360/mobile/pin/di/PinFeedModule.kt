package com.m360.mobile.pin.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Pinned posts of the feed. The pinning rule (canUserManagePinnedPost) is a plain function, and no
 * pinned-post repository, interactor or presenter exists in this tree yet, so nothing is
 * registered here.
 */
fun pinFeedModule(): Module = module { }
