/*
 * Binds CourseEndFragment as the course end view, the rating view and the lifecycle owner, and
 * CourseEndPresenter as the presenter. Both presenters therefore call back into one fragment
 * instance. The lifecycle owner binding can be requested by the included scope module.
 */
package com.m360.android.player.courseelements.ui.end.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.player.courseelements.ui.end.CourseEndContract
import com.m360.android.player.courseelements.ui.end.presenter.CourseEndPresenter
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment
import com.m360.android.player.rating.RatingContract
import com.m360.android.util.di.LifecycleBoundScopeModule
import dagger.Binds
import dagger.Module

/**
 * The course end page is its own view, the rating prompt's view and the owner of the presenters'
 * scope.
 */
@Module(includes = [LifecycleBoundScopeModule::class])
internal abstract class CourseEndBindingModule {

    @Binds
    abstract fun bindView(fragment: CourseEndFragment): CourseEndContract.View

    @Binds
    abstract fun bindRatingView(fragment: CourseEndFragment): RatingContract.View

    @Binds
    abstract fun bindLifecycleOwner(fragment: CourseEndFragment): LifecycleOwner

    @Binds
    abstract fun bindPresenter(presenter: CourseEndPresenter): CourseEndContract.Presenter
}
