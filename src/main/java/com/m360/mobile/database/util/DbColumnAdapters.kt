/*
 * Converts collection columns to and from the single text value SQLite stores. Ids are joined with
 * commas, free text goes in a JSON array, and a pair becomes a two-item JSON array. Each decode
 * reverses its encode.
 */
package com.m360.mobile.database.util

import com.squareup.sqldelight.ColumnAdapter
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Every JSON adapter below uses this, including the set and pair adapters, which both go through a
 * list.
 */
private val stringListSerializer = ListSerializer(String.serializer())

/**
 * Stored as a JSON array, since list columns also hold free text (choices, skills). An empty text
 * (the default of the list columns added by migrations) reads as an empty list.
 */
class DbStringListAdapter : ColumnAdapter<List<String>, String> {
    override fun decode(databaseValue: String): List<String> =
        if (databaseValue.isEmpty()) emptyList() else Json.decodeFromString(stringListSerializer, databaseValue)

    override fun encode(value: List<String>): String = Json.encodeToString(stringListSerializer, value)
}

/**
 * Ids must not contain commas. The set of a and b is stored as "a,b" and split back at each comma,
 * and an empty set is stored as empty text.
 */
class DbIdStringSetAdapter : ColumnAdapter<Set<String>, String> {
    override fun decode(databaseValue: String): Set<String> =
        if (databaseValue.isEmpty()) emptySet() else databaseValue.split(",").toSet()

    override fun encode(value: Set<String>): String = value.joinToString(",")
}

/**
 * Free strings may hold commas, so they are stored as a JSON array.
 */
class DbStringSetAdapter : ColumnAdapter<Set<String>, String> {
    override fun decode(databaseValue: String): Set<String> =
        if (databaseValue.isEmpty()) emptySet() else Json.decodeFromString(stringListSerializer, databaseValue).toSet()

    /**
     * The array follows the set's iteration order and cannot hold duplicates.
     */
    override fun encode(value: Set<String>): String = Json.encodeToString(stringListSerializer, value.toList())
}

class DbStringPairAdapter : ColumnAdapter<Pair<String, String>, String> {
    /**
     * A stored array with fewer than two items throws, and items past the second are ignored.
     */
    override fun decode(databaseValue: String): Pair<String, String> =
        Json.decodeFromString(stringListSerializer, databaseValue).let { (first, second) -> first to second }

    override fun encode(value: Pair<String, String>): String =
        Json.encodeToString(stringListSerializer, listOf(value.first, value.second))
}
