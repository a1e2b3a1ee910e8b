package com.m360.mobile.home.navigation;

public final class R {
    private R() {
    }
}
