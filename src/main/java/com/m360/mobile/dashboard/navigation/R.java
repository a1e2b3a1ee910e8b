package com.m360.mobile.dashboard.navigation;

public final class R {
    private R() {
    }
}
