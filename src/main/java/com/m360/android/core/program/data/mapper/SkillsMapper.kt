package com.m360.android.core.program.data.mapper

import javax.inject.Inject

/**
 * The skills a program trains. Nothing reads through it yet: the screens use the platform's modules as they come.
 */
class SkillsMapper @Inject constructor()
