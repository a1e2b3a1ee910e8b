/*
 * Builds ProgramMapper objects for Dagger from four mapper providers. It reads all of them again
 * on every get(), so each ProgramMapper receives whatever the providers return at that moment.
 */
package com.m360.android.core.program.data.mapper;

import com.m360.android.core.training.mapper.DurationMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramMapper_Factory implements Factory<ProgramMapper> {
  private final Provider<GroupsLibraryMapper> groupsLibraryMapperProvider;

  private final Provider<SkillsMapper> skillsMapperProvider;

  private final Provider<ModuleMapper> moduleMapperProvider;

  /**
   * Supplies the DurationMapper from the training package, the same type SummarizedProgramMapper
   * uses.
   */
  private final Provider<DurationMapper> durationMapperProvider;

  public ProgramMapper_Factory(
      Provider<GroupsLibraryMapper> groupsLibraryMapperProvider,
      Provider<SkillsMapper> skillsMapperProvider,
      Provider<ModuleMapper> moduleMapperProvider,
      Provider<DurationMapper> durationMapperProvider) {
    this.groupsLibraryMapperProvider = groupsLibraryMapperProvider;
    this.skillsMapperProvider = skillsMapperProvider;
    this.moduleMapperProvider = moduleMapperProvider;
    this.durationMapperProvider = durationMapperProvider;
  }

  /**
   * Reads the four providers in the constructor's order and passes the results straight to
   * newInstance.
   */
  @Override
  public ProgramMapper get() {
    return newInstance(groupsLibraryMapperProvider.get(), skillsMapperProvider.get(), moduleMapperProvider.get(), durationMapperProvider.get());
  }

  /**
   * Only wraps the providers; nothing is read until get().
   */
  public static ProgramMapper_Factory create(
      Provider<GroupsLibraryMapper> groupsLibraryMapperProvider,
      Provider<SkillsMapper> skillsMapperProvider,
      Provider<ModuleMapper> moduleMapperProvider,
      Provider<DurationMapper> durationMapperProvider) {
    return new ProgramMapper_Factory(groupsLibraryMapperProvider, skillsMapperProvider, moduleMapperProvider, durationMapperProvider);
  }

  /**
   * Builds a mapper from parts already resolved; get() ends here as well.
   */
  public static ProgramMapper newInstance(GroupsLibraryMapper groupsLibraryMapper, SkillsMapper skillsMapper, ModuleMapper moduleMapper, DurationMapper durationMapper) {
    return new ProgramMapper(groupsLibraryMapper, skillsMapper, moduleMapper, durationMapper);
  }
}
