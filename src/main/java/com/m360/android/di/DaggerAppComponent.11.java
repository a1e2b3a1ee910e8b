package com.m360.android.di;

import com.m360.android.forum.di.ForumModule_Companion_ProvideForumAnalyticsFactory;
import com.m360.android.media.ui.image.MediaThumbnailFactory;
import com.m360.android.media.ui.mediapreview.presenter.MediaPreviewUiModelMapper;
import com.m360.android.media.ui.navigator.MediaViewerStarter;
import com.m360.android.player.correction.presenter.CorrectionPresenter;
import com.m360.android.player.correction.presenter.CorrectionUiModelMapper;
import com.m360.android.player.correction.view.CorrectionFragment;
import com.m360.android.player.correction.view.CorrectionFragment_MembersInjector;
import com.m360.android.player.courseelements.di.CourseElementsModule_BongoQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.correction.presenter.AreaCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.bongo.correction.presenter.BongoCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.bongo.correction.presenter.BongoCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.bongo.question.presenter.BongoQuestionPresenter;
import com.m360.android.player.courseelements.ui.bongo.question.presenter.BongoQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment;
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.di.QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionPresenter;
import com.m360.android.player.courseelements.ui.decription.presenter.QuestionDescriptionUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog;
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog_MembersInjector;
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.correction.presenter.FillTheGapsCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.linker.correction.LinkerCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.correction.presenter.MultipleChoicesCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.open.correction.presenter.OpenEndedCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.open.correction.presenter.OpenEndedCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.correction.presenter.OrderCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper;
import com.m360.android.player.courseelements.ui.truefalse.correction.presenter.TrueFalseCorrectionUiModelMapper_Factory;
import com.m360.android.player.courseplayer.di.CoursePlayerModule_CorrectionFragment;
import com.m360.android.player.forumhighlights.ui.ForumHighlightsNavigator;
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsPresenter;
import com.m360.android.player.forumhighlights.ui.presenter.ForumHighlightsUiModelMapper;
import com.m360.android.player.reactions.bar.presenter.PlayerReactionUiModelMapper;
import com.m360.android.player.reactions.bar.presenter.ReactionsBarPresenter;
import com.m360.android.player.reactions.bar.view.PlayerReactionsBarDelegate;
import com.m360.android.richtext.RichTextUiModelMapper;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.media.core.interactor.GetMediaInteractor;
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import com.m360.mobile.player.courseplayer.core.interactor.GetForumHighlightsInteractor;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the fragment- and dialog-level subcomponents of the course player. Each one resolves its
 * bindings from the app-wide component and the enclosing course player activity subcomponent it is
 * created with.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for one CorrectionFragment. It builds the correction, reactions and
   * forum-highlight presenters with the fragment's own UI coroutine scope. The correction mapper
   * receives per-question-type Providers rather than instances, so a mapper is built only when a
   * get() call asks for it.
   */
  private static final class CorrectionFragmentSubcomponentImpl implements CoursePlayerModule_CorrectionFragment.CorrectionFragmentSubcomponent {
    private final CorrectionFragmentSubcomponentImpl correctionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private final CorrectionFragment arg0;

    private Provider<DescriptionAndMediaUiModelMapper> descriptionAndMediaUiModelMapperProvider;

    private Provider<TrueFalseCorrectionUiModelMapper> trueFalseCorrectionUiModelMapperProvider;

    private Provider<MultipleChoicesCorrectionUiModelMapper> multipleChoicesCorrectionUiModelMapperProvider;

    private Provider<FillTheGapsCorrectionUiModelMapper> fillTheGapsCorrectionUiModelMapperProvider;

    private Provider<OrderCorrectionUiModelMapper> orderCorrectionUiModelMapperProvider;

    private Provider<AreaCorrectionUiModelMapper> areaCorrectionUiModelMapperProvider;

    private Provider<AttachmentUiModelMapper> attachmentUiModelMapperProvider;

    private Provider<OpenEndedCorrectionUiModelMapper> openEndedCorrectionUiModelMapperProvider;

    private Provider<LinkerCorrectionUiModelMapper> linkerCorrectionUiModelMapperProvider;

    private Provider<BongoCorrectionUiModelMapper> bongoCorrectionUiModelMapperProvider;

    /**
     * The parent components, the scope module and the fragment are stored before initialize()
     * runs, because initialize() reads appComponentImpl to wire its providers. Moving the call
     * above these assignments would make it read a null field.
     */
    private CorrectionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        CorrectionFragment correctionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
      this.arg0 = correctionFragmentParam;
      initialize(lifecycleBoundScopeModuleParam, correctionFragmentParam);
    }

    /**
     * Each call asks the scope module again for the fragment's scope. Each of the three presenters
     * therefore makes its own request, keyed on the same fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    /**
     * Built fresh on every call. It is separate from descriptionAndMediaUiModelMapperProvider, so
     * the correction mapper's description mapper is never the instance the per-type mappers
     * receive.
     */
    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * Only the description mapper is passed as an instance. The eight question-type mappers go in
     * as Providers, so building this mapper constructs none of them.
     * attachmentUiModelMapperProvider is not among them; it is reached only through the open-ended
     * mapper.
     */
    private CorrectionUiModelMapper correctionUiModelMapper() {
      return new CorrectionUiModelMapper(descriptionAndMediaUiModelMapper(), trueFalseCorrectionUiModelMapperProvider, multipleChoicesCorrectionUiModelMapperProvider, fillTheGapsCorrectionUiModelMapperProvider, orderCorrectionUiModelMapperProvider, areaCorrectionUiModelMapperProvider, openEndedCorrectionUiModelMapperProvider, linkerCorrectionUiModelMapperProvider, bongoCorrectionUiModelMapperProvider);
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    /**
     * coursePlayerActivitySubcomponentImpl.arg0 is the parent subcomponent's own arg0. It is
     * shared by every fragment created under that parent, while this.arg0 is this fragment alone.
     */
    private CorrectionPresenter correctionPresenter() {
      return new CorrectionPresenter(coroutineScope(), arg0, correctionUiModelMapper(), courseElementErrorViewMapper(), coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCorrectionInteractor(), appComponentImpl.playerAnalyticsImpl());
    }

    private PlayerReactionUiModelMapper playerReactionUiModelMapper() {
      return new PlayerReactionUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_GetCustomReactionsImageFactoryFactory.getCustomReactionsImageFactory());
    }

    /**
     * The fragment is passed for both of the first two parameters, so it fills two separate roles
     * in the presenter.
     */
    private ReactionsBarPresenter reactionsBarPresenter() {
      return new ReactionsBarPresenter(arg0, arg0, coroutineScope(), KoinToDaggerModule_GetReactionsInteractorFactory.getReactionsInteractor(), KoinToDaggerModule_PostReactionInteractorFactory.postReactionInteractor(), KoinToDaggerModule_DeleteReactionInteractorFactory.deleteReactionInteractor(), appComponentImpl.updateAchievementInteractor(), (CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get(), playerReactionUiModelMapper(), coursePlayerActivitySubcomponentImpl.namedBoolean());
    }

    private ForumHighlightsUiModelMapper forumHighlightsUiModelMapper() {
      return new ForumHighlightsUiModelMapper(KoinToDaggerModule_UserImageFactoryFactory.userImageFactory(), KoinToDaggerModule_TimeToTextMapperFactory.timeToTextMapper());
    }

    /**
     * The navigator takes its arguments from the parent activity subcomponent, not from the
     * fragment.
     */
    private ForumHighlightsNavigator forumHighlightsNavigator() {
      return new ForumHighlightsNavigator(coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.params());
    }

    private ForumHighlightsPresenter forumHighlightsPresenter() {
      return new ForumHighlightsPresenter(coroutineScope(), arg0, (GetForumHighlightsInteractor) coursePlayerActivitySubcomponentImpl.provideForumHighlightsInteractorProvider.get(), forumHighlightsUiModelMapper(), KoinToDaggerModule_LikeInteractorFactory.likeInteractor(), KoinToDaggerModule_UnlikeInteractorFactory.unlikeInteractor(), appComponentImpl.updateAchievementInteractor(), forumHighlightsNavigator(), ForumModule_Companion_ProvideForumAnalyticsFactory.provideForumAnalytics());
    }

    private PlayerReactionsBarDelegate playerReactionsBarDelegate() {
      return new PlayerReactionsBarDelegate((CoursePlayerRepository) appComponentImpl.bindCoursePlayerRepositoryProvider.get());
    }

    /**
     * The order of these assignments matters. Each per-type factory captures
     * descriptionAndMediaUiModelMapperProvider, and the open-ended one also captures
     * attachmentUiModelMapperProvider, at create() time. Assigning a consumer before its
     * dependency would hand it a null Provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        final CorrectionFragment correctionFragmentParam) {
      // Every per-type mapper below shares this one Provider. It is unscoped, so each get() still
      // builds a new description mapper.
      this.descriptionAndMediaUiModelMapperProvider = DescriptionAndMediaUiModelMapper_Factory.create(KoinToDaggerModule_UrlConfigFactory.create(), appComponentImpl.richTextParserProvider, KoinToDaggerModule_AccountRepositoryFactory.create());
      // Question-type mappers that take a question checker get a fresh checker factory from each
      // create() call rather than a shared Provider field.
      this.trueFalseCorrectionUiModelMapperProvider = TrueFalseCorrectionUiModelMapper_Factory.create(KoinToDaggerModule_QuestionCheckerFactory.create(), descriptionAndMediaUiModelMapperProvider);
      this.multipleChoicesCorrectionUiModelMapperProvider = MultipleChoicesCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider);
      this.fillTheGapsCorrectionUiModelMapperProvider = FillTheGapsCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, KoinToDaggerModule_QuestionCheckerFactory.create());
      // Order and area corrections also draw on the app-wide resources repository.
      this.orderCorrectionUiModelMapperProvider = OrderCorrectionUiModelMapper_Factory.create(KoinToDaggerModule_QuestionCheckerFactory.create(), descriptionAndMediaUiModelMapperProvider, appComponentImpl.resourcesRepositoryProvider);
      this.areaCorrectionUiModelMapperProvider = AreaCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, KoinToDaggerModule_QuestionCheckerFactory.create(), KoinToDaggerModule_MediaContentRepositoryFactory.create(), appComponentImpl.resourcesRepositoryProvider);
      // Must be assigned before openEndedCorrectionUiModelMapperProvider, which captures it.
      this.attachmentUiModelMapperProvider = AttachmentUiModelMapper_Factory.create(appComponentImpl.applicationProvider, KoinToDaggerModule_AttachmentImageFactoryFactory.create());
      this.openEndedCorrectionUiModelMapperProvider = OpenEndedCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider, attachmentUiModelMapperProvider);
      this.linkerCorrectionUiModelMapperProvider = LinkerCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider);
      this.bongoCorrectionUiModelMapperProvider = BongoCorrectionUiModelMapper_Factory.create(descriptionAndMediaUiModelMapperProvider);
    }

    /**
     * Every call builds a new set of presenters and mappers. Injecting the same fragment twice
     * replaces the earlier presenters with new ones.
     */
    @Override
    public void inject(CorrectionFragment arg0) {
      injectCorrectionFragment(arg0);
    }

    /**
     * The Android injector goes in first, then the three presenters, the rich-text click listener
     * and the reactions bar delegate. Each presenter is constructed here at injection time, not
     * when the fragment first uses it.
     */
    private CorrectionFragment injectCorrectionFragment(CorrectionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      CorrectionFragment_MembersInjector.injectPresenter(instance, correctionPresenter());
      CorrectionFragment_MembersInjector.injectReactionsPresenter(instance, reactionsBarPresenter());
      CorrectionFragment_MembersInjector.injectForumHighlightPresenter(instance, forumHighlightsPresenter());
      CorrectionFragment_MembersInjector.injectRichTextClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      CorrectionFragment_MembersInjector.injectReactionsBarDelegate(instance, playerReactionsBarDelegate());
      return instance;
    }
  }

  /**
   * Subcomponent for one BongoQuestionFragment. It has no initialize() step: every dependency is
   * constructed directly each time it is requested.
   */
  private static final class CEM_BQF3_BongoQuestionFragmentSubcomponentImpl implements CourseElementsModule_BongoQuestionFragment.BongoQuestionFragmentSubcomponent {
    private final CEM_BQF3_BongoQuestionFragmentSubcomponentImpl cEM_BQF3_BongoQuestionFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final BongoQuestionFragment arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_BQF3_BongoQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        BongoQuestionFragment bongoQuestionFragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = bongoQuestionFragmentParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * The scope is requested from the module with this fragment, just as the correction
     * subcomponent does for its fragment.
     */
    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
      return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    /**
     * The Bongo question mapper gets its own new description mapper each time it is built.
     */
    private BongoQuestionUiModelMapper bongoQuestionUiModelMapper() {
      return new BongoQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
    }

    private ErrorViewMapper errorViewMapper() {
      return new ErrorViewMapper(appComponentImpl.application);
    }

    private CourseElementErrorViewMapper courseElementErrorViewMapper() {
      return new CourseElementErrorViewMapper(errorViewMapper());
    }

    private BongoQuestionPresenter bongoQuestionPresenter() {
      // Analytics comes from the app component's bound analytics Provider. The correction
      // presenter instead receives appComponentImpl.playerAnalyticsImpl().
      return new BongoQuestionPresenter(arg0, coroutineScope(), coursePlayerActivitySubcomponentImpl.arg0, coursePlayerActivitySubcomponentImpl.getCourseElementInteractor(), bongoQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(BongoQuestionFragment arg0) {
      injectBongoQuestionFragment(arg0);
    }

    /**
     * A single presenter is injected after the Android injector, and it is constructed anew on
     * every inject() call.
     */
    private BongoQuestionFragment injectBongoQuestionFragment(BongoQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, coursePlayerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
      BongoQuestionFragment_MembersInjector.injectPresenter(instance, bongoQuestionPresenter());
      return instance;
    }
  }

  /**
   * Subcomponent for one QuestionDescriptionDialog. It builds the description presenter together
   * with the media preview and media viewer helpers it needs.
   */
  private static final class CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl implements CourseElementsModule_QuestionDescriptionDialog.QuestionDescriptionDialogSubcomponent {
    private final CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl cEM_QDD3_QuestionDescriptionDialogSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private final CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl;

    private final QuestionDescriptionDialog arg0;

    private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

    private CEM_QDD3_QuestionDescriptionDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
        CoursePlayerActivitySubcomponentImpl coursePlayerActivitySubcomponentImpl,
        LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
        QuestionDescriptionDialog questionDescriptionDialogParam) {
      this.appComponentImpl = appComponentImpl;
      this.coursePlayerActivitySubcomponentImpl = coursePlayerActivitySubcomponentImpl;
      this.arg0 = questionDescriptionDialogParam;
      this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
    }

    /**
     * Built from the same three inputs as DescriptionAndMediaUiModelMapper: URL config, rich-text
     * parser and account repository.
     */
    private RichTextUiModelMapper richTextUiModelMapper() {
      return new RichTextUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
    }

    private CoroutineScope coroutineScope() {
      return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule, arg0);
    }

    private MediaThumbnailFactory mediaThumbnailFactory() {
      return new MediaThumbnailFactory(KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaPreviewUiModelMapper mediaPreviewUiModelMapper() {
      // The preview mapper takes the parent activity subcomponent's arg0 rather than the dialog.
      return new MediaPreviewUiModelMapper(mediaThumbnailFactory(), coursePlayerActivitySubcomponentImpl.arg0);
    }

    private QuestionDescriptionUiModelMapper questionDescriptionUiModelMapper() {
      // mediaThumbnailFactory() runs twice here, so the preview mapper and this mapper each hold
      // their own MediaThumbnailFactory instance.
      return new QuestionDescriptionUiModelMapper(mediaPreviewUiModelMapper(), mediaThumbnailFactory());
    }

    private GetMediaInteractor getMediaInteractor() {
      // Media lookup combines the media repository with the media content repository.
      return QuestionDescriptionModule_Companion_ProvideGetMediaInteractorFactory.provideGetMediaInteractor(KoinToDaggerModule_ProvideMediaRepositoryFactory.provideMediaRepository(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private MediaViewerStarter mediaViewerStarter() {
      // The viewer is started from the parent activity subcomponent's arg0, not from the dialog.
      return new MediaViewerStarter(coursePlayerActivitySubcomponentImpl.arg0, KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
    }

    private QuestionDescriptionPresenter questionDescriptionPresenter() {
      return new QuestionDescriptionPresenter(arg0, coroutineScope(), questionDescriptionUiModelMapper(), KoinToDaggerModule_ProvideLoadMediaInteractorFactory.provideLoadMediaInteractor(), getMediaInteractor(), mediaViewerStarter(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
    }

    @Override
    public void inject(QuestionDescriptionDialog arg0) {
      injectQuestionDescriptionDialog(arg0);
    }

    /**
     * The dialog receives no Android injector, only its three members. The click listener and
     * rich-text mapper are set before the presenter.
     */
    private QuestionDescriptionDialog injectQuestionDescriptionDialog(
        QuestionDescriptionDialog instance) {
      QuestionDescriptionDialog_MembersInjector.injectRichTextViewOnClickListener(instance, appComponentImpl.richTextViewOnClickListener());
      QuestionDescriptionDialog_MembersInjector.injectRichTextUiModelMapper(instance, richTextUiModelMapper());
      QuestionDescriptionDialog_MembersInjector.injectPresenter(instance, questionDescriptionPresenter());
      return instance;
    }
  }
}
