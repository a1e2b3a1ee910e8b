package com.m360.mobile.profile.ui.edit

/**
 * Payload-free signal: each emission means leave the edit profile screen.
 */
object QuitEditProfile
