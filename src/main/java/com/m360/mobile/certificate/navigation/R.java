package com.m360.mobile.certificate.navigation;

public final class R {
    private R() {
    }
}
