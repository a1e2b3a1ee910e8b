/*
 * Shows the logged-in user's profile in Compose and turns the presenter's navigation events into
 * Android actions. The presenter is taken from Koin with the scope that presenterInViewModel
 * passes in, then started, and bound so that each MyProfileNavigation it emits reaches navigate.
 * The screen redraws from the presenter's uiModel state, and every button callback goes straight
 * back to the presenter.
 */
package com.m360.android.profile.myprofile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.m360.android.navigation.SettingsNavigator
import com.m360.android.profile.edit.view.EditProfileActivity
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.profile.ui.myprofile.MyProfileNavigation
import com.m360.mobile.profile.ui.myprofile.MyProfilePresenter
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf

/**
 * The profile tab of the home: the logged-in user's profile.
 */
class MyProfileFragment : Fragment(), KoinComponent {

    private val presenter: MyProfilePresenter by presenterInViewModel(
        createPresenter = { scope -> getKoin().get { parametersOf(scope) } },
        startPresenter = { start() },
        bind = { navigation.collect(::navigate) },
    )

    /**
     * Registered as a property, since the activity result API must be registered before the
     * fragment is created. Whatever result code EditProfileActivity returns, the presenter gets
     * onProfileEdited.
     */
    private val editProfile = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        presenter.onProfileEdited()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val uiModel by presenter.uiModel.collectAsState()
                MyProfileScreen(
                    uiModel = uiModel,
                    onRetry = presenter::onRetry,
                    onLinkClick = presenter::onLinkClick,
                    onSettingsClick = presenter::onSettingsClick,
                    onEditClick = presenter::onEditClick,
                )
            }
        }

    /**
     * Each case maps to one Android action. Edit goes through the registered launcher so its
     * return is observed. Settings goes through a SettingsNavigator resolved from Koin with the
     * current context. An external link opens as an ACTION_VIEW intent on its url.
     */
    private fun navigate(navigation: MyProfileNavigation) {
        when (navigation) {
            MyProfileNavigation.EditProfile -> editProfile.launch(EditProfileActivity.newIntent(requireContext()))
            MyProfileNavigation.Settings ->
                getKoin().get<SettingsNavigator> { parametersOf(requireContext()) }.navigateToSettings()
            is MyProfileNavigation.ExternalLink ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navigation.url)))
        }
    }

    companion object {
        fun newInstance(): MyProfileFragment = MyProfileFragment()
    }
}
