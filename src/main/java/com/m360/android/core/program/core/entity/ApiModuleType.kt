/*
 * The constant names are the serialized values, so renaming one changes which input can be parsed.
 */
package com.m360.android.core.program.core.entity

import kotlinx.serialization.Serializable

/**
 * The kinds of step a program holds.
 */
@Serializable
enum class ApiModuleType {
    course,
    classroom,
    synchronousEvent,
    url,
    address,
    message,
}
