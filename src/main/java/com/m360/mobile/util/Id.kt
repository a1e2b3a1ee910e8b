/*
 * Wraps raw string ids in a type parameter so ids of different things aren't mixed, and converts
 * to and from raw strings.
 */
package com.m360.mobile.util

/**
 * A raw id typed by what it identifies.
 */
data class Id<out T>(val raw: String) {
    /**
     * String templates print the bare raw id.
     */
    override fun toString(): String = raw
}

fun <T> String.toId(): Id<T> = Id(this)

@JvmName("idOf")
fun <T> toId(raw: String): Id<T> = Id(raw)

/**
 * Changes the type, keeping the raw value.
 */
fun <T> Id<*>.toId(): Id<T> = Id(raw)

fun <T> Iterable<String>.toIds(): List<Id<T>> = map { Id(it) }

val Iterable<Id<*>>.raws: List<String>
    @JvmName("raws") get() = map { it.raw }

fun Iterable<Id<*>>.getRaws(): List<String> = raws
