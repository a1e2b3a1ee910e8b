package com.m360.mobile.util.ui
