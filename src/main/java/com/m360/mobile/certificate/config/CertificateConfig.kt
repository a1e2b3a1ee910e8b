/*
 * Declares the certificate detail switch as a BooleanConfigParameter under the id
 * is_certificate_detail_screen_enabled, on by default.
 */
package com.m360.mobile.certificate.config

import com.m360.mobile.config.core.BooleanConfigParameter

public object CertificateConfig {
    public val isCertificateDetailScreenEnabled: BooleanConfigParameter = BooleanConfigParameter(
        id = "is_certificate_detail_screen_enabled",
        defaultValue = true,
        title = "Certificate detail",
        description = "Open a certificate's detail screen instead of downloading its PDF",
    )
}
