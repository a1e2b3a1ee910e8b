/*
 * Shows a path's steps as a scrolling list, opened on the step the intent names, which is
 * highlighted. The presenter lives in a view model and is started from the path and step ids
 * carried as intent extras. onCreate renders whatever the presenter's uiModel flow holds: a
 * centred spinner while loading, an error placeholder whose retry restarts the presenter with the
 * same ids, or the list. Both extras are read with a non-null assertion, so callers must build the
 * intent through createIntent.
 */
package com.m360.android.path.ui.steps

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.presenterInViewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * The steps of a path, opened on one of them (highlighted).
 */
class PathStepsActivity : AppCompatActivity(), KoinComponent {

    /**
     * The first block builds the presenter from its scope and two dependencies resolved through
     * Koin's get. The second block starts it with both extras; if either extra is absent, the !!
     * assertion throws a NullPointerException.
     */
    private val presenter: PathStepsPresenter by presenterInViewModel(
        { scope -> PathStepsPresenter(scope, get(), get()) },
        { start(intent.getStringExtra(EXTRA_PATH_ID)!!, intent.getStringExtra(EXTRA_STEP_ID)!!) },
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            M360Theme {
                // collectAsState recomposes this content each time the presenter publishes a new
                // model.
                val uiModel by presenter.uiModel.collectAsState()
                Box(Modifier.fillMaxSize()) {
                    // The delegated uiModel is copied into a local val because Kotlin cannot
                    // smart-cast a delegated property, and the Error and Content branches need the
                    // cast.
                    when (val model = uiModel) {
                        // Loading is an object, so it is matched by equality rather than by type.
                        PathStepsUiModel.Loading -> LoadingView(Modifier.align(Alignment.Center))
                        is PathStepsUiModel.Error -> ErrorPlaceholderView(
                            model.error,
                            { presenter.start(intent.getStringExtra(EXTRA_PATH_ID)!!, intent.getStringExtra(EXTRA_STEP_ID)!!) },
                            Modifier.align(Alignment.Center),
                        )
                        is PathStepsUiModel.Content -> LazyColumn(
                            Modifier.fillMaxSize(),
                            rememberLazyListState(model.selected.coerceAtLeast(0)),
                        ) {
                            // The row index is compared with selected to paint the requested step
                            // brilliantWhite. The list also opens scrolled to selected. When the
                            // step is not found, selected is -1: the scroll position is coerced to
                            // 0, so the list opens at the top, and no index equals -1, so no row
                            // is highlighted.
                            itemsIndexed(model.steps) { index, step ->
                                Column(
                                    Modifier
                                        .fillMaxWidth()
                                        .background(if (index == model.selected) M360Theme.colors.brilliantWhite else Color.Transparent)
                                        .padding(16.dp),
                                ) {
                                    Text(step.name, style = M360Theme.typography.paragraphBigSemibold, color = M360Theme.colors.onBackgroundNight)
                                    // The description is optional; a null description leaves the
                                    // row with only the step's name.
                                    step.description?.let { Text(it, style = M360Theme.typography.paragraphSmallRegular, color = M360Theme.colors.onBackgroundDove) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * These keys are shared by createIntent and by both places that read the extras back, so
         * they must stay in step.
         */
        private const val EXTRA_PATH_ID = "pathId"
        private const val EXTRA_STEP_ID = "stepId"

        /**
         * Puts both ids under the keys that the presenter's start and retry calls read back.
         */
        fun createIntent(context: Context, pathId: String, stepId: String): Intent =
            Intent(context, PathStepsActivity::class.java).putExtra(EXTRA_PATH_ID, pathId).putExtra(EXTRA_STEP_ID, stepId)
    }
}
