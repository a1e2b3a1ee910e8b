/*
 * Each abstract method, through ContributesAndroidInjector, gives one screen type its own
 * subcomponent built from the listed modules. It also registers that subcomponent's injector
 * factory under the screen's class, in the injector map of whichever component includes this
 * module. When a listed fragment or dialog asks to be injected, the lookup on its class picks the
 * factory, creates a fresh subcomponent for that instance and fills its fields. The methods are
 * never called; only their return types and annotations matter. A screen type keyed nowhere in the
 * component cannot be injected this way, and the lookup throws.
 */
package com.m360.android.player.courseelements.di

import com.m360.android.di.CompanyIdModule
import com.m360.android.player.courseelements.ui.area.question.di.AreaQuestionModule
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment
import com.m360.android.player.courseelements.ui.bongo.question.di.BongoQuestionModule
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment
import com.m360.android.player.courseelements.ui.decription.di.QuestionDescriptionModule
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.fillthegaps.question.di.FillTheGapsQuestionModule
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment
import com.m360.android.player.courseelements.ui.linker.question.di.LinkerQuestionModule
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerDialog
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment
import com.m360.android.player.courseelements.ui.media.di.MediaModule
import com.m360.android.player.courseelements.ui.media.view.MediaFragment
import com.m360.android.player.courseelements.ui.multiplechoices.question.di.MultipleChoicesQuestionModule
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment
import com.m360.android.player.courseelements.ui.open.question.di.OpenQuestionModule
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment
import com.m360.android.player.courseelements.ui.order.question.di.OrderQuestionModule
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment
import com.m360.android.player.courseelements.ui.screencast.question.di.ScreencastQuestionModule
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment
import com.m360.android.player.courseelements.ui.sheet.di.SheetModule
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment
import com.m360.android.player.courseelements.ui.truefalse.question.di.TrueFalseQuestionModule
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment
import com.m360.android.player.courseelements.ui.videopitch.question.di.VideoPitchQuestionModule
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment
import com.m360.android.util.di.ActivityStarterFragmentModule
import com.m360.android.util.di.LifecycleBoundScopeModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the element screens, for the hosts that include this module (course player,
 * challenge player, element viewer, answer retry).
 */
@Module
abstract class CourseElementsModule {

    /**
     * Modules listed here are installed only in this screen's subcomponent, so their bindings are
     * visible to this fragment and not to sibling screens.
     */
    @ContributesAndroidInjector(modules = [BongoQuestionModule::class, LifecycleBoundScopeModule::class])
    internal abstract fun bongoQuestionFragment(): BongoQuestionFragment

    @ContributesAndroidInjector(modules = [MultipleChoicesQuestionModule::class, LifecycleBoundScopeModule::class])
    internal abstract fun multipleChoicesQuestionFragment(): MultipleChoicesQuestionFragment

    @ContributesAndroidInjector(modules = [FillTheGapsQuestionModule::class, LifecycleBoundScopeModule::class])
    internal abstract fun fillTheGapsQuestionFragment(): FillTheGapsQuestionFragment

    @ContributesAndroidInjector(modules = [OrderQuestionModule::class, LifecycleBoundScopeModule::class])
    internal abstract fun orderQuestionFragment(): OrderQuestionFragment

    /**
     * Adds ActivityStarterFragmentModule on top of the usual pair; only this screen and the video
     * pitch screen get it.
     */
    @ContributesAndroidInjector(
        modules = [OpenQuestionModule::class, LifecycleBoundScopeModule::class, ActivityStarterFragmentModule::class],
    )
    internal abstract fun bindOpenQuestionFragment(): OpenQuestionFragment

    /**
     * Unlike the other question screens, it gets only its own module, without
     * LifecycleBoundScopeModule, so bindings that module supplies are absent from this
     * subcomponent.
     */
    @ContributesAndroidInjector(modules = [TrueFalseQuestionModule::class])
    internal abstract fun trueFalseQuestionFragment(): TrueFalseQuestionFragment

    @ContributesAndroidInjector(modules = [ScreencastQuestionModule::class, LifecycleBoundScopeModule::class])
    internal abstract fun screencastQuestionFragment(): ScreencastQuestionFragment

    @ContributesAndroidInjector(modules = [AreaQuestionModule::class, LifecycleBoundScopeModule::class])
    internal abstract fun areaQuestionFragment(): AreaQuestionFragment

    /**
     * A dialog, injected the same way as the fragments; it also goes without
     * LifecycleBoundScopeModule.
     */
    @ContributesAndroidInjector(modules = [QuestionDescriptionModule::class])
    internal abstract fun questionDescriptionDialog(): QuestionDescriptionDialog

    /**
     * Sheet and media screens are not questions, yet they are keyed the same way, with the same
     * two modules.
     */
    @ContributesAndroidInjector(modules = [SheetModule::class, LifecycleBoundScopeModule::class])
    internal abstract fun sheetFragment(): SheetFragment

    @ContributesAndroidInjector(modules = [MediaModule::class, LifecycleBoundScopeModule::class])
    internal abstract fun mediaFragment(): MediaFragment

    /**
     * This question screen is paired with the dialog below, but they get separate subcomponents,
     * so nothing scoped in one is shared with the other.
     */
    @ContributesAndroidInjector(modules = [LinkerQuestionModule::class, LifecycleBoundScopeModule::class])
    internal abstract fun selectLinkerQuestionFragment(): SelectLinkerQuestionFragment

    /**
     * No modules, so the subcomponent holds only what the parent component provides plus the
     * dialog instance itself.
     */
    @ContributesAndroidInjector
    internal abstract fun linkerQuestionDialog(): SelectLinkerDialog

    /**
     * The only screen that also receives CompanyIdModule, alongside the same activity starter
     * module as the open question screen.
     */
    @ContributesAndroidInjector(
        modules = [
            CompanyIdModule::class,
            VideoPitchQuestionModule::class,
            LifecycleBoundScopeModule::class,
            ActivityStarterFragmentModule::class,
        ],
    )
    internal abstract fun videoPitchQuestionFragment(): VideoPitchQuestionFragment
}
