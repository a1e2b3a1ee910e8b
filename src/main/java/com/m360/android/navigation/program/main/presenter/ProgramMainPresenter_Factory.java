/*
 * Builds ProgramMainPresenter for Dagger. It holds one Provider per constructor parameter; get
 * resolves all thirteen in constructor order and passes them to newInstance, which calls the
 * presenter's constructor. Nothing is cached, so every get returns a new presenter with whatever
 * view and CoroutineScope the providers return at that moment. create and the public constructor
 * build the same factory.
 */
package com.m360.android.navigation.program.main.presenter;

import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor;
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor;
import com.m360.android.feed.ui.FeedFlowController;
import com.m360.android.navigation.program.main.ProgramMainContract;
import com.m360.android.offline.download.core.ProgramDownloadInteractor;
import com.m360.mobile.design.ErrorUiModelMapper;
import com.m360.mobile.util.network.NetworkChecker;
import kotlinx.coroutines.CoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger's Factory is a Provider of the presenter, so a component can pass this object wherever
 * the presenter is requested through a Provider.
 */
public final class ProgramMainPresenter_Factory implements Factory<ProgramMainPresenter> {
  /**
   * Resolved again on every get, like every provider below.
   */
  private final Provider<ProgramMainContract.View> viewProvider;

  /**
   * Loader for the session, used on start, on refresh and after each registration change.
   */
  private final Provider<LoadDetailedSessionInteractor> loadDetailedSessionProvider;

  /**
   * Queried on each registration click to choose between request and cancel.
   */
  private final Provider<GetRegistrationStateInteractor> getRegistrationStateProvider;

  /**
   * Used when that state is NOT_REGISTERED.
   */
  private final Provider<RequestProgramRegistrationInteractor> requestRegistrationProvider;

  /**
   * Used when that state is PENDING.
   */
  private final Provider<CancelProgramRegistrationInteractor> cancelRegistrationProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<LoadProgramUsersInteractor> loadProgramUsersProvider;

  /**
   * Starts downloads and supplies the download-state flow the presenter collects.
   */
  private final Provider<ProgramDownloadInteractor> programDownloadProvider;

  /**
   * Turns each loaded session into the screen model.
   */
  private final Provider<ProgramMainUiMapper> mapperProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  private final Provider<FeedFlowController> flowControllerProvider;

  /**
   * Turns load failures into the error placeholder's model.
   */
  private final Provider<ErrorUiModelMapper> errorUiModelMapperProvider;

  /**
   * The presenter launches all its coroutines in this scope, so cancelling the scope stops its
   * loads and its download-state collection.
   */
  private final Provider<CoroutineScope> uiScopeProvider;

  /**
   * Only stores the providers; none is called before get, so a dependency that cannot be built
   * fails then, not here.
   */
  public ProgramMainPresenter_Factory(
      Provider<ProgramMainContract.View> viewProvider,
      Provider<LoadDetailedSessionInteractor> loadDetailedSessionProvider,
      Provider<GetRegistrationStateInteractor> getRegistrationStateProvider,
      Provider<RequestProgramRegistrationInteractor> requestRegistrationProvider,
      Provider<CancelProgramRegistrationInteractor> cancelRegistrationProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<LoadProgramUsersInteractor> loadProgramUsersProvider,
      Provider<ProgramDownloadInteractor> programDownloadProvider,
      Provider<ProgramMainUiMapper> mapperProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<ErrorUiModelMapper> errorUiModelMapperProvider,
      Provider<CoroutineScope> uiScopeProvider) {
    this.viewProvider = viewProvider;
    this.loadDetailedSessionProvider = loadDetailedSessionProvider;
    this.getRegistrationStateProvider = getRegistrationStateProvider;
    this.requestRegistrationProvider = requestRegistrationProvider;
    this.cancelRegistrationProvider = cancelRegistrationProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.loadProgramUsersProvider = loadProgramUsersProvider;
    this.programDownloadProvider = programDownloadProvider;
    this.mapperProvider = mapperProvider;
    this.networkCheckerProvider = networkCheckerProvider;
    this.flowControllerProvider = flowControllerProvider;
    this.errorUiModelMapperProvider = errorUiModelMapperProvider;
    this.uiScopeProvider = uiScopeProvider;
  }

  @Override
  public ProgramMainPresenter get() {
    // Providers are read in the presenter's parameter order; reordering one list without the other
    // would pass the wrong dependency wherever two parameters share a type.
    return newInstance(viewProvider.get(), loadDetailedSessionProvider.get(), getRegistrationStateProvider.get(), requestRegistrationProvider.get(), cancelRegistrationProvider.get(), programRepositoryProvider.get(), loadProgramUsersProvider.get(), programDownloadProvider.get(), mapperProvider.get(), networkCheckerProvider.get(), flowControllerProvider.get(), errorUiModelMapperProvider.get(), uiScopeProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static ProgramMainPresenter_Factory create(
      Provider<ProgramMainContract.View> viewProvider,
      Provider<LoadDetailedSessionInteractor> loadDetailedSessionProvider,
      Provider<GetRegistrationStateInteractor> getRegistrationStateProvider,
      Provider<RequestProgramRegistrationInteractor> requestRegistrationProvider,
      Provider<CancelProgramRegistrationInteractor> cancelRegistrationProvider,
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<LoadProgramUsersInteractor> loadProgramUsersProvider,
      Provider<ProgramDownloadInteractor> programDownloadProvider,
      Provider<ProgramMainUiMapper> mapperProvider,
      Provider<NetworkChecker> networkCheckerProvider,
      Provider<FeedFlowController> flowControllerProvider,
      Provider<ErrorUiModelMapper> errorUiModelMapperProvider,
      Provider<CoroutineScope> uiScopeProvider) {
    return new ProgramMainPresenter_Factory(viewProvider, loadDetailedSessionProvider, getRegistrationStateProvider, requestRegistrationProvider, cancelRegistrationProvider, programRepositoryProvider, loadProgramUsersProvider, programDownloadProvider, mapperProvider, networkCheckerProvider, flowControllerProvider, errorUiModelMapperProvider, uiScopeProvider);
  }

  /**
   * Builds a presenter from values that are already resolved, without providers; get only wraps
   * this.
   */
  public static ProgramMainPresenter newInstance(ProgramMainContract.View view, LoadDetailedSessionInteractor loadDetailedSession, GetRegistrationStateInteractor getRegistrationState, RequestProgramRegistrationInteractor requestRegistration, CancelProgramRegistrationInteractor cancelRegistration, ProgramRepository programRepository, LoadProgramUsersInteractor loadProgramUsers, ProgramDownloadInteractor programDownload, ProgramMainUiMapper mapper, NetworkChecker networkChecker, FeedFlowController flowController, ErrorUiModelMapper errorUiModelMapper, CoroutineScope uiScope) {
    return new ProgramMainPresenter(view, loadDetailedSession, getRegistrationState, requestRegistration, cancelRegistration, programRepository, loadProgramUsers, programDownload, mapper, networkChecker, flowController, errorUiModelMapper, uiScope);
  }
}
