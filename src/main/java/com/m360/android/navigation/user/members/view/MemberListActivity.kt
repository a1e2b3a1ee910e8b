/*
 * Shows the members of a group or program session under a fixed members title, with the title
 * extra as the subtitle. Rows start as null in Compose state. The presenter starts after the
 * content is set and fills them with members, or with an empty list on error. The class is
 * abstract, so only a concrete subclass can be launched.
 */
package com.m360.android.navigation.user.members.view

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.m360.android.R
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.navigation.user.UserRowUiModel
import com.m360.android.navigation.user.UserRows
import com.m360.android.navigation.user.members.MemberListContract
import com.m360.android.navigation.userprofile.view.UserProfileActivity
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * The members of a group or program session (the id extra), with their roles; a member opens
 * their profile.
 */
abstract class MemberListActivity : DaggerAppCompatActivity(), MemberListContract.View {

    @Inject
    lateinit var presenter: MemberListContract.Presenter

    private val rows = mutableStateOf<List<UserRowUiModel>?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            M360Theme {
                UserRows(
                    title = stringResource(R.string.members_title),
                    subtitle = intent.getStringExtra(EXTRA_TITLE),
                    rows = rows.value,
                    emptyMessage = stringResource(R.string.user_list_empty),
                    onUserClick = { startActivity(UserProfileActivity.createIntent(this, it)) },
                )
            }
        }
        // A missing id extra is passed on as an empty string rather than stopping the screen.
        presenter.start(intent.getStringExtra(EXTRA_ID).orEmpty())
    }

    override fun showMembers(members: List<UserRowUiModel>) {
        rows.value = members
    }

    override fun showError() {
        rows.value = emptyList()
    }

    companion object {
        /**
         * Public, so the intent can be built outside the class, which offers no createIntent of
         * its own.
         */
        const val EXTRA_ID = "id"
        const val EXTRA_TITLE = "title"
    }
}
