/*
 * Loads the account and user through loadLoggedInUser, but only the user is mapped into the
 * header, with fresh set. Start, retry and the return from editing all run the same load. Clicks
 * become one-shot events on the navigation SharedFlow.
 */
package com.m360.mobile.profile.ui.myprofile

import com.m360.mobile.account.core.interactor.GetAccountUserInteractor
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.profile.ui.UserHeaderUiModelMapper
import com.m360.mobile.profile.ui.loadLoggedInUser
import com.m360.mobile.user.core.boundary.UserRepository
import com.m360.mobile.util.Either
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The logged-in user's own profile: their header as other users see it, read fresh from the
 * platform so that a just-changed portrait shows.
 */
class MyProfilePresenter(
    private val scope: CoroutineScope,
    private val getAccountUser: GetAccountUserInteractor,
    private val userRepository: UserRepository,
    private val mapper: UserHeaderUiModelMapper,
    private val errorMapper: ErrorUiModelMapper,
) {

    private val _uiModel = MutableStateFlow<MyProfileUiModel>(MyProfileUiModel.Loading)
    val uiModel: StateFlow<MyProfileUiModel> = _uiModel

    /**
     * One slot of buffer lets tryEmit hand a click to a busy collector without suspending; with no
     * collector, the event is lost.
     */
    private val _navigation = MutableSharedFlow<MyProfileNavigation>(extraBufferCapacity = 1)
    val navigation: SharedFlow<MyProfileNavigation> = _navigation

    fun start() = load()

    fun onRetry() = load()

    /**
     * Read again when the edit screen closes, so saved changes show.
     */
    fun onProfileEdited() = load()

    fun onEditClick() {
        _navigation.tryEmit(MyProfileNavigation.EditProfile)
    }

    fun onSettingsClick() {
        _navigation.tryEmit(MyProfileNavigation.Settings)
    }

    /**
     * The url is passed on as given; nothing here checks it.
     */
    fun onLinkClick(url: String) {
        _navigation.tryEmit(MyProfileNavigation.ExternalLink(url))
    }

    /**
     * Shows Loading first, so on a reload the profile leaves the screen until the answer comes.
     * Each call launches its own coroutine in the given scope.
     */
    private fun load() {
        _uiModel.value = MyProfileUiModel.Loading
        scope.launch {
            _uiModel.value = when (val result = loadLoggedInUser(getAccountUser, userRepository)) {
                is Either.First -> MyProfileUiModel.Content(mapper.map(result.value.second, fresh = true))
                is Either.Second -> MyProfileUiModel.Error(errorMapper.mapError(result.value))
            }
        }
    }
}
