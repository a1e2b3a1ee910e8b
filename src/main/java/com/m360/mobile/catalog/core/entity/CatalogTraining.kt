/*
 * Identifies a training by an untyped Id and one of three kinds.
 */
package com.m360.mobile.catalog.core.entity

import com.m360.mobile.util.Id

data class CatalogTraining(
    val id: Id<*>,
    val type: Type,
) {
    enum class Type {
        COURSE,
        PROGRAM,
        PATH
    }
}
