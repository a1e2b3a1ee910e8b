/*
 * Creates NetworkSearchRepository instances for Dagger from eight providers, one for each
 * constructor parameter. get() pulls one value from every provider and passes them through
 * newInstance. create() only wraps the providers without calling any of them, so nothing is built
 * until get() runs. Each get() therefore yields a new repository.
 */
package com.m360.android.search.data.api;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.search.core.boundary.SearchFilterRepository;
import com.m360.android.search.data.api.mapper.ApiSearchFilterMapper;
import com.m360.android.search.data.api.mapper.SearchResultsMapper;
import com.m360.mobile.account.core.boundary.AccountRepository;
import com.m360.mobile.path.core.boundary.PathRepository;
import com.m360.mobile.user.core.boundary.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds NetworkSearchRepository from its providers, in the constructor's order.
 */
public final class NetworkSearchRepository_Factory implements Factory<NetworkSearchRepository> {
  /**
   * The providers are held rather than their values, so each get() asks them again. Any scoping on
   * those providers decides whether two repositories share a dependency.
   */
  private final Provider<SearchApi> searchApiProvider;

  private final Provider<AccountRepository> accountRepositoryProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<PathRepository> pathRepositoryProvider;

  private final Provider<SearchFilterRepository> searchFilterRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SearchResultsMapper> searchResultsMapperProvider;

  private final Provider<ApiSearchFilterMapper> apiSearchFilterMapperProvider;

  /**
   * The parameter order mirrors the repository constructor. Because every provider type differs,
   * passing one in the wrong place fails to compile instead of wiring the wrong dependency.
   */
  public NetworkSearchRepository_Factory(Provider<SearchApi> searchApiProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRepository> programRepositoryProvider, Provider<PathRepository> pathRepositoryProvider, Provider<SearchFilterRepository> searchFilterRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SearchResultsMapper> searchResultsMapperProvider, Provider<ApiSearchFilterMapper> apiSearchFilterMapperProvider) {
    this.searchApiProvider = searchApiProvider;
    this.accountRepositoryProvider = accountRepositoryProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.pathRepositoryProvider = pathRepositoryProvider;
    this.searchFilterRepositoryProvider = searchFilterRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.searchResultsMapperProvider = searchResultsMapperProvider;
    this.apiSearchFilterMapperProvider = apiSearchFilterMapperProvider;
  }

  @Override
  public NetworkSearchRepository get() {
    // The providers are called left to right, so one that throws stops the build before the later
    // providers are asked.
    return newInstance(searchApiProvider.get(), accountRepositoryProvider.get(), programRepositoryProvider.get(), pathRepositoryProvider.get(), searchFilterRepositoryProvider.get(), userRepositoryProvider.get(), searchResultsMapperProvider.get(), apiSearchFilterMapperProvider.get());
  }

  /**
   * Does the same as the constructor: it stores the providers without calling any of them.
   */
  public static NetworkSearchRepository_Factory create(Provider<SearchApi> searchApiProvider, Provider<AccountRepository> accountRepositoryProvider, Provider<ProgramRepository> programRepositoryProvider, Provider<PathRepository> pathRepositoryProvider, Provider<SearchFilterRepository> searchFilterRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<SearchResultsMapper> searchResultsMapperProvider, Provider<ApiSearchFilterMapper> apiSearchFilterMapperProvider) {
    return new NetworkSearchRepository_Factory(searchApiProvider, accountRepositoryProvider, programRepositoryProvider, pathRepositoryProvider, searchFilterRepositoryProvider, userRepositoryProvider, searchResultsMapperProvider, apiSearchFilterMapperProvider);
  }

  /**
   * Builds a repository straight from ready values. get() goes through here, so both routes
   * construct it the same way.
   */
  public static NetworkSearchRepository newInstance(SearchApi searchApi, AccountRepository accountRepository, ProgramRepository programRepository, PathRepository pathRepository, SearchFilterRepository searchFilterRepository, UserRepository userRepository, SearchResultsMapper searchResultsMapper, ApiSearchFilterMapper apiSearchFilterMapper) {
    return new NetworkSearchRepository(searchApi, accountRepository, programRepository, pathRepository, searchFilterRepository, userRepository, searchResultsMapper, apiSearchFilterMapper);
  }
}
