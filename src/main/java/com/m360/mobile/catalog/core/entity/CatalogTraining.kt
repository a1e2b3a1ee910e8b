package com.m360.mobile.catalog.core.entity

import com.m360.mobile.util.Id

internal data class CatalogTraining(
    val id: Id<*>,
    val type: Type,
) {
    enum class Type {
        COURSE,
        PROGRAM,
        PATH
    }
}
