/*
 * Compose screen of the learner's completed trainings. The presenter comes from Koin through
 * presenterInViewModel; it is started, and its navigation flow is collected into navigate. Its UI
 * model state drives a title above a loading, empty, error or list view. Tapping a training tells
 * the presenter, which answers with a MyWorkNavigation that navigate turns into a course, path or
 * program session navigator call.
 */
package com.m360.android.navigation.history

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.m360.android.R
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.placeholder.PlaceholderView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.history.ui.HistoryPresenter
import com.m360.mobile.history.ui.HistoryUiModel
import com.m360.mobile.mytrainings.ui.MyWorkNavigation
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.program.navigation.ProgramNavigation
import com.m360.mobile.program.navigation.ProgramNavigator
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * The learner's completed trainings; tapping one opens it.
 */
class HistoryActivity : AppCompatActivity(), KoinComponent {

    /**
     * Resolved from Koin on first use, with this activity as its parameter.
     */
    private val courseNavigator: CourseNavigator by inject { parametersOf(this) }
    /**
     * The path navigator also needs the activity's fragment manager.
     */
    private val pathNavigator: PathNavigator by inject { parametersOf(this, supportFragmentManager) }
    /**
     * Resolved on first use, like the course navigator.
     */
    private val programNavigator: ProgramNavigator by inject { parametersOf(this) }

    /**
     * The first lambda builds the presenter from Koin with the given scope and the second starts
     * it. The trailing block launches a coroutine that collects navigation events into navigate.
     */
    private val presenter: HistoryPresenter by presenterInViewModel({ scope -> get { parametersOf(scope) } }, { start() }) {
        launch { navigation.collect(::navigate) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            M360Theme {
                // collectAsState with no initial value needs a StateFlow, and every new state
                // recomposes this content.
                val uiModel by presenter.uiModel.collectAsState()
                Column(Modifier.fillMaxSize()) {
                    Text(
                        stringResource(R.string.history_title),
                        Modifier.padding(16.dp),
                        style = M360Theme.typography.titleBigBold,
                        color = M360Theme.colors.onBackgroundNight,
                    )
                    Box(Modifier.fillMaxSize()) {
                        // The state is copied into a val so the Error and Content branches can
                        // smart cast; the error view retries by calling start again.
                        when (val model = uiModel) {
                            // Centered in the area below the title.
                            HistoryUiModel.Loading -> LoadingView(Modifier.align(Alignment.Center))
                            // Shown with no image, and its action does nothing.
                            HistoryUiModel.Empty -> PlaceholderView(
                                title = stringResource(R.string.history_empty_title),
                                description = stringResource(R.string.history_empty_description),
                                imageResId = null,
                                actionText = null,
                                onActionClick = {},
                                modifier = Modifier.align(Alignment.Center),
                            )
                            is HistoryUiModel.Error -> ErrorPlaceholderView(model.error, presenter::start, Modifier.align(Alignment.Center))
                            is HistoryUiModel.Content -> LazyColumn(Modifier.fillMaxSize()) {
                                // One row per training, tracked by position since no key is given;
                                // clickable comes before padding, so the padded area is tappable
                                // too.
                                items(model.trainings) { training ->
                                    Column(
                                        Modifier
                                            .fillMaxWidth()
                                            .clickable { presenter.onTrainingSelected(training.trainingId) }
                                            .padding(horizontal = 16.dp, vertical = 8.dp),
                                    ) {
                                        // The training's title, on the first line of the row.
                                        Text(training.title, style = M360Theme.typography.paragraphBigSemibold, color = M360Theme.colors.onBackgroundNight)
                                        // The author's name, in smaller text under the title.
                                        Text(training.authorName, style = M360Theme.typography.paragraphSmallRegular, color = M360Theme.colors.onBackgroundDove)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Each ids is unwrapped with raw before it reaches its navigator.
     */
    private fun navigate(navigation: MyWorkNavigation) {
        // DiscoverMore and Catalog lead nowhere from this screen.
        when (navigation) {
            is MyWorkNavigation.Course -> courseNavigator.navigate(CourseNavigation.NavigateToFreeCourse(navigation.courseId.raw))
            is MyWorkNavigation.Path -> pathNavigator.navigate(PathNavigation.NavigateToPath(navigation.pathId.raw))
            is MyWorkNavigation.ProgramSession -> programNavigator.navigate(ProgramNavigation.NavigateToSession(navigation.programSessionId.raw))
            is MyWorkNavigation.DiscoverMore, MyWorkNavigation.Catalog -> Unit
        }
    }

    companion object {
        /**
         * The screen needs no extras.
         */
        fun createIntent(context: Context): Intent = Intent(context, HistoryActivity::class.java)
    }
}
