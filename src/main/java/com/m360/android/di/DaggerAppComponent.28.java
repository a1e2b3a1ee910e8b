package com.m360.android.di;
import com.m360.android.core.amplitude.FeatureAnalytics;
import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor;
import com.m360.android.core.group.core.interactor.HideGroupMessageInteractor_Factory;
import com.m360.android.core.group.core.interactor.LoadGroupInteractor;
import com.m360.android.core.group.core.interactor.LoadGroupInteractor_Factory;
import com.m360.android.core.group.core.interactor.LoadGroupMembersInteractor;
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper;
import com.m360.android.core.group.ui.mapper.GroupUiModelMapperHelper_Factory;
import com.m360.android.core.program.core.boundary.ProgramRepository;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor;
import com.m360.android.core.program.core.interactor.GetRegistrationStateInteractor_Factory;
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor;
import com.m360.android.core.program.core.interactor.LoadDetailedSessionInteractor_Factory;
import com.m360.android.core.program.core.interactor.LoadProgramMembersInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor;
import com.m360.android.core.program.core.interactor.LoadProgramUsersInteractor_Factory;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState;
import com.m360.android.core.program.core.interactor.util.LoadRegistrationState_Factory;
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus;
import com.m360.android.core.program.core.interactor.util.LoadSessionStatus_Factory;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.CancelProgramRegistrationInteractor_Factory;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor;
import com.m360.android.core.programregistration.core.interactor.RequestProgramRegistrationInteractor_Factory;
import com.m360.android.core.programusers.core.boundary.ProgramUserRepository;
import com.m360.android.core.role.ui.mapper.RoleUiModelMapper;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper;
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper_Factory;
import com.m360.android.feed.ui.view.FeedViewListener;
import com.m360.android.feed.ui.view.adapter.FeedRecyclerAdapter;
import com.m360.android.flowcontroller.FeedFlowControllerImpl;
import com.m360.android.flowcontroller.FeedFlowControllerImpl_Factory;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.image.MediaThumbnailFactory_Factory;
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter;
import com.m360.android.navigation.groups.detailed.presenter.GroupPresenter_Factory;
import com.m360.android.navigation.groups.detailed.presenter.GroupUiModelMapper_Factory;
import com.m360.android.navigation.groups.detailed.view.GroupActivity;
import com.m360.android.navigation.groups.detailed.view.GroupActivity_MembersInjector;
import com.m360.android.navigation.groups.detailed.view.GroupFeedAdapter;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity;
import com.m360.android.navigation.groups.members.view.GroupMemberListActivity_MembersInjector;
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter;
import com.m360.android.navigation.program.main.presenter.ProgramMainPresenter_Factory;
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper;
import com.m360.android.navigation.program.main.presenter.ProgramMainUiMapper_Factory;
import com.m360.android.navigation.program.main.view.ProgramActivity;
import com.m360.android.navigation.program.main.view.ProgramModulesAdapter;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity;
import com.m360.android.navigation.program.members.view.ProgramMemberListActivity_MembersInjector;
import com.m360.android.navigation.user.members.presenter.MemberListPresenter;
import com.m360.android.navigation.user.members.presenter.MemberListUiModelMapper;
import com.m360.android.offline.download.core.ProgramDownloadInteractor;
import com.m360.android.offline.download.core.ProgramDownloadInteractor_Factory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerAppComponent {

    // Keeps no Provider fields. Every call below builds a fresh object graph, and inject() runs
    // once per activity instance, so each injection gets its own presenter, interactor and
    // mappers.
    private static final class GroupMemberListActivitySubcomponentImpl implements ActivityBindingModule_GroupMemberListActivity.GroupMemberListActivitySubcomponent {
        /**
         * Stored because coroutineScope() needs it on every call. The subcomponents that use
         * initialize() only read the module there and do not keep it.
         */
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private final GroupMemberListActivity groupMemberListActivity;

        private final AppComponentImpl appComponentImpl;

        @SuppressWarnings("unused")
        private GroupMemberListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
            LifecycleBoundScopeModule lifecycleBoundScopeModule,
            GroupMemberListActivity groupMemberListActivityParam) {
          this.appComponentImpl = appComponentImpl;
          this.groupMemberListActivity = groupMemberListActivityParam;
          this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        }

        /**
         * Each call asks the module for a UI scope tied to this activity. The presenter is built
         * with whatever scope exists at injection time.
         */
        private CoroutineScope coroutineScope() {
          return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, groupMemberListActivity);
        }

        private LoadGroupMembersInteractor loadGroupMembersInteractor() {
          // The group and user repositories are fetched from KoinToDaggerModule on each
          // construction. Nothing in this subcomponent caches them.
          return new LoadGroupMembersInteractor(KoinToDaggerModule_GroupRepositoryFactory.groupRepository(), KoinToDaggerModule_UserRepositoryFactory.userRepository());
        }

        private RoleUiModelMapper roleUiModelMapper() {
          return new RoleUiModelMapper(appComponentImpl.resourcesRepository());
        }

        private MemberListUiModelMapper memberListUiModelMapper() {
          return new MemberListUiModelMapper(roleUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
        }

        private MemberListPresenter memberListPresenter() {
          return new MemberListPresenter(groupMemberListActivity, coroutineScope(), loadGroupMembersInteractor(), memberListUiModelMapper());
        }

        @Override
        public void inject(GroupMemberListActivity activity) {
          injectGroupMemberListActivity(activity);
        }

        private GroupMemberListActivity injectGroupMemberListActivity(
            GroupMemberListActivity instance) {
          // The dispatching injector is set before the presenter so the activity's base class can
          // inject fragments. The order of the two calls does not affect the presenter itself.
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          GroupMemberListActivity_MembersInjector.injectPresenter(instance, memberListPresenter());
          return instance;
        }
    }

    // Uses Provider fields set up in initialize() so that the presenter can be scoped to this
    // subcomponent. Adapters, the listener and analytics are still created fresh on each call.
    private static final class GroupActivitySubcomponentImpl implements ActivityBindingModule_GroupActivity.GroupActivitySubcomponent {
        private final GroupActivity groupActivity;

        private final AppComponentImpl appComponentImpl;

        private final GroupActivitySubcomponentImpl groupActivitySubcomponentImpl = this;

        private Provider<GroupActivity> groupActivityProvider;

        private Provider<CoroutineScope> provideUiScopeProvider;

        private Provider<GroupUiModelMapperHelper> groupUiModelMapperHelperProvider;

        private Provider<com.m360.android.navigation.groups.detailed.presenter.GroupUiModelMapper> groupUiModelMapperProvider;

        private Provider<LoadGroupInteractor> loadGroupInteractorProvider;

        private Provider<HideGroupMessageInteractor> hideGroupMessageInteractorProvider;

        private Provider<FeedFlowControllerImpl> feedFlowControllerImplProvider;

        private Provider<GroupPresenter> groupPresenterProvider;

        @SuppressWarnings("unused")
        private GroupActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
            LifecycleBoundScopeModule lifecycleBoundScopeModule,
            GroupActivity groupActivityParam) {
          // initialize() must run after groupActivity is stored and before any inject(). Its
          // providers read the activity through groupActivityProvider, not through the field.
          this.appComponentImpl = appComponentImpl;
          this.groupActivity = groupActivityParam;
          initialize(lifecycleBoundScopeModule, groupActivityParam);
        }

        private MediaThumbnailFactory mediaThumbnailFactory() {
          return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
        }

        private FeedRecyclerAdapter feedRecyclerAdapter() {
          return new FeedRecyclerAdapter(mediaThumbnailFactory());
        }

        private GroupFeedAdapter groupFeedAdapter() {
          return new GroupFeedAdapter(feedRecyclerAdapter(), groupActivity, appComponentImpl.mediaViewerLauncherImpl());
        }

        private FeedFlowControllerImpl feedFlowControllerImpl() {
          return new FeedFlowControllerImpl(groupActivity, appComponentImpl.mediaPreviewStarter());
        }

        /**
         * The listener and the activity share the presenter only because groupPresenterProvider is
         * memoized. Each listener gets its own flow controller.
         */
        private FeedViewListener feedViewListener() {
          return new FeedViewListener(groupPresenterProvider.get(), feedFlowControllerImpl(), appComponentImpl.resourcesRepository());
        }

        private FeatureAnalytics featureAnalytics() {
          return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
        }

        /**
         * The assignments run in dependency order, because each create() captures the provider
         * fields as they are at that moment. Moving a line above the field it reads passes null
         * into the factory. The failure then shows up only when get() is first called.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModule,
            final GroupActivity groupActivityParam) {
          // Wraps the already-created activity so factories that expect a Provider can receive it.
          // get() always returns this same instance.
          this.groupActivityProvider = InstanceFactory.create(groupActivityParam);
          this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModule, groupActivityProvider);
          // Koin-backed factories are created here as Providers. Their objects are resolved when
          // the mapper is first built, not when the component is set up.
          this.groupUiModelMapperHelperProvider = GroupUiModelMapperHelper_Factory.create(KoinToDaggerModule_GroupImageFactoryFactory.create(), KoinToDaggerModule_UserImageFactoryFactory.create(), appComponentImpl.resourcesRepositoryProvider);
          this.groupUiModelMapperProvider = GroupUiModelMapper_Factory.create(groupUiModelMapperHelperProvider, KoinToDaggerModule_UrlConfigFactory.create(), appComponentImpl.richTextParserProvider);
          this.loadGroupInteractorProvider = LoadGroupInteractor_Factory.create(KoinToDaggerModule_GroupRepositoryFactory.create(), KoinToDaggerModule_GroupMessageRepositoryFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create());
          this.hideGroupMessageInteractorProvider = HideGroupMessageInteractor_Factory.create(KoinToDaggerModule_GroupMessageRepositoryFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create());
          // Not wrapped in DoubleCheck, so each get() constructs a new FeedFlowControllerImpl. The
          // raw cast lets Provider<GroupActivity> be passed where the factory declares a different
          // type argument, since Java generics are invariant. The class-level @SuppressWarnings
          // covers the resulting rawtypes/unchecked warnings.
          this.feedFlowControllerImplProvider = FeedFlowControllerImpl_Factory.create((Provider) groupActivityProvider, appComponentImpl.mediaPreviewStarterProvider);
          // DoubleCheck memoizes the presenter for this subcomponent. The activity's presenter
          // field and the FeedViewListener both call groupPresenterProvider.get(), so both get the
          // same GroupPresenter. Without the wrapper, the listener would drive a second presenter
          // that the activity never sees.
          this.groupPresenterProvider = DoubleCheck.provider(GroupPresenter_Factory.create((Provider) groupActivityProvider, provideUiScopeProvider, groupUiModelMapperProvider, loadGroupInteractorProvider, hideGroupMessageInteractorProvider, (Provider) feedFlowControllerImplProvider));
        }

        @Override
        public void inject(GroupActivity activity) {
          injectGroupActivity(activity);
        }

        /**
         * The Android injector is set first, then the presenter. The presenter is memoized, so the
         * later feedViewListener() call reuses it and does not create a second one.
         */
        private GroupActivity injectGroupActivity(GroupActivity instance) {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          GroupActivity_MembersInjector.injectPresenter(instance, groupPresenterProvider.get());
          GroupActivity_MembersInjector.injectGroupFeedAdapter(instance, groupFeedAdapter());
          GroupActivity_MembersInjector.injectFeedViewListener(instance, feedViewListener());
          // feedFlowControllerImpl() builds a new instance on every call. The controller injected
          // here, the one inside feedViewListener(), and the one the presenter gets through
          // feedFlowControllerImplProvider are three separate objects. They share only the
          // activity and the media preview starter.
          GroupActivity_MembersInjector.injectFlowController(instance, feedFlowControllerImpl());
          GroupActivity_MembersInjector.injectAnalytics(instance, featureAnalytics());
          return instance;
        }
    }

    // Same shape as the group member list subcomponent, but the interactor reads program and
    // program-user repositories from the parent component.
    private static final class ProgramMemberListActivitySubcomponentImpl implements ActivityBindingModule_ProgramMemberListActivity.ProgramMemberListActivitySubcomponent {
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private final ProgramMemberListActivity programMemberListActivity;

        private final AppComponentImpl appComponentImpl;

        private final ProgramMemberListActivitySubcomponentImpl programMemberListActivitySubcomponentImpl = this;

        @SuppressWarnings("unused")
        private ProgramMemberListActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
            LifecycleBoundScopeModule lifecycleBoundScopeModule,
            ProgramMemberListActivity programMemberListActivityParam) {
          this.appComponentImpl = appComponentImpl;
          this.programMemberListActivity = programMemberListActivityParam;
          this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        }

        /**
         * A new call per presenter construction. The scope is tied to programMemberListActivity.
         */
        private CoroutineScope coroutineScope() {
          return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, programMemberListActivity);
        }

        private LoadProgramMembersInteractor loadProgramMembersInteractor() {
          // The repository providers are read raw and cast. A binding of another type would
          // surface as a ClassCastException here, at injection time, not at component build.
          return new LoadProgramMembersInteractor((ProgramRepository) appComponentImpl.bindProgramRepositoryProvider.get(), (ProgramUserRepository) appComponentImpl.bindProgramUserRepositoryProvider.get(), KoinToDaggerModule_UserRepositoryFactory.userRepository());
        }

        private RoleUiModelMapper roleUiModelMapper() {
          return new RoleUiModelMapper(appComponentImpl.resourcesRepository());
        }

        private MemberListUiModelMapper memberListUiModelMapper() {
          return new MemberListUiModelMapper(roleUiModelMapper(), KoinToDaggerModule_UserImageFactoryFactory.userImageFactory());
        }

        /**
         * Not memoized: a second inject() on the same subcomponent would build a second presenter
         * with its own interactor and mappers.
         */
        private MemberListPresenter memberListPresenter() {
          return new MemberListPresenter(programMemberListActivity, coroutineScope(), loadProgramMembersInteractor(), memberListUiModelMapper());
        }

        @Override
        public void inject(ProgramMemberListActivity activity) {
          injectProgramMemberListActivity(activity);
        }

        private ProgramMemberListActivity injectProgramMemberListActivity(
            ProgramMemberListActivity instance) {
          DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, appComponentImpl.dispatchingAndroidInjectorOfObject());
          ProgramMemberListActivity_MembersInjector.injectPresenter(instance, memberListPresenter());
          return instance;
        }
    }

    // Only the presenter is memoized. The adapter, feed listener, flow controller and analytics
    // are created anew on each call.
    private static final class ProgramActivitySubcomponentImpl implements ActivityBindingModule_ProgramActivity.ProgramActivitySubcomponent {
      private final ProgramActivity programActivity;

      private final AppComponentImpl appComponentImpl;

      private final ProgramActivitySubcomponentImpl programActivitySubcomponentImpl = this;

      private Provider<ProgramActivity> programActivityProvider;

      private Provider<LoadSessionStatus> loadSessionStatusProvider;

      private Provider<LoadRegistrationState> loadRegistrationStateProvider;

      private Provider<LoadDetailedSessionInteractor> loadDetailedSessionInteractorProvider;

      private Provider<GetRegistrationStateInteractor> getRegistrationStateInteractorProvider;

      private Provider<RequestProgramRegistrationInteractor> requestProgramRegistrationInteractorProvider;

      private Provider<CancelProgramRegistrationInteractor> cancelProgramRegistrationInteractorProvider;

      private Provider<LoadProgramUsersInteractor> loadProgramUsersInteractorProvider;

      private Provider<CoroutineScope> provideUiScopeProvider;

      private Provider<ProgramDownloadInteractor> programDownloadInteractorProvider;

      private Provider<TrainingUiModelMapperHelper> trainingUiModelMapperHelperProvider;

      private Provider<MediaThumbnailFactory> mediaThumbnailFactoryProvider;

      private Provider<ProgramMainUiMapper> programMainUiMapperProvider;

      private Provider<FeedFlowControllerImpl> feedFlowControllerImplProvider;

      private Provider<ProgramMainPresenter> programMainPresenterProvider;

      @SuppressWarnings("unused")
      private ProgramActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
          LifecycleBoundScopeModule lifecycleBoundScopeModule,
          ProgramActivity programActivityParam) {
        this.appComponentImpl = appComponentImpl;
        this.programActivity = programActivityParam;
        // The activity field is stored before initialize() runs. The provider graph refers to the
        // activity only through programActivityProvider.
        initialize(lifecycleBoundScopeModule, programActivityParam);
      }

      private ProgramModulesAdapter programModulesAdapter() {
        return new ProgramModulesAdapter(programActivity);
      }

      private MediaThumbnailFactory mediaThumbnailFactory() {
        return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
      }

      private FeedRecyclerAdapter feedRecyclerAdapter() {
        return new FeedRecyclerAdapter(mediaThumbnailFactory());
      }

      private FeedFlowControllerImpl feedFlowControllerImpl() {
        return new FeedFlowControllerImpl(programActivity, appComponentImpl.mediaPreviewStarter());
      }

      private FeedViewListener feedViewListener() {
        return new FeedViewListener(programMainPresenterProvider.get(), feedFlowControllerImpl(), appComponentImpl.resourcesRepository());
      }

      private FeatureAnalytics featureAnalytics() {
        return new FeatureAnalytics(appComponentImpl.application, KoinToDaggerModule_AnalyticsManagerFactory.analyticsManager());
      }

      /**
       * Same rule as the group subcomponent: each provider must be assigned before any later
       * create() reads it. For example, loadSessionStatusProvider and
       * loadRegistrationStateProvider must exist before loadDetailedSessionInteractorProvider is
       * built from them.
       */
      @SuppressWarnings("unchecked")
      private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModule,
          final ProgramActivity programActivityParam) {
        this.programActivityProvider = InstanceFactory.create(programActivityParam);
        this.loadSessionStatusProvider = LoadSessionStatus_Factory.create(appComponentImpl.bindProgramRepositoryProvider);
        this.loadRegistrationStateProvider = LoadRegistrationState_Factory.create(KoinToDaggerModule_SessionWorkspaceRepositoryFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_SharedModeRepositoryFactory.create());
        // The session status and registration state providers passed here are also used by
        // getRegistrationStateInteractorProvider. They are not memoized, so each interactor gets
        // its own instance.
        this.loadDetailedSessionInteractorProvider = LoadDetailedSessionInteractor_Factory.create(appComponentImpl.bindProgramRepositoryProvider, KoinToDaggerModule_CourseRepositoryFactory.create(), KoinToDaggerModule_ProvideMediaRepositoryFactory.create(), KoinToDaggerModule_UserRepositoryFactory.create(), KoinToDaggerModule_AccountRepositoryFactory.create(), KoinToDaggerModule_ProvideAttemptRepositoryFactory.create(), loadSessionStatusProvider, loadRegistrationStateProvider, KoinToDaggerModule_LocalRepositoryFactory.create());
        this.getRegistrationStateInteractorProvider = GetRegistrationStateInteractor_Factory.create(loadRegistrationStateProvider);
        // Request and cancel share the same registrator and repository providers from the parent
        // component. Any sharing of state between them comes from those parent bindings.
        this.requestProgramRegistrationInteractorProvider = RequestProgramRegistrationInteractor_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), appComponentImpl.bindProgramRegistratorProvider, appComponentImpl.bindProgramRepositoryProvider);
        this.cancelProgramRegistrationInteractorProvider = CancelProgramRegistrationInteractor_Factory.create(KoinToDaggerModule_AccountRepositoryFactory.create(), appComponentImpl.bindProgramRegistratorProvider, appComponentImpl.bindProgramRepositoryProvider);
        this.loadProgramUsersInteractorProvider = LoadProgramUsersInteractor_Factory.create(appComponentImpl.bindProgramRepositoryProvider, appComponentImpl.bindProgramUserRepositoryProvider);
        // The activity provider is cast raw so it can be handed to provideUiScope's factory. The
        // scope is derived from this activity, not shared across screens.
        this.provideUiScopeProvider = LifecycleBoundScopeModule_ProvideUiScopeFactory.create(lifecycleBoundScopeModule, (Provider) programActivityProvider);
        // The download interactor gets the same provideUiScopeProvider as the presenter. The
        // provider is not memoized, so each get() calls provideUiScope again for this activity.
        this.programDownloadInteractorProvider = ProgramDownloadInteractor_Factory.create(appComponentImpl.androidDownloadCenterProvider, KoinToDaggerModule_AnalyticsManagerFactory.create(), KoinToDaggerModule_SharedModeRepositoryFactory.create(), provideUiScopeProvider);
        this.trainingUiModelMapperHelperProvider = TrainingUiModelMapperHelper_Factory.create(appComponentImpl.resourcesRepositoryProvider, KoinToDaggerModule_CourseImageFactoryFactory.create(), KoinToDaggerModule_ProgramImageFactoryFactory.create(), KoinToDaggerModule_PathImageFactoryFactory.create(), KoinToDaggerModule_UserImageFactoryFactory.create(), KoinToDaggerModule_ExternalContentLabelMapperFactory.create());
        // This provider is separate from mediaThumbnailFactory() below. The mapper and the feed
        // adapter get different MediaThumbnailFactory instances.
        this.mediaThumbnailFactoryProvider = MediaThumbnailFactory_Factory.create(KoinToDaggerModule_MediaContentRepositoryFactory.create());
        this.programMainUiMapperProvider = ProgramMainUiMapper_Factory.create(appComponentImpl.resourcesRepositoryProvider, KoinToDaggerModule_ProgramImageFactoryFactory.create(), KoinToDaggerModule_UserImageFactoryFactory.create(), mediaThumbnailFactoryProvider, trainingUiModelMapperHelperProvider, appComponentImpl.richTextParserProvider, KoinToDaggerModule_UrlConfigFactory.create());
        // Like the group screen, the flow controller is unscoped. The presenter's copy and the one
        // built by feedFlowControllerImpl() are distinct objects.
        this.feedFlowControllerImplProvider = FeedFlowControllerImpl_Factory.create((Provider) programActivityProvider, appComponentImpl.mediaPreviewStarterProvider);
        // DoubleCheck makes every programMainPresenterProvider.get() in this subcomponent return
        // one ProgramMainPresenter, so the one FeedViewListener holds is shared. Its dependency
        // providers are not wrapped, so each get() on them can build a new object.
        this.programMainPresenterProvider = DoubleCheck.provider(ProgramMainPresenter_Factory.create((Provider) programActivityProvider, loadDetailedSessionInteractorProvider, getRegistrationStateInteractorProvider, requestProgramRegistrationInteractorProvider, cancelProgramRegistrationInteractorProvider, appComponentImpl.bindProgramRepositoryProvider, loadProgramUsersInteractorProvider, programDownloadInteractorProvider, programMainUiMapperProvider, KoinToDaggerModule_NetworkCheckerFactory.create(), (Provider) feedFlowControllerImplProvider, ApplicationModule_Companion_ProvideErrorUiModelMapperFactory.create(), provideUiScopeProvider));
      }

      @Override
      public void inject(ProgramActivity activity) {
        injectProgramActivity(activity);
      }
    }
}
