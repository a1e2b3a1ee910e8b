/*
 * Pairs an id with its TrainingType, so equal ids of different types stay unequal.
 */
package com.m360.mobile.design

data class TrainingId(
    val id: String,
    val type: TrainingType,
)
