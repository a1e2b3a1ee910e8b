/*
 * Registers the forum's Koin bindings: the API, repositories, analytics, interactors, mappers and
 * the two presenters. Every binding except the best-group repository is a factory and builds a new
 * instance per injection.
 */
package com.m360.mobile.forum.di

import com.m360.mobile.forum.analytics.ForumAnalytics
import com.m360.mobile.forum.core.boundary.BestGroupForPublishingRepository
import com.m360.mobile.forum.core.boundary.ForumRepository
import com.m360.mobile.forum.core.boundary.MentionRepository
import com.m360.mobile.forum.core.interactor.GetForumInteractor
import com.m360.mobile.forum.core.interactor.LoadCreatePostInteractor
import com.m360.mobile.forum.core.interactor.LoadMentionSuggestionsInteractor
import com.m360.mobile.forum.core.interactor.PublishPostInteractor
import com.m360.mobile.forum.core.interactor.PublishReplyInteractor
import com.m360.mobile.forum.core.interactor.UpdateMentionGroupInteractor
import com.m360.mobile.forum.data.ApiForumRepository
import com.m360.mobile.forum.data.ApiMentionRepository
import com.m360.mobile.forum.data.CachedBestGroupForPublishingRepository
import com.m360.mobile.forum.data.api.ForumApi
import com.m360.mobile.forum.ui.createpost.presenter.CreatePostMessageToHtmlFormatter
import com.m360.mobile.forum.ui.createpost.presenter.CreatePostPresenter
import com.m360.mobile.forum.ui.createpost.presenter.CreatePostUiModelMapper
import com.m360.mobile.forum.ui.forum.presenter.ForumPresenter
import com.m360.mobile.forum.ui.forum.presenter.ForumUiModelMapper
import com.m360.mobile.group.ui.image.GroupImageFactory
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * Forum API, repositories and interactors. The best group for publishing is cached for the app's
 * life.
 */
fun forumModule(): Module = module {
    factoryOf(::ForumApi)
    // ApiForumRepository and ApiMentionRepository each receive a new ForumApi.
    factory<ForumRepository> { ApiForumRepository(get()) }
    factory<MentionRepository> { ApiMentionRepository(get()) }
    // single makes every injection share one CachedBestGroupForPublishingRepository, so all
    // LoadCreatePostInteractor instances read the same cache.
    single<BestGroupForPublishingRepository> { CachedBestGroupForPublishingRepository(get()) }
    factoryOf(::ForumAnalytics)

    // Each interactor is a new instance per injection and resolves its repositories from the
    // bindings above.
    factoryOf(::GetForumInteractor)
    factoryOf(::LoadCreatePostInteractor)
    factoryOf(::LoadMentionSuggestionsInteractor)
    factoryOf(::UpdateMentionGroupInteractor)
    factoryOf(::PublishPostInteractor)
    factoryOf(::PublishReplyInteractor)

    factoryOf(::GroupImageFactory)
    factoryOf(::CreatePostUiModelMapper)
    factoryOf(::CreatePostMessageToHtmlFormatter)
    factoryOf(::ForumUiModelMapper)
    // Presenters take the screen's scope as parameter; the forum's create-post bar shares it.
    factory { (scope: CoroutineScope) ->
        CreatePostPresenter(scope, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }
    // ForumPresenter's third argument is resolved with parametersOf(scope), which hands the
    // forum's own scope to a binding that needs one. The remaining arguments resolve in
    // constructor order.
    factory { (scope: CoroutineScope) ->
        ForumPresenter(scope, get(), get { parametersOf(scope) }, get(), get(), get(), get(), get(), get(), get())
    }
}
