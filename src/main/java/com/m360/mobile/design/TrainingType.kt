/*
 * Three training kinds; TrainingId uses one to qualify its id string.
 */
package com.m360.mobile.design

enum class TrainingType {
    COURSE, PROGRAM, PATH
}
