package com.m360.mobile.config;

public final class R {
    private R() {
    }
}
