package com.m360.mobile.richtext;

public final class R {
    private R() {
    }
}
