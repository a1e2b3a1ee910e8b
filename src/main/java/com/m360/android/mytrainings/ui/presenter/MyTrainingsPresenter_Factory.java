/*
 * Builds MyTrainingsPresenter instances for Dagger from six providers: the view, a coroutine scope
 * for UI work, the trainings interactor, the catalog check, the UI model mapper and a network
 * checker. create wraps the providers into a factory. get pulls one value from each provider and
 * passes them to newInstance, which calls the presenter constructor. newInstance can also be
 * called directly with ready-made dependencies.
 */
package com.m360.android.mytrainings.ui.presenter;

import com.m360.android.mytrainings.core.interactor.GetMyTrainingsInteractor;
import com.m360.android.mytrainings.ui.MyTrainingsContract;
import com.m360.mobile.catalog.core.interactor.CheckHasCatalogInteractor;
import com.m360.mobile.util.network.NetworkChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MyTrainingsPresenter_Factory implements Factory<MyTrainingsPresenter> {
  // There is one provider per constructor argument, kept so each get call can fetch values at that
  // moment; whether those values are shared between calls is up to each provider.
  private final Provider<MyTrainingsContract.View> viewProvider;

  private final Provider<CoroutineScope> uiScopeProvider;

  private final Provider<GetMyTrainingsInteractor> getMyTrainingsProvider;

  private final Provider<CheckHasCatalogInteractor> checkHasCatalogInteractorProvider;

  private final Provider<MyTrainingsUiModelMapper> myTrainingsUiModelMapperProvider;

  private final Provider<NetworkChecker> networkCheckerProvider;

  public MyTrainingsPresenter_Factory(Provider<MyTrainingsContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetMyTrainingsInteractor> getMyTrainingsProvider,
      Provider<CheckHasCatalogInteractor> checkHasCatalogInteractorProvider,
      Provider<MyTrainingsUiModelMapper> myTrainingsUiModelMapperProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    this.viewProvider = viewProvider;
    this.uiScopeProvider = uiScopeProvider;
    this.getMyTrainingsProvider = getMyTrainingsProvider;
    this.checkHasCatalogInteractorProvider = checkHasCatalogInteractorProvider;
    this.myTrainingsUiModelMapperProvider = myTrainingsUiModelMapperProvider;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public MyTrainingsPresenter get() {
    // Every call constructs a new presenter, reading each provider once in constructor order.
    return newInstance(viewProvider.get(), uiScopeProvider.get(), getMyTrainingsProvider.get(), checkHasCatalogInteractorProvider.get(), myTrainingsUiModelMapperProvider.get(), networkCheckerProvider.get());
  }

  public static MyTrainingsPresenter_Factory create(Provider<MyTrainingsContract.View> viewProvider,
      Provider<CoroutineScope> uiScopeProvider,
      Provider<GetMyTrainingsInteractor> getMyTrainingsProvider,
      Provider<CheckHasCatalogInteractor> checkHasCatalogInteractorProvider,
      Provider<MyTrainingsUiModelMapper> myTrainingsUiModelMapperProvider,
      Provider<NetworkChecker> networkCheckerProvider) {
    // The returned factory only holds the providers and caches no presenter.
    return new MyTrainingsPresenter_Factory(viewProvider, uiScopeProvider, getMyTrainingsProvider, checkHasCatalogInteractorProvider, myTrainingsUiModelMapperProvider, networkCheckerProvider);
  }

  public static MyTrainingsPresenter newInstance(MyTrainingsContract.View view,
      CoroutineScope uiScope, GetMyTrainingsInteractor getMyTrainings,
      CheckHasCatalogInteractor checkHasCatalogInteractor,
      MyTrainingsUiModelMapper myTrainingsUiModelMapper, NetworkChecker networkChecker) {
    // Arguments are passed by position, so their order must match the MyTrainingsPresenter
    // constructor.
    return new MyTrainingsPresenter(view, uiScope, getMyTrainings, checkHasCatalogInteractor, myTrainingsUiModelMapper, networkChecker);
  }
}
