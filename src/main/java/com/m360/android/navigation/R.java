package com.m360.android.navigation;

public final class R {
  private R() {
  }
}
