package com.m360.android.catalog.ui

import android.app.Activity

/**
 * Flow delegation for the catalog screen: routes to a program or a path.
 */
interface CatalogFlowController {

    /** Routes to the given program. */
    fun routeToProgram(activity: Activity, programId: String)

    /** Routes to the given path. */
    fun routeToPath(activity: Activity, pathId: String)
}
