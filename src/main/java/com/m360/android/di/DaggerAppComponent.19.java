package com.m360.android.di;
import com.m360.android.player.courseelements.di.CourseElementsModule_AreaQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_LinkerQuestionDialog;
import com.m360.android.player.courseelements.di.CourseElementsModule_MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_OrderQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.di.CourseElementsModule_TrueFalseQuestionFragment;
import com.m360.android.player.courseelements.ui.CourseElementErrorViewMapper;
import com.m360.android.player.courseelements.ui.ErrorViewMapper;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionPresenter;
import com.m360.android.player.courseelements.ui.area.question.presenter.AreaQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment;
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.decription.presenter.DescriptionAndMediaUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsQuestionPresenter;
import com.m360.android.player.courseelements.ui.fillthegaps.question.presenter.FillTheGapsUiModelMapper;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment;
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerAbTestLogger;
import com.m360.android.player.courseelements.ui.linker.question.presenter.LinkerQuestionPresenter;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerDialog;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment;
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionPresenter;
import com.m360.android.player.courseelements.ui.multiplechoices.question.presenter.MultipleChoicesQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment;
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionPresenter;
import com.m360.android.player.courseelements.ui.order.question.presenter.OrderQuestionUiModelMapper;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment;
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment_MembersInjector;
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment;
import com.m360.android.util.di.LifecycleBoundScopeModule;
import com.m360.android.util.di.LifecycleBoundScopeModule_ProvideUiScopeFactory;
import com.m360.mobile.player.courseplayer.core.boundary.PlayerAnalytics;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the per-screen injection graphs for the course-element question screens. Each nested class
 * serves one fragment or dialog instance and reaches shared objects through the app and activity
 * subcomponents it is handed.
 */
public final class DaggerAppComponent {

    /**
     * Graph for one SelectLinkerDialog. It only wires the Android injector, so it needs no
     * lifecycle scope module or presenter.
     */
    private static final class CEM_LQD2_SelectLinkerDialogSubcomponentImpl implements CourseElementsModule_LinkerQuestionDialog.SelectLinkerDialogSubcomponent {
        private final CEM_LQD2_SelectLinkerDialogSubcomponentImpl cEM_LQD2_SelectLinkerDialogSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

        /**
         * The dialog instance is accepted to satisfy the subcomponent factory but is not kept,
         * because nothing built here depends on it.
         */
        private CEM_LQD2_SelectLinkerDialogSubcomponentImpl(AppComponentImpl appComponentImpl,
                ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
                SelectLinkerDialog arg0Instance) {
            this.appComponentImpl = appComponentImpl;
            this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;


        }

        @Override
        public void inject(SelectLinkerDialog dialog) {
            injectSelectLinkerDialog(dialog);
        }

        /**
         * The dialog gets the activity subcomponent's dispatching injector. Fragments nested
         * inside a DaggerDialogFragment ask it for their injector, so they resolve through the
         * activity graph rather than through this one.
         */
        private SelectLinkerDialog injectSelectLinkerDialog(SelectLinkerDialog instance) {
            DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Graph for one SelectLinkerQuestionFragment. A new instance per fragment means every
     * presenter and mapper below belongs to that fragment alone.
     */
    private static final class CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl implements CourseElementsModule_SelectLinkerQuestionFragment.SelectLinkerQuestionFragmentSubcomponent {
        private final CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl cEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private final SelectLinkerQuestionFragment arg0;

        /**
         * The lifecycle module and the fragment are kept together because the UI coroutine scope
         * is derived from both on demand.
         */
        private CEM_SLQF2_SelectLinkerQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
                LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
                SelectLinkerQuestionFragment arg0Instance) {
            this.appComponentImpl = appComponentImpl;
            this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;
            this.arg0 = arg0Instance;


        }

        /**
         * Each call asks the module again and keeps no result here. Any reuse of the scope across
         * calls depends on provideUiScope itself.
         */
        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule,
                    arg0);
        }

        /**
         * Unscoped: every call builds a fresh mapper. The URL config and account repository come
         * from static factory calls rather than from the app component, while the rich text parser
         * comes from the app component.
         */
        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        /**
         * Built from the application object rather than the fragment, so this mapper holds no
         * reference to the fragment or its activity.
         */
        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(appComponentImpl.application);
        }

        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * Argument order follows LinkerQuestionPresenter's constructor: the scope comes first and
         * the fragment second, the reverse of the other question presenters. Unlike the area,
         * multiple-choice and fill-the-gaps presenters, it gets no save-answer interactor, and it
         * alone receives a LinkerAbTestLogger, created new per presenter.
         */
        private LinkerQuestionPresenter linkerQuestionPresenter() {
            return new LinkerQuestionPresenter(
                    coroutineScope()
                    , arg0, responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), descriptionAndMediaUiModelMapper(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get(), new LinkerAbTestLogger(), courseElementErrorViewMapper());
        }

        /**
         * Entry point called with the fragment this graph was created for. A different fragment
         * would still receive a presenter built around the stored one.
         */
        @Override
        public void inject(SelectLinkerQuestionFragment fragment) {
            injectSelectLinkerQuestionFragment(fragment);
        }

        /**
         * Sets the Android injector for nested fragments, then the presenter. Each call constructs
         * a brand-new presenter, so injecting twice replaces the earlier one.
         */
        private SelectLinkerQuestionFragment injectSelectLinkerQuestionFragment(
                SelectLinkerQuestionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            SelectLinkerQuestionFragment_MembersInjector.injectPresenter(instance, linkerQuestionPresenter());
            return instance;
        }
    }

    /**
     * Graph for one AreaQuestionFragment, laid out like the linker graph but with a presenter that
     * can also save answers locally.
     */
    private static final class CEM_AQF2_AreaQuestionFragmentSubcomponentImpl implements CourseElementsModule_AreaQuestionFragment.AreaQuestionFragmentSubcomponent {
        private final CEM_AQF2_AreaQuestionFragmentSubcomponentImpl cEM_AQF2_AreaQuestionFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

        private final AreaQuestionFragment arg0;

        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private CEM_AQF2_AreaQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
                LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
                AreaQuestionFragment arg0Instance) {
            this.appComponentImpl = appComponentImpl;
            this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
            this.arg0 = arg0Instance;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;


        }

        /**
         * Scope derived from this fragment's lifecycle through the module. Nothing here caches it.
         */
        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule,
                    arg0);
        }

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        /**
         * Area mapping also needs the resources and media content repositories. The description
         * mapper passed in is a fresh instance, not shared with other mappers.
         */
        private AreaQuestionUiModelMapper areaQuestionUiModelMapper() {
            return new AreaQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper(), KoinToDaggerModule_MediaContentRepositoryFactory.mediaContentRepository());
        }

        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(appComponentImpl.application);
        }

        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * Fragment first, then scope. The save interactor precedes the send interactor, matching
         * the presenter's parameter order. Both interactors and the course-element interactor come
         * from the activity subcomponent.
         */
        private AreaQuestionPresenter areaQuestionPresenter() {
            return new AreaQuestionPresenter(arg0,
                    coroutineScope()
                    , areaQuestionUiModelMapper(), courseElementErrorViewMapper(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), responseRetryActivitySubcomponentImpl.saveUserAnswerInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
        }

        @Override
        public void inject(AreaQuestionFragment fragment) {
            injectAreaQuestionFragment(fragment);
        }

        /**
         * Android injector first, then a newly built presenter. No presenter instance is shared
         * between fragments.
         */
        private AreaQuestionFragment injectAreaQuestionFragment(AreaQuestionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            AreaQuestionFragment_MembersInjector.injectPresenter(instance, areaQuestionPresenter());
            return instance;
        }
    }

    /**
     * Graph for one OrderQuestionFragment. Its presenter gets no save-answer interactor and no
     * resources repository.
     */
    private static final class CEM_OQF2_OrderQuestionFragmentSubcomponentImpl implements CourseElementsModule_OrderQuestionFragment.OrderQuestionFragmentSubcomponent {
        private final CEM_OQF2_OrderQuestionFragmentSubcomponentImpl cEM_OQF2_OrderQuestionFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

        private final OrderQuestionFragment arg0;

        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private CEM_OQF2_OrderQuestionFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
                ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
                LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
                OrderQuestionFragment arg0Instance) {
            this.appComponentImpl = appComponentImpl;
            this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
            this.arg0 = arg0Instance;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;


        }

        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule,
                    arg0);
        }

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        /**
         * Order mapping only needs the description/media mapper, which is rebuilt on every call.
         */
        private OrderQuestionUiModelMapper orderQuestionUiModelMapper() {
            return new OrderQuestionUiModelMapper(descriptionAndMediaUiModelMapper());
        }

        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(appComponentImpl.application);
        }

        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * Fragment, scope, mappers, then the activity subcomponent's arg0 and its interactors.
         * Swapping positions would break compilation only where the parameter types differ.
         */
        private OrderQuestionPresenter orderQuestionPresenter() {
            return new OrderQuestionPresenter(arg0,
                    coroutineScope(), orderQuestionUiModelMapper(), courseElementErrorViewMapper(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
        }

        @Override
        public void inject(OrderQuestionFragment fragment) {
            injectOrderQuestionFragment(fragment);
        }

        private OrderQuestionFragment injectOrderQuestionFragment(OrderQuestionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            OrderQuestionFragment_MembersInjector.injectPresenter(instance, orderQuestionPresenter());
            return instance;
        }
    }

    /**
     * Graph for one MultipleChoicesQuestionFragment, built like the area graph minus the media
     * content repository.
     */
    private static final class CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl implements CourseElementsModule_MultipleChoicesQuestionFragment.MultipleChoicesQuestionFragmentSubcomponent {
        private final CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl cEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

        private final MultipleChoicesQuestionFragment arg0;

        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private CEM_MCQF2_MultipleChoicesQuestionFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
                LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
                MultipleChoicesQuestionFragment arg0Instance) {
            this.appComponentImpl = appComponentImpl;
            this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
            this.arg0 = arg0Instance;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;


        }

        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule,
                    arg0);
        }

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        /**
         * Needs the resources repository in addition to the description/media mapper.
         */
        private MultipleChoicesQuestionUiModelMapper multipleChoicesQuestionUiModelMapper() {
            return new MultipleChoicesQuestionUiModelMapper(appComponentImpl.resourcesRepository(), descriptionAndMediaUiModelMapper());
        }

        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(appComponentImpl.application);
        }

        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * Same argument layout as the area presenter, including both save and send interactors.
         */
        private MultipleChoicesQuestionPresenter multipleChoicesQuestionPresenter() {
            return new MultipleChoicesQuestionPresenter(arg0,
                    coroutineScope(), multipleChoicesQuestionUiModelMapper(), courseElementErrorViewMapper(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), responseRetryActivitySubcomponentImpl.saveUserAnswerInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
        }

        @Override
        public void inject(MultipleChoicesQuestionFragment fragment) {
            injectMultipleChoicesQuestionFragment(fragment);
        }

        private MultipleChoicesQuestionFragment injectMultipleChoicesQuestionFragment(
                MultipleChoicesQuestionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            MultipleChoicesQuestionFragment_MembersInjector.injectPresenter(instance, multipleChoicesQuestionPresenter());
            return instance;
        }
    }

    /**
     * Graph for one FillTheGapsQuestionFragment. Its mapper only needs the description/media
     * mapper, but its presenter takes both save and send interactors.
     */
    private static final class CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl implements CourseElementsModule_FillTheGapsQuestionFragment.FillTheGapsQuestionFragmentSubcomponent {
        private final CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl cEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

        private final FillTheGapsQuestionFragment arg0;

        private final LifecycleBoundScopeModule lifecycleBoundScopeModule;

        private CEM_FTGQF2_FillTheGapsQuestionFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
                LifecycleBoundScopeModule lifecycleBoundScopeModuleParam,
                FillTheGapsQuestionFragment arg0Instance) {
            this.appComponentImpl = appComponentImpl;
            this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
            this.arg0 = arg0Instance;
            this.lifecycleBoundScopeModule = lifecycleBoundScopeModuleParam;


        }

        private CoroutineScope coroutineScope() {
            return LifecycleBoundScopeModule_ProvideUiScopeFactory.provideUiScope(lifecycleBoundScopeModule,
                    arg0);
        }

        private DescriptionAndMediaUiModelMapper descriptionAndMediaUiModelMapper() {
            return new DescriptionAndMediaUiModelMapper(KoinToDaggerModule_UrlConfigFactory.urlConfig(), appComponentImpl.richTextParser(), KoinToDaggerModule_AccountRepositoryFactory.accountRepository());
        }

        private FillTheGapsUiModelMapper fillTheGapsUiModelMapper() {
            return new FillTheGapsUiModelMapper(descriptionAndMediaUiModelMapper());
        }

        private ErrorViewMapper errorViewMapper() {
            return new ErrorViewMapper(appComponentImpl.application);
        }

        private CourseElementErrorViewMapper courseElementErrorViewMapper() {
            return new CourseElementErrorViewMapper(errorViewMapper());
        }

        /**
         * Argument order matches the multiple-choice presenter: fragment, scope, mapper, error
         * mapper, activity arg0, get, save, send, analytics.
         */
        private FillTheGapsQuestionPresenter fillTheGapsQuestionPresenter() {
            return new FillTheGapsQuestionPresenter(arg0,
                    coroutineScope(), fillTheGapsUiModelMapper(), courseElementErrorViewMapper(), responseRetryActivitySubcomponentImpl.arg0, responseRetryActivitySubcomponentImpl.getCourseElementInteractor(), responseRetryActivitySubcomponentImpl.saveUserAnswerInteractor(), responseRetryActivitySubcomponentImpl.sendUserAnswerInteractor(), (PlayerAnalytics) appComponentImpl.bindAnalyticsProvider.get());
        }

        @Override
        public void inject(FillTheGapsQuestionFragment fragment) {
            injectFillTheGapsQuestionFragment(fragment);
        }

        private FillTheGapsQuestionFragment injectFillTheGapsQuestionFragment(
                FillTheGapsQuestionFragment instance) {
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, responseRetryActivitySubcomponentImpl.dispatchingAndroidInjectorOfObject());
            FillTheGapsQuestionFragment_MembersInjector.injectPresenter(instance, fillTheGapsQuestionPresenter());
            return instance;
        }
    }

    /**
     * Graph for one TrueFalseQuestionFragment. Unlike the other question graphs, it takes no
     * LifecycleBoundScopeModule, so nothing here can derive a UI coroutine scope.
     */
    private static final class CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl implements CourseElementsModule_TrueFalseQuestionFragment.TrueFalseQuestionFragmentSubcomponent {
        private final CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl cEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        private final ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl;

        private final TrueFalseQuestionFragment arg0;

        private CEM_TFQF2_TrueFalseQuestionFragmentSubcomponentImpl(
                AppComponentImpl appComponentImpl,
                ResponseRetryActivitySubcomponentImpl responseRetryActivitySubcomponentImpl,
                TrueFalseQuestionFragment arg0Instance) {
            this.appComponentImpl = appComponentImpl;
            this.responseRetryActivitySubcomponentImpl = responseRetryActivitySubcomponentImpl;
            this.arg0 = arg0Instance;


        }
    }
}
