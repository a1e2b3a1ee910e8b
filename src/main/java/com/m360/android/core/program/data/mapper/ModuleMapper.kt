package com.m360.android.core.program.data.mapper

import javax.inject.Inject

/**
 * A program module as stored on the device. Nothing reads through it yet: the screens use the platform's modules as they come.
 */
class ModuleMapper @Inject constructor()
