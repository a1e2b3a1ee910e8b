/*
 * Carries no data; its emission on the chooser's dismiss flow is the signal to close.
 */
package com.m360.mobile.path.ui.sessionchooser

object SessionChooserDismiss
