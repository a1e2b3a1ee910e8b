package com.m360.android.classroom.ui.slotselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.extra
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.classroom.ui.slotselection.SlotSelectionPresenter
import com.m360.mobile.path.navigation.PathNavigator
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class SlotSelectionActivity : AppCompatActivity(), KoinComponent {

    internal val pathId by extra<String>(EXTRA_PATH_ID)
    internal val pathSessionId by extra<String>(EXTRA_PATH_SESSION_ID)

    /**
     * Starting reads pathId and pathSessionId from the intent, so the activity must be launched
     * with both extras, as createIntent sets them.
     */
    internal val presenter by presenterInViewModel(createPresenter = { scope: CoroutineScope ->
        get<SlotSelectionPresenter> { parametersOf(scope) }
    }, startPresenter = {
        start(
            pathId = pathId,
            pathSessionId = pathSessionId,
        )
    }, onCreate = {
        pathNavigation.collect {
            pathNavigator.navigate(it)
        }
    })

    /**
     * Injected lazily, so the navigator and supportFragmentManager are resolved on first
     * navigation, not while the activity is being constructed.
     */
    private val pathNavigator by inject<PathNavigator> { parametersOf(this, supportFragmentManager) }

    internal val locationNavigator by inject<LocationNavigator> { parametersOf(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            M360Theme {
                val uiModel = presenter.uiModel.collectAsState()
                SlotSelectionView(
                    uiModel = uiModel,
                    onSlotSelected = presenter::onDone,
                    onBack = ::finish,
                    onRefresh = presenter::onRefresh,
                    onNavigateUp = { onBackPressedDispatcher.onBackPressed() },
                    locationNavigator = locationNavigator,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }

    companion object {
        fun createIntent(context: Context, pathId: String, pathSessionId: String): Intent =
            Intent(context, SlotSelectionActivity::class.java).apply {
                putExtra(EXTRA_PATH_ID, pathId)
                putExtra(EXTRA_PATH_SESSION_ID, pathSessionId)
            }

        /**
         * These keys are the only link between createIntent and the extra delegates.
         */
        private const val EXTRA_PATH_ID = "pathId"
        private const val EXTRA_PATH_SESSION_ID = "pathSessionId"
    }
}
