/*
 * Converts a kotlinx JsonElement tree into plain Kotlin values. Objects become maps and arrays
 * become lists, each built by calling getValue on every child, so nesting is converted
 * recursively. Primitives go through parse, which returns strings as they are, null and booleans
 * from their literals, and numbers as the narrowest type that holds them. Decimals use Float,
 * Double or BigDecimal, and integers use Int, Long or BigInteger.
 */
package com.m360.mobile.util

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private fun toMap(jsonObject: JsonObject): Map<String, Any?> =
    jsonObject.mapValues { it.value.getValue() }

private fun toList(jsonArray: JsonArray) =
    jsonArray.map { it.getValue() }

/**
 * compareTo ignores scale, so "1.50" and "1.5" count as equal; unparsable text gives false.
 */
private fun representsExactly(text: String, value: String): Boolean {
    val exact = text.toBigDecimalOrNull() ?: return false
    return value.toBigDecimalOrNull()?.compareTo(exact) == 0
}

fun JsonElement.getValue(): Any? {
    return when (this) {
        is JsonObject -> toMap(this)
        is JsonArray -> toList(this)
        is JsonPrimitive -> parse(this)
    }
}

private fun parse(primitive: JsonPrimitive): Any? {
    return when {
        primitive.isString -> primitive.content
        // Reached only for unquoted primitives, so the string "null" inside quotes stays a String.
        primitive.content == "null" -> null
        primitive.content == "true" -> true
        primitive.content == "false" -> false
        // Decimals try Float first, then Double, each only when it holds the decimal exactly, then
        // BigDecimal.
        primitive.content.contains(".") ->
            primitive.content.toFloatOrNull()?.takeIf { representsExactly(primitive.content, it.toString()) } ?:
                primitive.content.toDoubleOrNull()?.takeIf { representsExactly(primitive.content, it.toString()) } ?:
                primitive.content.toBigDecimalOrNull()
        else ->
            primitive.content.toIntOrNull() ?:
                primitive.content.toLongOrNull() ?:
                primitive.content.toBigIntegerOrNull()
    }
}
