/*
 * Where a classroom takes place: a physical address, or a link.
 */
package com.m360.android.classroom.ui.view

sealed class Location {
    data class InPerson(val address: String) : Location()
    data class Virtual(val hyperlink: String) : Location()
}
