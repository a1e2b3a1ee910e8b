/*
 * Loads the users for the given ids and gives the view either mapped rows or the error call. The
 * load runs as a coroutine in the injected scope, so it stops when that scope is cancelled, and
 * the view is called from that scope.
 */
package com.m360.android.navigation.user.list.presenter

import com.m360.android.core.user.core.interactor.LoadUserListInteractor
import com.m360.android.navigation.user.list.UserListContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class UserListPresenter @Inject constructor(
    private val view: UserListContract.View,
    private val uiScope: CoroutineScope,
    private val userListLoader: LoadUserListInteractor,
    private val uiMapper: UserListUiModelMapper,
) : UserListContract.Presenter {

    override fun start(userIds: List<String>) {
        uiScope.launch {
            // Each start launches a separate load and never cancels an earlier one, so two calls
            // run two loads.
            when (val response = userListLoader.execute(userIds)) {
                is LoadUserListInteractor.Response.Success -> view.showUsers(uiMapper.map(response.users))
                is LoadUserListInteractor.Response.Failure -> view.showError()
            }
        }
    }
}
