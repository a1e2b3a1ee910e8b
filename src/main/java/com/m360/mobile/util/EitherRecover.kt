package com.m360.mobile.util

/**
 * The first value, or the second turned into one.
 */
inline fun <A, B> Either<A, B>.recover(transform: (B) -> A): A = when (this) {
    is Either.First -> value
    is Either.Second -> transform(value)
}
