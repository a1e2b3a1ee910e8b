/*
 * Dagger module that exposes the one FlowController binding under five navigation interfaces:
 * catalog, search, forum, login and reaction summary. Each @Binds requires FlowController to
 * implement the bound interface, and Dagger rejects the binding at compile time otherwise.
 */
package com.m360.android.di

import com.m360.android.catalog.ui.CatalogFlowController
import com.m360.android.flowcontroller.FlowController
import com.m360.android.forum.ui.forum.ForumFlowController
import com.m360.android.login.ui.LoginFlowController
import com.m360.android.player.reactions.summary.ReactionSummaryFlowController
import com.m360.android.search.ui.SearchFlowController
import dagger.Binds
import dagger.Module

@Module
internal abstract class NavigatorsModule {

    /**
     * None of these bindings carries its own scope, so whether all five interfaces share an
     * instance depends on how FlowController is provided.
     */
    @Binds
    abstract fun bindCatalogFlowController(flowController: FlowController): CatalogFlowController

    @Binds
    abstract fun bindSearchFlowController(flowController: FlowController): SearchFlowController

    @Binds
    abstract fun bindForumFlowController(flowController: FlowController): ForumFlowController

    @Binds
    abstract fun bindLoginFlowController(flowController: FlowController): LoginFlowController

    @Binds
    abstract fun bindReactionSummaryFlowController(
        flowController: FlowController,
    ): ReactionSummaryFlowController
}
