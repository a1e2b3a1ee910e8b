package com.m360.android.core.program.data.mapper

import com.m360.android.core.training.mapper.DurationMapper
import javax.inject.Inject

/**
 * A detailed program as stored on the device: its groups, skills, modules and duration. Nothing
 * reads through it yet: sessions and templates are mapped by SummarizedProgramMapper.
 */
class ProgramMapper @Inject constructor(
    private val groupsLibraryMapper: GroupsLibraryMapper,
    private val skillsMapper: SkillsMapper,
    private val moduleMapper: ModuleMapper,
    private val durationMapper: DurationMapper,
)
