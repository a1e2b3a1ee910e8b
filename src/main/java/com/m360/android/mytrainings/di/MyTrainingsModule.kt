/*
 * A Dagger module that binds MyTrainingsPresenter as the contract's presenter. It also binds one
 * MyTrainingsFragment as the view, the flow controller and the lifecycle owner. Any graph that
 * includes it must therefore be able to supply that fragment.
 */
package com.m360.android.mytrainings.di

import androidx.lifecycle.LifecycleOwner
import com.m360.android.mytrainings.ui.MyTrainingsContract
import com.m360.android.mytrainings.ui.presenter.MyTrainingsPresenter
import com.m360.android.mytrainings.ui.view.MyTrainingsFragment
import dagger.Binds
import dagger.Module

@Module
abstract class MyTrainingsModule {

    @Binds
    abstract fun bindMyTrainingsPresenter(presenter: MyTrainingsPresenter): MyTrainingsContract.Presenter

    @Binds
    abstract fun bindMyTrainingsView(view: MyTrainingsFragment): MyTrainingsContract.View

    @Binds
    abstract fun bindMyTrainingsFlowController(view: MyTrainingsFragment): MyTrainingsContract.FlowController

    @Binds
    abstract fun bindLifecycleOwner(fragment: MyTrainingsFragment): LifecycleOwner
}
