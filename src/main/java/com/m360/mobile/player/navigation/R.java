package com.m360.mobile.player.navigation;

public final class R {
    private R() {
    }
}
