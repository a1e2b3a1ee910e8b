/*
 * Loads the members behind one id in the injected scope and gives the view either mapped rows or
 * the error call. Each start launches its own load without cancelling an earlier one, so the view
 * keeps whichever result arrives last.
 */
package com.m360.android.navigation.user.members.presenter

import com.m360.android.core.user.core.interactor.LoadMembersInteractor
import com.m360.android.navigation.user.members.MemberListContract
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MemberListPresenter @Inject constructor(
    private val view: MemberListContract.View,
    private val uiScope: CoroutineScope,
    private val memberLoader: LoadMembersInteractor,
    private val uiModelMapper: MemberListUiModelMapper,
) : MemberListContract.Presenter {

    override fun start(id: String) {
        uiScope.launch {
            when (val response = memberLoader.load(id)) {
                is LoadMembersInteractor.Response.Success -> view.showMembers(uiModelMapper.map(response.members))
                is LoadMembersInteractor.Response.Failure -> view.showError()
            }
        }
    }
}
