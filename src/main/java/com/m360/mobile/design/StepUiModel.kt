/*
 * Sealed root that TrainingUiModel extends, so subtypes can be matched exhaustively.
 */
package com.m360.mobile.design

sealed class StepUiModel
