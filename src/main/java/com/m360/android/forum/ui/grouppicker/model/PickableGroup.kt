/*
 * A group the picker can offer, Serializable so a list of them fits in an intent extra.
 */
package com.m360.android.forum.ui.grouppicker.model

import java.io.Serializable

data class PickableGroup(val id: String, val name: String) : Serializable
