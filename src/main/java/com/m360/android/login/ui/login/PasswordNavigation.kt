/*
 * Declares a single stateless object with no members, usable as a marker value.
 */
package com.m360.android.login.ui.login

object PasswordNavigation
