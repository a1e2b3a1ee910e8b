package com.m360.mobile.externalplugin.navigation;

public final class R {
    private R() {
    }
}
