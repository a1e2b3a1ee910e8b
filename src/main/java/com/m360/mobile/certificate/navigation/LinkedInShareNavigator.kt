/*
 * Single callback that acts on one LinkedInShareNavigation target.
 */
package com.m360.mobile.certificate.navigation

interface LinkedInShareNavigator {
    fun navigate(shareNavigation: LinkedInShareNavigation)
}
