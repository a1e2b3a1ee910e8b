package com.m360.android.core.program.data.mapper

import javax.inject.Inject

/**
 * The groups whose library shows a program. Nothing reads through it yet: the screens use the platform's modules as they come.
 */
class GroupsLibraryMapper @Inject constructor()
