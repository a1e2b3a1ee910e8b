/*
 * Resolves string and plural resources by name, and formats integers for currentLocale. The
 * context must be assigned before first use. Each lookup turns the name into an id with
 * getIdentifier, and a result of 0 throws IllegalStateException.
 */
package com.m360.mobile.util.ui

import android.content.Context
import java.text.NumberFormat

object Strings {
  lateinit var context: Context

  operator fun get(id: String): String = context.resources
      .getIdentifier(id, "string", context.packageName)
      .takeIf { it != 0 }
      ?.let { inject -> context.getString(inject) }
      ?: error("resource not found")

  operator fun get(id: String, quantity: Int): String = context.resources
      .getIdentifier(id, "plurals", context.packageName)
      .takeIf { it != 0 }
      ?.let { inject -> context.resources.getQuantityString(inject, quantity, quantity)}
      ?: error("resource not found")

  fun format(id: String, vararg formatArgs: Any): String = context.resources
      .getIdentifier(id, "string", context.packageName)
      .takeIf { it != 0 }
      ?.let { inject -> context.resources.getString(inject, *formatArgs) }
      ?: error("resource not found")

  fun formatQuantity(id: String, quantity: Int, vararg formatArgs: Any): String = context.resources
      .getIdentifier(id, "plurals", context.packageName)
      .takeIf { it != 0 }
      ?.let { inject -> context.resources.getQuantityString(inject, quantity, *formatArgs) }
      ?: error("resource not found")

  /**
   * Groups digits by currentLocale, so 1234567 becomes "1,234,567" for US English.
   */
  fun format(i: Int): String = NumberFormat.getInstance(currentLocale).format(i)
}
