/*
 * An object with no data, emitted when a password change succeeds.
 */
package com.m360.mobile.profile.ui.changepassword

object QuitChangePassword
