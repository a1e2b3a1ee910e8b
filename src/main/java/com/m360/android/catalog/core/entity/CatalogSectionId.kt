/*
 * Identifies a catalog section. NetworkCatalogRepository maps only NEW, MOST_VIEWED, PATHS,
 * COURSES and PROGRAMS to section names the API uses.
 */
package com.m360.android.catalog.core.entity

/**
 * The catalog's sections; a screen showing one section receives its id as an intent extra (enums
 * are Serializable).
 */
enum class CatalogSectionId {
    NEW, MOST_VIEWED, SKILL, FAVORITES, OFFLINE, TO_RESUME, PATHS, COURSES, PROGRAMS
}
