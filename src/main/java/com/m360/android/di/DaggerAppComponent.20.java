package com.m360.android.di;

import com.m360.android.challenge.ui.player.ChallengePlayerActivity;
import com.m360.android.challenge.ui.player.ChallengePlayerModule_CourseElementFragment;
import com.m360.android.forum.di.ForumModule_Companion_ProvideForumAnalyticsFactory;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.player.courseelements.di.CourseElementsModule_MediaFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SheetFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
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
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment_MembersInjector;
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
import com.m360.android.validations.responseretry.di.ResponseRetryModule;
import com.m360.mobile.media.core.interactor.GetMediaInteractor;
import com.m360.mobile.player.courseelements.core.interactor.GetSheetPdfInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the fragment and activity subcomponents that build the course element and challenge player
 * screens. Every private provision method constructs its objects anew on each call, so nothing
 * below is shared between two calls unless it comes from a Provider.
 */
public final class DaggerAppComponent {
  /**
   * Builds a TrueFalseQuestionFragment's dependencies. It needs the application-wide component and
   * the enclosing ResponseRetryActivitySubcomponentImpl, from which it takes arg0, the course
   * element interactor and the answer-sending interactor.
   */
  private static final class CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private final TrueFalseQuestionFragment arg0;

    private CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImplParam, TrueFalseQuestionFragment trueFalseQuestionFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImplParam;
      this.arg0 = trueFalseQuestionFragmentParam;
    }

    /**
     * The android injector is set first, as the base fragment class expects, then the presenter.
     * Returns the same instance it was given.
     */
    private TrueFalseQuestionFragment injectTrueFalseQuestionFragment(TrueFalseQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      TrueFalseQuestionFragment_MembersInjector.injectPresenter(instance, trueFalseQuestionPresenter());
      return instance;
    }

    /**
     * Unlike the media and sheet subcomponents, this scope comes from TrueFalseQuestionModule
     * rather than LifecycleBoundScopeModule, and takes no module instance.
     */
    private CoroutineScope coroutineScope() {
      return TrueFalseQuestionModule_ProvideCoroutineScopeFactory.provideCoroutineScope(arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * The presenter is bound to the fragment held in arg0, not to the instance later passed to
     * inject, so both must be the same fragment.
     */
    private TrueFalseQuestionPresenter trueFalseQuestionPresenter() {
      // The Provider's get() result is cast, so a binding of another type would fail here with a
      // ClassCastException at injection time.
      return new TrueFalseQuestionPresenter(coroutineScope(), arg0, responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(TrueFalseQuestionFragment fragment) {
      injectTrueFalseQuestionFragment(fragment);
    }
  }

  /**
   * Builds a MediaFragment's dependencies. The enclosing activity subcomponent supplies arg0, the
   * course element interactor, the forum highlights interactor and params().
   */
  private static final class CEM_MF2_MediaFragmentSubcomponentImpl implements CourseElementsModule_MediaFragment.MediaFragmentSubcomponent {
    private final CEM_MF2_MediaFragmentSubcomponentImpl cEM_MF2_MediaFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final MediaFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_MF2_MediaFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImplParam, LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, MediaFragment mediaFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImplParam;
      this.arg0 = mediaFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * Four presenters and delegates are created here, and each gets its own mappers, because every
     * provision call constructs new instances.
     */
    private MediaFragment injectMediaFragment(MediaFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      MediaFragment_MembersInjector.injectPresenter(instance, mediaPresenter());
      MediaFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      MediaFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      MediaFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }

    /**
     * Called separately by each presenter, so provideUiScope runs once per presenter rather than
     * once per fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), responseRetryActivitySubcomponentImpl.arg0);
    }

    /**
     * mediaThumbnailFactory() is called twice here, so the preview mapper and this mapper hold two
     * distinct MediaThumbnailFactory instances.
     */
    private MediaUiModelMapper mediaUiModelMapper() {
      return new MediaUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * Uses MediaModule's factory. The sheet subcomponent builds the same type through SheetModule
     * with identical arguments, so changing one module does not affect the other screen.
     */
    private GetMediaInteractor getMediaInteractor() {
      return MediaModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(responseRetryActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Both the presenter and its collaborators receive arg0 and the activity subcomponent's arg0,
     * so the subcomponent must not outlive the fragment it was created for.
     */
    private MediaPresenter mediaPresenter() {
      return new MediaPresenter(arg0, coroutineScope(), mediaUiModelMapper(), courseElementErrorViewMapper(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.params());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      return new ForumHighlightsPresenter(coroutineScope(), arg0, responseRetryActivitySubcomponentImpl.getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    /**
     * arg0 is passed twice, because the fragment fills two separate constructor parameters.
     */
    private ReactionsBarPresenter reactionsBarPresenter() {
      // ResponseRetryModule.Companion_2.providePlayOffline() is read each time a presenter is
      // built, not once per fragment.
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), playerReactionUiModelMapper(), ResponseRetryModule.Companion_2.providePlayOffline());
    }

    /**
     * Reads the same bindCoursePlayerRepositoryProvider as reactionsBarPresenter(), so whether
     * both see one repository instance depends on that provider's scoping.
     */
    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(MediaFragment fragment) {
      injectMediaFragment(fragment);
    }
  }

  /**
   * Builds a SheetFragment's dependencies. Its setup mirrors the media subcomponent, plus a sheet
   * PDF interactor and a rich text click listener from the application component.
   */
  private static final class CEM_SF2_SheetFragmentSubcomponentImpl implements CourseElementsModule_SheetFragment.SheetFragmentSubcomponent {
    private final CEM_SF2_SheetFragmentSubcomponentImpl cEM_SF2_SheetFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final SheetFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

    private CEM_SF2_SheetFragmentSubcomponentImpl(AppComponentImpl appComponentImplParam, ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImplParam, LifecycleBoundScopeModule lifecycleBoundScopeModuleParam, SheetFragment sheetFragmentParam) {
      this.appComponentImpl = appComponentImplParam;
      this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImplParam;
      this.arg0 = sheetFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * The android injector is set before any member that uses the presenters. The rich text
     * listener comes from the application component rather than from this subcomponent.
     */
    private SheetFragment injectSheetFragment(SheetFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      SheetFragment_MembersInjector.injectPresenter(instance, sheetPresenter());
      SheetFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      SheetFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      SheetFragment_MembersInjector.injectRichTextClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      SheetFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), responseRetryActivitySubcomponentImpl.arg0);
    }

    /**
     * Each argument builds its own graph. mediaThumbnailFactory() is reached twice here, directly
     * and through mediaPreviewUiModelMapper(), which yields two separate instances.
     */
    private SheetUiModelMapper sheetUiModelMapper() {
      return new SheetUiModelMapper(descriptionAndMediaUiModelMapper(), mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * The interactor wraps the course element repository fetched at call time. It is built only
     * once per injection, because sheetPresenter() runs once.
     */
    private GetSheetPdfInteractor getSheetPdfInteractor() {
      return SheetModule_Companion_ProvideGetSheetPdfInteractorFactory.provideGetSheetPdfInteractor(KoinToDaggerModule_CourseElementRepositoryFactory.courseElementRepository());
    }

    private GetMediaInteractor getMediaInteractor() {
      return SheetModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      return new MediaViewerStarter(responseRetryActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    /**
     * Same casting rule as the other presenters: bindAnalyticsProvider must yield a
     * PlayerAnalytics.
     */
    private SheetPresenter sheetPresenter() {
      return new SheetPresenter(arg0, coroutineScope(), sheetUiModelMapper(), courseElementErrorViewMapper(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), getSheetPdfInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.params());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      return new ForumHighlightsPresenter(coroutineScope(), arg0, responseRetryActivitySubcomponentImpl.getForumHighlightsInteractor(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    private ReactionsBarPresenter reactionsBarPresenter() {
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), playerReactionUiModelMapper(), ResponseRetryModule.Companion_2.providePlayOffline());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    @Override
    public void inject(SheetFragment fragment) {
      injectSheetFragment(fragment);
    }
  }

  /**
   * Subcomponent for ChallengePlayerActivity. Its two Provider fields are not final because they
   * are assigned in initialize and not in the constructor.
   */
  private static final class ChallengePlayerActivitySubcomponentImpl implements ActivityBindingModule_ChallengePlayerActivity.ChallengePlayerActivitySubcomponent {
    private Provider<ChallengePlayerModule_CourseElementFragment.ChallengePlayerCourseElementFragmentSubcomponent.Factory> challengePlayerCourseElementFragmentSubcomponentFactoryProvider;

    private Provider<GetForumHighlightsInteractor> provideForumHighlightsInteractorProvider;

    private final ChallengePlayerActivitySubcomponentImpl challengePlayerActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final ChallengePlayerActivity arg0;

    /**
     * Both fields are stored before initialize runs, so anything it wires up can already read
     * appComponentImpl and arg0.
     */
    private ChallengePlayerActivitySubcomponentImpl(AppComponentImpl appComponentImplParam, ChallengePlayerActivity activityParam) {
      this.appComponentImpl = appComponentImplParam;
      this.arg0 = activityParam;

      initialize(activityParam);
    }
  }
}
