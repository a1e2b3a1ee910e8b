/*
 * Converts enum values to and from their names for Realm storage.
 */
package com.m360.android.core.utils.realm

/**
 * Realm stores enums as their names. A null or unknown name reads back as null.
 */
object RealmEnumMapper {

    /**
     * Matching is exact and case-sensitive, so "like" does not match LIKE.
     */
    fun <E : Enum<E>> stringToEnum(value: String?, enumClass: Class<E>): E? =
        value?.let { name -> enumClass.enumConstants.firstOrNull { it.name == name } }

    fun enumToString(value: Enum<*>?): String? = value?.name
}
