/*
 * Loads the current user's groups and hands them to the view. It runs on its own main-thread
 * scope. Each start launches one load, turning a Success into UI models for showGroups and a
 * Failure into showError. stop cancels whatever is still running.
 */
package com.m360.android.navigation.groups.mygroups.presenter

import com.m360.android.core.group.core.interactor.LoadMyGroupsInteractor
import com.m360.android.navigation.groups.mygroups.MyGroupsContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class MyGroupsPresenter @Inject constructor(
    private val view: MyGroupsContract.View,
    private val uiModelMapper: MyGroupsUiModelMapper,
    private val loadMyGroupsInteractor: LoadMyGroupsInteractor,
) : MyGroupsContract.Presenter {

    /**
     * SupervisorJob keeps one failed child from cancelling the scope. The scope itself is never
     * cancelled, only its children.
     */
    private val uiScope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    override fun start() {
        // Each call launches another load, and nothing here cancels a previous one.
        uiScope.launch {
            when (val response = loadMyGroupsInteractor.execute()) {
                is LoadMyGroupsInteractor.Response.Success -> view.showGroups(uiModelMapper.map(response.groups))
                is LoadMyGroupsInteractor.Response.Failure -> view.showError()
            }
        }
    }

    override fun stop() {
        // Cancels running loads but leaves the scope usable, so start can be called again later.
        uiScope.coroutineContext.cancelChildren()
    }
}
