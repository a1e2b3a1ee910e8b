package com.m360.mobile.externallink.navigation;

public final class R {
    private R() {
    }
}
