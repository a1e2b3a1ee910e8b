package com.m360.android.path.ui.sessionselection.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.path.ui.sessionselection.SessionSelectionPresenter
import com.m360.mobile.util.toId
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

internal class SessionSelectionActivity : AppCompatActivity(), KoinComponent {

    /**
     * Read lazily because the intent is not ready at construction. A missing extra throws
     * IllegalStateException instead of continuing with no path id.
     */
    private val pathId by lazy(LazyThreadSafetyMode.NONE) {
        check(intent.hasExtra(EXTRA_PATH_ID)) { "Extra $EXTRA_PATH_ID is required" }
        intent.getStringExtra(EXTRA_PATH_ID) as String
    }
    private val presenter by presenterInViewModel(
        { scope -> get<SessionSelectionPresenter> { parametersOf(scope) } },
        { start(pathId.toId()) },
    ) { presenter ->
        presenter.pathNavigation.collect(pathNavigator::navigate)
    }
    /**
     * Resolved on first use, after construction. It needs this activity and its fragment manager,
     * which the navigation collector above passes through to each navigate call.
     */
    private val pathNavigator: PathNavigator by inject { parametersOf(this, supportFragmentManager) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            M360Theme {
                SessionSelectionView(
                    uiModel = presenter.uiModel.collectAsState(),
                    onCloseClick = ::finish,
                    onRefresh = presenter::onRefresh,
                    onRetry = { presenter.start(pathId.toId()) },
                    onAction = { presenter.onAction(it) },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    companion object {
        private const val EXTRA_PATH_ID = "pathId"
        /**
         * Sets the extra that pathId requires.
         */
        fun createIntent(context: Context, pathId: String): Intent =
            Intent(context, SessionSelectionActivity::class.java)
                .putExtra(EXTRA_PATH_ID, pathId)
    }
}
