/*
 * Four qualifier values, one for each shape a stored collection takes.
 */
package com.m360.mobile.database.util

/**
 * Koin qualifiers of the column adapters that databaseModule defines.
 */
enum class ColumnAdapterType {
    ID_SET,
    STRING_SET,
    STRING_LIST,
    STRING_PAIR,
}
