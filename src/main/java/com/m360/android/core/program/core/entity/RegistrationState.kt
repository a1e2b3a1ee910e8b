/*
 * LoadRegistrationState picks one value per session. UNAVAILABLE comes from shared mode, before
 * any workspace read.
 */
package com.m360.android.core.program.core.entity

/**
 * The learner's place in a program session: enrolled (assigned or in open access), waiting for a
 * place after a request, not registered, or unable to register (a shared device).
 */
enum class RegistrationState {
    REGISTERED,
    PENDING,
    NOT_REGISTERED,
    UNAVAILABLE,
}
