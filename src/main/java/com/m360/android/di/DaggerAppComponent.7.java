package com.m360.android.di;

import com.m360.android.player.analytics.NoOpVideoPitchAnalytics;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_ScreencastQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionPresenter;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.attachment.AttachmentUiModelMapper;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerAbTestLogger;
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerQuestionPresenter;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerDialog;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionPresenter;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionPresenter;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionPresenter;
import com.m360.android.player.courseelements.ui.screencast.question.presenter.ScreencastQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment;
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment;
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment_MembersInjector;
import com.m360.android.player.elementviewer.di.ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import kotlinx.coroutines.CoroutineScope;

/**
 * Root component holding one subcomponent per course-element screen. Each subcomponent binds to a
 * single fragment or dialog instance and builds that screen's object graph when its inject method
 * is called.
 */
public final class DaggerAppComponent {

    /**
     * Injector for one AreaQuestionFragment. It keeps the fragment so the presenter and the UI
     * coroutine scope are tied to that exact instance, which means the subcomponent must not
     * outlive it.
     */
    private static final class CEM_AQF4_AreaQuestionFragmentSubcomponentImpl implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final AreaQuestionFragment arg0;
        private final CEM_AQF4_AreaQuestionFragmentSubcomponentImpl cEM_AQF4_AreaQuestionFragmentSubcomponentImpl;
        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        /**
         * Each call builds new mapper instances; nothing here is cached. Two calls give two
         * independent mapper graphs.
         */
        private AreaQuestionUiModelMapper areaQuestionUiModelMapper() {
            return new AreaQuestionUiModelMapper(this.appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
        }

        /**
         * The scope comes from LifecycleBoundScopeModule for this fragment, so work launched in it
         * follows the fragment's lifecycle rather than the activity's or application's.
         */
        private CoroutineScope coroutineScope() {
            CoroutineScope provideUiScope;
            provideUiScope = LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.arg0);
            return provideUiScope;
        }

        /**
         * Shared by every question type shown here. URL config and account repository come from
         * KoinToDaggerModule factories, and the rich text parser comes from the application-level
         * component.
         */
        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), this.appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        /**
         * Built with the application, not the fragment, so it holds no reference to the fragment.
         */
        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(this.appComponentImpl.application);
        }

        /**
         * Wraps a fresh ErrorViewMapper on every call.
         */
        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * The argument order must match the AreaQuestionPresenter constructor. The activity
         * subcomponent's arg0 and interactors are shared across all fragments of that activity,
         * while the scope and mappers are per fragment. The analytics cast throws
         * ClassCastException if the bound object is not a PlayerAnalytics.
         */
        private AreaQuestionPresenter areaQuestionPresenter() {
            return new AreaQuestionPresenter(this.arg0, coroutineScope(), areaQuestionUiModelMapper(), courseElementErrorViewMapper(), this.elementViewerActivitySubcomponentImpl.arg0, this.elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), this.elementViewerActivitySubcomponentImpl.saveUserAnswerInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), (PlayerAnalytics) this.appComponentImpl.bindAnalyticsProvider.get());
        }

        /**
         * Entry point used by AndroidInjector. It performs field injection only, so the fragment
         * must already exist.
         */
        @Override // dagger.android.AndroidInjector
        public void inject(AreaQuestionFragment areaQuestionFragment) {
            injectAreaQuestionFragment(areaQuestionFragment);
        }

        /**
         * Fills the fragment's fields and returns the same instance for chaining.
         */
        private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment areaQuestionFragment) {
            // The fragment gets the activity's dispatching injector, so child fragments or dialogs
            // it hosts resolve through the activity subcomponent.
            DaggerFragment_MembersInjector.injectAndroidInjector(areaQuestionFragment, this.elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            // A new presenter is built on every injection. Injecting the same fragment twice
            // replaces its presenter and creates a second scope.
            AreaQuestionFragment_MembersInjector.injectPresenter(areaQuestionFragment, areaQuestionPresenter());
            return areaQuestionFragment;
        }

        /**
         * The subcomponent keeps references to the parent components and to the fragment it
         * serves. All fields are final and set once here.
         */
        private CEM_AQF4_AreaQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, AreaQuestionFragment areaQuestionFragment) {
            this.cEM_AQF4_AreaQuestionFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
            this.arg0 = areaQuestionFragment;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        }
    }

    /**
     * Injector for SelectLinkerDialog. The dialog receives only the dispatching injector and no
     * presenter or scope, so it does not keep the dialog instance.
     */
    private static final class CEM_LQD4_SelectLinkerDialogSubcomponentImpl implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final CEM_LQD4_SelectLinkerDialogSubcomponentImpl cEM_LQD4_SelectLinkerDialogSubcomponentImpl;
        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

        @Override // dagger.android.AndroidInjector
        public void inject(SelectLinkerDialog selectLinkerDialog) {
            injectSelectLinkerDialog(selectLinkerDialog);
        }

        /**
         * Uses the DaggerDialogFragment injector rather than the DaggerFragment one because the
         * target is a dialog fragment.
         */
        private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog selectLinkerDialog) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(selectLinkerDialog, this.elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            return selectLinkerDialog;
        }

        /**
         * The dialog argument is accepted but not stored.
         */
        private CEM_LQD4_SelectLinkerDialogSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, SelectLinkerDialog selectLinkerDialog) {
            this.cEM_LQD4_SelectLinkerDialogSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
        }
    }

    /**
     * Injector for one MultipleChoicesQuestionFragment. It has the same shape as the area-question
     * subcomponent, differing only in mapper and presenter types.
     */
    private static final class CEM_MCQF4_MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final CEM_MCQF4_MultipleChoicesQuestionFragmentSubcomponentImpl cEM_MCQF4_MultipleChoicesQuestionFragmentSubcomponentImpl;
        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
        private final MultipleChoicesQuestionFragment arg0;

        /**
         * Unlike the area mapper, this one receives no media content repository.
         */
        private MultipleChoicesQuestionUiModelMapper multipleChoicesQuestionUiModelMapper() {
            return new MultipleChoicesQuestionUiModelMapper(this.appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper());
        }

        private CoroutineScope coroutineScope() {
            CoroutineScope provideUiScope;
            provideUiScope = LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.arg0);
            return provideUiScope;
        }

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), this.appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(this.appComponentImpl.application);
        }

        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * Receives the save-answer interactor as well as the send-answer one, as the area
         * presenter does. The argument order must match the constructor.
         */
        private MultipleChoicesQuestionPresenter multipleChoicesQuestionPresenter() {
            return new MultipleChoicesQuestionPresenter(this.arg0, coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), this.elementViewerActivitySubcomponentImpl.arg0, this.elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), this.elementViewerActivitySubcomponentImpl.saveUserAnswerInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), (PlayerAnalytics) this.appComponentImpl.bindAnalyticsProvider.get());
        }

        /**
         * Entry point used by AndroidInjector for this fragment type.
         */
        @Override // dagger.android.AndroidInjector
        public void inject(MultipleChoicesQuestionFragment multipleChoicesQuestionFragment) {
            injectMultipleChoicesQuestionFragment(multipleChoicesQuestionFragment);
        }

        /**
         * Stores the fragment and scope module that the scope and presenter factories need later.
         */
        private CEM_MCQF4_MultipleChoicesQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, MultipleChoicesQuestionFragment multipleChoicesQuestionFragment) {
            this.cEM_MCQF4_MultipleChoicesQuestionFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
            this.arg0 = multipleChoicesQuestionFragment;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        }
    }

    /**
     * Injector for one OrderQuestionFragment, bound to that instance through arg0.
     */
    private static final class CEM_OQF4_OrderQuestionFragmentSubcomponentImpl implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final CEM_OQF4_OrderQuestionFragmentSubcomponentImpl cEM_OQF4_OrderQuestionFragmentSubcomponentImpl;
        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
        private final OrderQuestionFragment arg0;

        /**
         * Built only from the description mapper, with no resources repository.
         */
        private OrderQuestionUiModelMapper orderQuestionUiModelMapper() {
            return new OrderQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
        }

        private CoroutineScope coroutineScope() {
            CoroutineScope provideUiScope;
            provideUiScope = LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.arg0);
            return provideUiScope;
        }

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), this.appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(this.appComponentImpl.application);
        }

        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * Unlike the area and multiple-choice presenters, this one gets no save-answer interactor,
         * only the send-answer one.
         */
        private OrderQuestionPresenter orderQuestionPresenter() {
            return new OrderQuestionPresenter(this.arg0, coroutineScope(), orderQuestionUiModelMapper(), courseElementErrorViewMapper(), this.elementViewerActivitySubcomponentImpl.arg0, this.elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), (PlayerAnalytics) this.appComponentImpl.bindAnalyticsProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(OrderQuestionFragment orderQuestionFragment) {
            injectOrderQuestionFragment(orderQuestionFragment);
        }

        /**
         * The dispatching injector is set first, then a newly built presenter.
         */
        private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment orderQuestionFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(orderQuestionFragment, this.elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            OrderQuestionFragment_MembersInjector.injectPresenter(orderQuestionFragment, orderQuestionPresenter());
            return orderQuestionFragment;
        }

        private CEM_OQF4_OrderQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, OrderQuestionFragment orderQuestionFragment) {
            this.cEM_OQF4_OrderQuestionFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
            this.arg0 = orderQuestionFragment;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        }
    }

    /**
     * Injector for one SelectLinkerQuestionFragment. It has no question-specific UI model mapper
     * and passes the description mapper straight to the presenter.
     */
    private static final class CEM_SLQF4_SelectLinkerQuestionFragmentSubcomponentImpl implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final CEM_SLQF4_SelectLinkerQuestionFragmentSubcomponentImpl cEM_SLQF4_SelectLinkerQuestionFragmentSubcomponentImpl;
        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
        private final SelectLinkerQuestionFragment arg0;

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), this.appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        private CoroutineScope coroutineScope() {
            CoroutineScope provideUiScope;
            provideUiScope = LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.arg0);
            return provideUiScope;
        }

        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(this.appComponentImpl.application);
        }

        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * The constructor order differs from the other presenters: the scope comes before the
         * fragment, and the error mapper comes last. A new LinkerAbTestLogger is created for each
         * presenter.
         */
        private LinkerQuestionPresenter linkerQuestionPresenter() {
            return new LinkerQuestionPresenter(coroutineScope(), this.arg0, this.elementViewerActivitySubcomponentImpl.arg0, this.elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), ElementViewerModule_Companion_ProvideSendUserAnswerInteractorFactory.provideSendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), (PlayerAnalytics) this.appComponentImpl.bindAnalyticsProvider.get(), new LinkerAbTestLogger(), courseElementErrorViewMapper());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(SelectLinkerQuestionFragment selectLinkerQuestionFragment) {
            injectSelectLinkerQuestionFragment(selectLinkerQuestionFragment);
        }

        /**
         * The presenter is injected after the dispatching injector, on every inject call.
         */
        private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(SelectLinkerQuestionFragment selectLinkerQuestionFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(selectLinkerQuestionFragment, this.elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            SelectLinkerQuestionFragment_MembersInjector.injectPresenter(selectLinkerQuestionFragment, linkerQuestionPresenter());
            return selectLinkerQuestionFragment;
        }

        private CEM_SLQF4_SelectLinkerQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, SelectLinkerQuestionFragment selectLinkerQuestionFragment) {
            this.cEM_SLQF4_SelectLinkerQuestionFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
            this.arg0 = selectLinkerQuestionFragment;
        }
    }

    /**
     * Injector for one ScreencastQuestionFragment. It is the only subcomponent here that builds an
     * attachment mapper.
     */
    private static final class CEM_SQF4_ScreencastQuestionFragmentSubcomponentImpl implements CourseElementsModule_ScreencastQuestionFragment.ScreencastQuestionFragmentSubcomponent {
        private final AppComponentImpl appComponentImpl;
        private final CEM_SQF4_ScreencastQuestionFragmentSubcomponentImpl cEM_SQF4_ScreencastQuestionFragmentSubcomponentImpl;
        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;
        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;
        private final ScreencastQuestionFragment arg0;

        private CoroutineScope coroutineScope() {
            CoroutineScope provideUiScope;
            provideUiScope = LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(this.lifecycleBoundScopeModule, this.arg0);
            return provideUiScope;
        }

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), this.appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        /**
         * Built with the application context and the attachment image factory from
         * KoinToDaggerModule, so it holds no fragment reference.
         */
        private AttachmentUiModelMapper attachmentUiModelMapper() {
            return new AttachmentUiModelMapper(this.appComponentImpl.application, KoinToDaggerModule_AttachmentImageFactoryFactory.attachmentImageFactory());
        }

        /**
         * Combines a fresh description mapper and a fresh attachment mapper on each call.
         */
        private ScreencastQuestionUiModelMapper screencastQuestionUiModelMapper() {
            return new ScreencastQuestionUiModelMapper(descriptionAndMediaUiModelMapper(), attachmentUiModelMapper());
        }

        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(this.appComponentImpl.application);
        }

        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * Receives neither a save-answer nor a send-answer interactor, only the course-element
         * interactor and analytics. The argument order here also differs from the other
         * presenters.
         */
        private ScreencastQuestionPresenter screencastQuestionPresenter() {
            return new ScreencastQuestionPresenter(this.arg0, coroutineScope(), this.elementViewerActivitySubcomponentImpl.arg0, this.elementViewerActivitySubcomponentImpl.getCourseElementInteractor(), screencastQuestionUiModelMapper(), courseElementErrorViewMapper(), (PlayerAnalytics) this.appComponentImpl.bindAnalyticsProvider.get());
        }

        @Override // dagger.android.AndroidInjector
        public void inject(ScreencastQuestionFragment screencastQuestionFragment) {
            injectScreencastQuestionFragment(screencastQuestionFragment);
        }

        private ScreencastQuestionFragment injectScreencastQuestionFragment(ScreencastQuestionFragment screencastQuestionFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(screencastQuestionFragment, this.elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            ScreencastQuestionFragment_MembersInjector.injectPresenter(screencastQuestionFragment, screencastQuestionPresenter());
            return screencastQuestionFragment;
        }

        private CEM_SQF4_ScreencastQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl, ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl, LifecycleBoundScopeModule lifecycleBoundScopeModule, ScreencastQuestionFragment screencastQuestionFragment) {
            this.cEM_SQF4_ScreencastQuestionFragmentSubcomponentImpl = this;
            this.appComponentImpl = appComponentImpl;
            this.elementViewerActivitySubcomponentImpl = elementViewerActivitySubcomponentImpl;
            this.arg0 = screencastQuestionFragment;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModule;
        }
    }

    /**
     * Injector for VideoPitchQuestionFragment. It keeps only the activity subcomponent.
     */
    private static final class CEM_VPQF4_VideoPitchQuestionFragmentSubcomponentImpl implements CourseElementsModule_VideoPitchQuestionFragment.VideoPitchQuestionFragmentSubcomponent {
        private final ElementViewerActivitySubcomponentImpl elementViewerActivitySubcomponentImpl;

        /**
         * Injects three fields: the dispatching injector, a presenter, and an analytics object.
         */
        private VideoPitchQuestionFragment injectVideoPitchQuestionFragment(VideoPitchQuestionFragment videoPitchQuestionFragment) {
            DaggerFragment_MembersInjector.injectAndroidInjector(videoPitchQuestionFragment, this.elementViewerActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            VideoPitchQuestionFragment_MembersInjector.injectPresenter(videoPitchQuestionFragment, videoPitchQuestionPresenter());
            // This fragment gets a new NoOpVideoPitchAnalytics on each injection instead of the
            // application-wide PlayerAnalytics that the other presenters receive.
            VideoPitchQuestionFragment_MembersInjector.injectAnalytics(videoPitchQuestionFragment, new NoOpVideoPitchAnalytics());
            return videoPitchQuestionFragment;
        }
    }
}
