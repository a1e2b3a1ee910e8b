/*
 * Compose screen listing the current user's groups. onCreate sets the content, backed by the rows
 * state, and then starts the presenter. showGroups turns each group into a UserRowUiModel, which
 * recomposes the list, and a tap on a row opens that group's page. onDestroy stops the presenter,
 * cancelling a load that is still running.
 */
package com.m360.android.navigation.groups.mygroups.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.m360.android.R
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.navigation.groups.detailed.view.GroupActivity
import com.m360.android.navigation.groups.mygroups.MyGroupsContract
import com.m360.android.navigation.groups.mygroups.presenter.MyGroupUiModel
import com.m360.android.navigation.user.UserRowUiModel
import com.m360.android.navigation.user.UserRows
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The groups of the logged-in user; a group opens its page.
 */
class MyGroupsActivity : DaggerAppCompatActivity(), MyGroupsContract.View {

    /**
     * Bound to a MyGroupsContract.Presenter in the Dagger graph.
     */
    @Inject
    lateinit var presenter: MyGroupsContract.Presenter

    @Inject
    lateinit var analytics: FeatureAnalytics

    /**
     * Null until the presenter answers. It is read inside setContent, so each assignment
     * recomposes the list.
     */
    private val rows = mutableStateOf<List<UserRowUiModel>?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            M360Theme {
                // A tap passes the row's id, which is the group id, to GroupActivity.
                UserRows(
                    title = stringResource(R.string.my_groups_title),
                    subtitle = null,
                    rows = rows.value,
                    emptyMessage = stringResource(R.string.user_list_empty),
                    onUserClick = { startActivity(GroupActivity.createIntent(this, it)) },
                )
            }
        }
        // Called after the content is set, so the rows state is already observed when results
        // arrive.
        presenter.start()
    }

    override fun onDestroy() {
        // Called before super, cancelling a pending load while the activity is still intact.
        presenter.stop()
        super.onDestroy()
    }

    override fun showGroups(groups: List<MyGroupUiModel>) {
        // Each row keeps the group's id, logo, name and members text.
        rows.value = groups.map { UserRowUiModel(it.id, it.logo, it.name, it.membersText) }
    }

    override fun showError() {
        // A failure shows the same empty list as having no groups.
        rows.value = emptyList()
    }

    companion object {
        /**
         * The screen needs no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, MyGroupsActivity::class.java)
    }
}
