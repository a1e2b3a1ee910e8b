package com.m360.android.player.courseelements.di

import com.m360.android.player.courseelements.ui.area.question.di.AreaQuestionModule
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment
import com.m360.android.player.courseelements.ui.bongo.question.di.BongoQuestionModule
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment
import com.m360.android.player.courseelements.ui.decription.di.QuestionDescriptionModule
import com.m360.android.player.courseelements.ui.decription.view.QuestionDescriptionDialog
import com.m360.android.player.courseelements.ui.screencast.question.di.ScreencastQuestionModule
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment
import com.m360.android.player.courseelements.ui.truefalse.question.di.TrueFalseQuestionModule
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment
import com.m360.android.util.di.LifecycleBoundScopeModule
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * The injectors of the element screens, for the hosts that include this module (course player,
 * challenge player, element viewer, answer retry).
 */
@Module
abstract class CourseElementsModule {

    @ContributesAndroidInjector(modules = [BongoQuestionModule::class, LifecycleBoundScopeModule::class])
    internal abstract fun bongoQuestionFragment(): BongoQuestionFragment

    @ContributesAndroidInjector(modules = [TrueFalseQuestionModule::class])
    internal abstract fun trueFalseQuestionFragment(): TrueFalseQuestionFragment

    @ContributesAndroidInjector(modules = [ScreencastQuestionModule::class, LifecycleBoundScopeModule::class])
    internal abstract fun screencastQuestionFragment(): ScreencastQuestionFragment

    @ContributesAndroidInjector(modules = [AreaQuestionModule::class, LifecycleBoundScopeModule::class])
    internal abstract fun areaQuestionFragment(): AreaQuestionFragment

    @ContributesAndroidInjector(modules = [QuestionDescriptionModule::class])
    internal abstract fun questionDescriptionDialog(): QuestionDescriptionDialog
}
