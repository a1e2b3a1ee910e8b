/*
 * Single entry point that takes one CertificateNavigation destination and acts on it.
 */
package com.m360.mobile.certificate.navigation

interface CertificateNavigator {
    fun navigate(certificateNavigation: CertificateNavigation)
}
