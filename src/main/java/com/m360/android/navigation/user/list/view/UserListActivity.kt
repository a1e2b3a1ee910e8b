/*
 * Shows a titled list of users whose ids arrive as an intent extra, with the rows held in Compose
 * state that the presenter fills. The content is set first and reads rows.value. The presenter
 * starts after that, so its later showUsers or showError call recomposes the list.
 */
package com.m360.android.navigation.user.list.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.m360.android.R
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.navigation.user.UserRowUiModel
import com.m360.android.navigation.user.UserRows
import com.m360.android.navigation.user.list.UserListContract
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * A titled list of users (likers of a post, participants...); a user opens their profile.
 */
class UserListActivity : DaggerAppCompatActivity(), UserListContract.View {

    @Inject
    lateinit var presenter: UserListContract.Presenter

    /**
     * Null until the presenter answers; showError stores an empty list rather than null, so an
     * error reaches UserRows as an empty result with the empty message.
     */
    private val rows = mutableStateOf<List<UserRowUiModel>?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            M360Theme {
                UserRows(
                    title = intent.getStringExtra(EXTRA_TITLE).orEmpty(),
                    subtitle = intent.getStringExtra(EXTRA_SUBTITLE),
                    rows = rows.value,
                    emptyMessage = stringResource(R.string.user_list_empty),
                    onUserClick = { startActivity(UserProfileActivity.createIntent(this, it)) },
                )
            }
        }
        // A missing ids extra becomes an empty list, and the presenter still runs its load with
        // it.
        presenter.start(intent.getStringArrayListExtra(EXTRA_USER_IDS).orEmpty())
    }

    override fun showUsers(users: List<UserRowUiModel>) {
        rows.value = users
    }

    override fun showError() {
        rows.value = emptyList()
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_SUBTITLE = "subtitle"
        private const val EXTRA_USER_IDS = "userIds"

        /**
         * The ids are copied into an ArrayList because putStringArrayListExtra takes that type.
         * The subtitle is always put, although onCreate reads it as nullable.
         */
        fun createIntent(context: Context, title: String, subtitle: String, userIds: List<String>): Intent =
            Intent(context, UserListActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SUBTITLE, subtitle)
                .putStringArrayListExtra(EXTRA_USER_IDS, ArrayList(userIds))
    }
}
