// Stand-in for Realm Java's annotations (io.realm:realm-annotations 10.x), read by the in-memory
// Realm in stubs/io/realm/Realm.kt.
package io.realm.annotations

import kotlin.reflect.KClass

/** The field identifying an object: copyToRealmOrUpdate replaces the object with the same value. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class PrimaryKey

/** A field Realm does not store: copies leave it at its default value. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Ignore

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Required

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Index

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RealmClass(val name: String = "", val embedded: Boolean = false)

/** Groups entity classes for RealmConfiguration.Builder.modules(). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RealmModule(
    val library: Boolean = false,
    val allClasses: Boolean = false,
    val classes: Array<KClass<*>> = [],
)
