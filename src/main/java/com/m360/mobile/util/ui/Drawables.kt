/*
 * Maps drawable names to resource ids through the assigned context, and throws on unknown names.
 */
package com.m360.mobile.util.ui

import android.content.Context

object Drawables {
  lateinit var context: Context

  fun getRes(id: String): Int = context.resources
      .getIdentifier(id, "drawable", context.packageName)
      .takeIf { it != 0 }
      ?: error("resource not found : $id")
}
