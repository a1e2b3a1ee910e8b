/*
 * Gives Either the usual result operations: transform or chain the First side while a Second
 * passes through untouched, unwrap with a default or by throwing, and merge lists or maps of
 * results into one. map and flatMap are aliases of mapFirst and flatMapFirst. Success and Failure
 * build the Throwable-failing results used by the repositories and APIs.
 */
package com.m360.mobile.util

import com.m360.mobile.util.log.log
import com.m360.mobile.util.log.report

/**
 * A value of one of two types. By convention First holds the result and Second the failure.
 */
sealed class Either<out A, out B> {

    data class First<out A>(val value: A) : Either<A, Nothing>()

    data class Second<out B>(val value: B) : Either<Nothing, B>()

    companion object {
        fun <A> first(value: A): Either<A, Nothing> = First(value)
        fun <B> second(value: B): Either<Nothing, B> = Second(value)
    }
}

@Suppress("FunctionName")
fun <A, B> Success(value: A): Either<A, B> = Either.First(value)

@Suppress("FunctionName")
fun Failure(throwable: Throwable): Either<Nothing, Throwable> = Either.Second(throwable)

inline fun <A, B, C> Either<A, B>.mapFirst(transform: (A) -> C): Either<C, B> = when (this) {
    is Either.First -> Either.First(transform(value))
    is Either.Second -> this
}

inline fun <A, B, C> Either<A, B>.map(transform: (A) -> C): Either<C, B> = mapFirst(transform)

inline fun <A, B, C> Either<A, B>.mapFailure(transform: (B) -> C): Either<A, C> = when (this) {
    is Either.First -> this
    is Either.Second -> Either.Second(transform(value))
}

/**
 * transform must keep the failure type. A Second skips it, so in a chain only the steps before the
 * first failure run.
 */
inline fun <A, B, C> Either<A, B>.flatMapFirst(transform: (A) -> Either<C, B>): Either<C, B> = when (this) {
    is Either.First -> transform(value)
    is Either.Second -> this
}

inline fun <A, B, C> Either<A, B>.flatMap(transform: (A) -> Either<C, B>): Either<C, B> = flatMapFirst(transform)

inline fun <A, B, C> Either<A, B>.fold(ifFirst: (A) -> C, ifSecond: (B) -> C): C = when (this) {
    is Either.First -> ifFirst(value)
    is Either.Second -> ifSecond(value)
}

/**
 * Returns the receiver unchanged, so these calls can sit in the middle of a chain.
 */
inline fun <A, B> Either<A, B>.onSuccess(action: (A) -> Unit): Either<A, B> = also {
    if (it is Either.First) action(it.value)
}

inline fun <A, B> Either<A, B>.onFailure(action: (B) -> Unit): Either<A, B> = also {
    if (it is Either.Second) action(it.value)
}

/**
 * A First holding null also gives null, which looks the same as a Second.
 */
fun <A> Either<A, *>.getOrNull(): A? = (this as? Either.First)?.value

fun <A> Either<A, *>.getOrDefault(default: A): A = if (this is Either.First) value else default

/**
 * Throws the failure itself when it is a Throwable.
 */
fun <A> Either<A, *>.getOrThrow(): A = when (this) {
    is Either.First -> value
    is Either.Second -> throw (value as? Throwable ?: IllegalStateException(value.toString()))
}

/**
 * The first failure met, else every value.
 */
fun <T> Iterable<Either<T, Throwable>>.combine(): Either<List<T>, Throwable> {
    val values = mutableListOf<T>()
    // Stops at the first Second: [First(1), Second(e), Second(f)] gives Second(e). An empty list
    // gives First of an empty list.
    for (either in this) {
        when (either) {
            is Either.First -> values += either.value
            is Either.Second -> return either
        }
    }
    return Either.First(values)
}

/**
 * Pairs each key with its value before combining, so the first failed entry in iteration order
 * decides the failure.
 */
@JvmName("combineMap")
fun <K, V> Map<K, Either<V, Throwable>>.combine(): Either<Map<K, V>, Throwable> =
    entries.map { (key, value) -> value.mapFirst { key to it } }.combine().mapFirst { it.toMap() }

fun <K, V> combine(results: Map<K, Either<V, Throwable>>): Either<Map<K, V>, Throwable> = results.combine()

/**
 * logFailure and reportFailure return the value unchanged and only add a side effect on a Second.
 */
fun <A> Either<A, Throwable>.logFailure(): Either<A, Throwable> = onFailure { log(it) }

fun <A> Either<A, Throwable>.reportFailure(): Either<A, Throwable> = onFailure { report(it) }
