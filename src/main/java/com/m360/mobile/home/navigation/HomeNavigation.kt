package com.m360.mobile.home.navigation

/**
 * Payload-free: each emission means go back to the home screen.
 */
object HomeNavigation
