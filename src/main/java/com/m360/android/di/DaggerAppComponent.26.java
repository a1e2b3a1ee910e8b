package com.m360.android.di;
import com.m360.android.challenge.ui.player.ChallengePlayerModule;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory;
import com.m360.android.forum.di.ForumModule_Companion_ProvideForumAnalyticsFactory;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsQuestionPresenter;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.media.di.MediaModule_Companion_ProvideGetMediaInteractorFactory;
import com.m360.android.player.courseelements.ui.media.presenter.MediaPresenter;
import com.m360.android.player.courseelements.ui.media.presenter.MediaUiModelMapper;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment;
import com.m360.android.player.courseelements.ui.media.view.MediaFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.sheet.di.SheetModule_Companion_ProvideGetMediaInteractorFactory;
import com.m360.android.player.courseelements.ui.sheet.di.SheetModule_Companion_ProvideGetSheetPdfInteractorFactory;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetPresenter;
import com.m360.android.player.courseelements.ui.sheet.presenter.SheetUiModelMapper;
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment;
import com.m360.android.player.courseelements.ui.truefalse.question.di.TrueFalseQuestionModule_ProvideCoroutineScopeFactory;
import com.m360.android.player.courseelements.ui.truefalse.question.presenter.TrueFalseQuestionPresenter;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment_MembersInjector;
import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsPresenter;
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper;
import com.m360.android.player.reactions.bar.presenter.PlayerReactionUiModelMapper;
import com.m360.android.player.reactions.bar.presenter.ReactionsBarPresenter;
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.media.core.interactor.GetMediaInteractor;
import com.m360.mobile.player.courseelements.core.interactor.GetSheetPdfInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import dagger.android.support.DaggerFragment_MembersInjector;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerAppComponent {

  /**
   * Builds the fill-the-gaps question fragment's dependencies. It reaches the activity and
   * course-element subcomponents through the parent references it holds.
   */
  private static final class CEM_FTGQF_FillTheGapsQuestionFragmentSubcomponentImpl implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final FillTheGapsQuestionFragment arg0;

    private FillTheGapsQuestionPresenter fillTheGapsQuestionPresenter() {
      // Argument order must match the constructor. Here the fragment comes before the scope, which
      // is the reverse of the true/false presenter. The second argument that ends in arg0 is the
      // instance bound by the course-element fragment subcomponent, not this fragment.
      return new FillTheGapsQuestionPresenter(arg0, coroutineScope(), fillTheGapsUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.saveUserAnswerInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(FillTheGapsQuestionFragment fillTheGapsQuestionFragment) {
      injectFillTheGapsQuestionFragment(fillTheGapsQuestionFragment);
    }

    private FillTheGapsQuestionFragment injectFillTheGapsQuestionFragment(
        FillTheGapsQuestionFragment instance) {
      // The fragment gets the course-element subcomponent's dispatching injector. Anything this
      // fragment injects later therefore resolves through that subcomponent, not through one of
      // its own.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      // A presenter is constructed on every injection. Injecting the same fragment twice replaces
      // the presenter instead of reusing it.
      FillTheGapsQuestionFragment_MembersInjector.injectPresenter(instance, fillTheGapsQuestionPresenter());
      return instance;
    }
  }

  /**
   * Builds the true/false question fragment's dependencies. It holds no LifecycleBoundScopeModule,
   * so its scope comes from the question's own module.
   */
  private static final class CEM_TFQF_TrueFalseQuestionFragmentSubcomponentImpl implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
    private final CEM_TFQF_TrueFalseQuestionFragmentSubcomponentImpl cEM_TFQF_TrueFalseQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final TrueFalseQuestionFragment arg0;

    private CEM_TFQF_TrueFalseQuestionFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        TrueFalseQuestionFragment trueFalseQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = trueFalseQuestionFragmentParam;
    }

    private CoroutineScope coroutineScope() {
      // The scope is derived from the fragment alone. Each call makes a fresh
      // provideCoroutineScope call, and nothing here keeps the result.
      return TrueFalseQuestionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      // Takes the application object, not the fragment or the activity.
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private TrueFalseQuestionPresenter trueFalseQuestionPresenter() {
      // The presenter receives the scope first and the fragment second. The answer is sent but not
      // saved, because saveUserAnswerInteractor is not passed.
      return new TrueFalseQuestionPresenter(coroutineScope(), arg0, challengePlayerCourseElementFragmentSubcomponentImpl.arg0, challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), challengePlayerActivitySubcomponentImpl.sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(TrueFalseQuestionFragment trueFalseQuestionFragment) {
      injectTrueFalseQuestionFragment(trueFalseQuestionFragment);
    }

    private TrueFalseQuestionFragment injectTrueFalseQuestionFragment(
        TrueFalseQuestionFragment instance) {
      // The dispatching injector is set before the presenter, and both come from the same parent
      // subcomponent as in the other question fragments.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TrueFalseQuestionFragment_MembersInjector.injectPresenter(instance, trueFalseQuestionPresenter());
      return instance;
    }
  }

  /**
   * Builds the media fragment's dependencies. These are the media presenter, forum highlights,
   * reactions bar and its delegate, all injected into one fragment.
   */
  private static final class CEM_MF_MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final CEM_MF_MediaFragmentSubcomponentImpl cEM_MF_MediaFragmentSubcomponentImpl = this;

    /**
     * Kept so that every coroutineScope() call can pass the same module instance to the scope
     * factory.
     */
    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final MediaFragment arg0;

    private CEM_MF_MediaFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, MediaFragment mediaFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = mediaFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      // This runs once per presenter. The media, forum highlights and reactions bar presenters
      // each get the result of a separate provideUiScope call for this fragment.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      // No instance is cached. mediaUiModelMapper() ends up creating two MediaThumbnailFactory
      // objects: one directly and one inside the preview mapper.
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      // Also receives the instance bound by the activity subcomponent, as MediaViewerStarter and
      // ForumHighlightsNavigator do.
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), challengePlayerActivitySubcomponentImpl.arg0);
    }

    private MediaUiModelMapper mediaUiModelMapper() {
      return new MediaUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private GetMediaInteractor getMediaInteractor() {
      // Uses MediaModule's factory. The sheet fragment builds the same interactor type from
      // SheetModule's factory with the same two repositories.
      return MediaModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(challengePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPresenter mediaPresenter() {
      // The cast narrows whatever bindAnalyticsProvider returns to the PlayerAnalytics type the
      // constructor takes.
      return new MediaPresenter(arg0, coroutineScope(), mediaUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(challengePlayerActivitySubcomponentImpl.arg0, ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory.provideHighlightsParams());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      // The highlights interactor comes from the activity subcomponent's provider. The like,
      // unlike and forum analytics dependencies come from static factory calls.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, (GetForumHighlightsInteractor) challengePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      // The fragment fills two constructor parameters. Play-offline is read from
      // ChallengePlayerModule's companion on every construction.
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), playerReactionUiModelMapper(), ChallengePlayerModule.Companion.providePlayOffline());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      // Shares the CoursePlayerRepository provider with the reactions bar presenter. Whether both
      // get one instance depends on that provider.
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(MediaFragment mediaFragment) {
      injectMediaFragment(mediaFragment);
    }

    /**
     * Order of injection: the android injector first, then the four members. Each member is a
     * freshly built object graph, and the same instance comes back.
     */
    private MediaFragment injectMediaFragment(MediaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, challengePlayerCourseElementFragmentSubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MediaFragment_MembersInjector.injectPresenter(instance, mediaPresenter());
      MediaFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      MediaFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      MediaFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * Builds the sheet fragment's dependencies. It has the same parent references and lifecycle
   * scope module as the media fragment.
   */
  private static final class CEM_SF_SheetFragmentSubcomponentImpl implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl;

    private final ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CEM_SF_SheetFragmentSubcomponentImpl cEM_SF_SheetFragmentSubcomponentImpl = this;

    private final SheetFragment arg0;

    private CEM_SF_SheetFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl,
        ChallengePlayerCourseElementFragmentSubcomponentImpl challengePlayerCourseElementFragmentSubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, SheetFragment sheetFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.challengePlayerActivitySubcomponentImpl = challengePlayerActivitySubcomponentImpl;
      this.challengePlayerCourseElementFragmentSubcomponentImpl = challengePlayerCourseElementFragmentSubcomponentImpl;
      this.arg0 = sheetFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    private CoroutineScope coroutineScope() {
      // A new provideUiScope call is made each time, once for the sheet presenter and once for the
      // forum highlights presenter.
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      // Identical to the true/false fragment's mapper. Both are created per call from the URL
      // config, rich-text parser and account repository.
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), challengePlayerActivitySubcomponentImpl.arg0);
    }

    private SheetUiModelMapper sheetUiModelMapper() {
      // This creates three MediaThumbnailFactory instances per sheetUiModelMapper() call: one
      // direct, one inside the preview mapper, and none shared.
      return new SheetUiModelMapper(descriptionAndMediaUiModelMapper(), mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private GetSheetPdfInteractor getSheetPdfInteractor() {
      // The PDF interactor depends only on the course-element repository.
      return SheetModule_Companion_ProvideGetSheetPdfInteractorFactory.provideGetSheetPdfInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository());
    }

    private GetMediaInteractor getMediaInteractor() {
      return SheetModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(challengePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private SheetPresenter sheetPresenter() {
      // The sheet presenter takes both the PDF and the media interactors. The argument order must
      // follow the constructor: fragment, scope, mapper, error mapper, parent-bound instance, then
      // the interactors.
      return new SheetPresenter(arg0, coroutineScope(), sheetUiModelMapper(), courseElementErrorViewMapper(), challengePlayerCourseElementFragmentSubcomponentImpl.arg0, challengePlayerActivitySubcomponentImpl.getCourseElementInteractor(), getSheetPdfInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(challengePlayerActivitySubcomponentImpl.arg0, ChallengePlayerModule_Companion_ProvideHighlightsParamsFactory.provideHighlightsParams());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      // Same wiring as the media fragment's highlights presenter. It takes the sheet fragment and
      // this subcomponent's scope.
      return new ForumHighlightsPresenter(coroutineScope(), arg0, (GetForumHighlightsInteractor) challengePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }
  }
}
