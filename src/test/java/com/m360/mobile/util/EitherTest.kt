/*
 * Unit tests for Either and the Id helpers. They check that map and flatMap apply only to First,
 * that getters fall back or rethrow on Second, that combine gathers lists or maps of results, and
 * that raw strings and Ids convert both ways.
 */
package com.m360.mobile.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class EitherTest {

    private val error = IllegalStateException("boom")

    @Test
    fun `map and flatMap work on First and leave Second untouched`() {
        val success: Either<Int, Throwable> = Success(2)
        val failure: Either<Int, Throwable> = Failure(error)

        assertEquals(Either.First(3), success.map { it + 1 })
        assertEquals(Either.First("4"), success.flatMap { Success<String, Throwable>((it * 2).toString()) })
        // map on a Second returns the very same instance, not a copy.
        assertSame(failure, failure.map { it + 1 })
        // A flatMap whose block fails turns a First into that Second.
        assertEquals(Either.Second(error), success.flatMap { Failure(error) })
        // mapFailure rewrites only the error, here turning the throwable into its message "boom".
        assertEquals(Either.Second("boom"), failure.mapFailure { it.message })
    }

    @Test
    fun `getters fall back or throw on Second`() {
        val failure: Either<Int, Throwable> = Failure(error)

        assertNull(failure.getOrNull())
        assertEquals(7, failure.getOrDefault(7))
        assertEquals(5, Success<Int, Throwable>(5).getOrThrow())
        // getOrThrow rethrows the stored throwable itself, not a wrapper.
        assertSame(error, runCatching { failure.getOrThrow() }.exceptionOrNull())
        assertEquals("second", failure.fold({ "first" }, { "second" }))
    }

    @Test
    fun `combine keeps every value or the first failure`() {
        val other = IllegalArgumentException()

        assertEquals(Either.First(listOf(1, 2)), listOf(Success<Int, Throwable>(1), Success(2)).combine())
        // With two failures, the first in list order wins: error, not other.
        assertEquals(Either.Second(error), listOf(Success(1), Failure(error), Failure(other)).combine())
        assertEquals(
            Either.First(mapOf("a" to 1, "b" to 2)),
            combine(mapOf("a" to Success<Int, Throwable>(1), "b" to Success(2))),
        )
        // Maps combine the same way: all keys are kept when every entry succeeds, and the failure
        // is returned otherwise.
        assertEquals(Either.Second(other), mapOf("a" to Success(1), "b" to Failure(other)).combine())
    }

    @Test
    fun `ids convert to and from raw values`() {
        val ids = listOf("a", "b").toIds<Any>()

        assertEquals(listOf(Id<Any>("a"), Id("b")), ids)
        assertEquals(listOf("a", "b"), ids.raws)
        assertEquals(Id<Any>("c"), "c".toId<Any>())
    }
}
