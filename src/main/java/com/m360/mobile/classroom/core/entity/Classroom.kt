package com.m360.mobile.classroom.core.entity

/**
 * A classroom step of a path; only its id type is used here, its content is its slots.
 */
class Classroom private constructor()
