/*
 * Shows one program module per page: a Compose header driven by a state holder and, for course
 * modules, a CourseFragment in the content container below it. onCreate builds the header, then
 * asks the presenter to start with the session id and position from the intent. The presenter
 * answers through showUiModel, which updates the state and replaces or removes the fragment. The
 * previous, next and retry buttons call back into the presenter, which sends the next model the
 * same way.
 */
package com.m360.android.navigation.program.modules.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.m360.android.R
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.navigation.course.view.CourseFragment
import com.m360.android.navigation.program.modules.ProgramModulesContract
import com.m360.android.navigation.program.modules.model.ProgramModulesUiModel
import dagger.android.support.DaggerAppCompatActivity

/**
 * The modules of a program session, one at a time with previous and next; a course module shows
 * the course's page below its header.
 */
class ProgramModulesActivity : DaggerAppCompatActivity(), ProgramModulesContract.View {

    /**
     * A lateinit property: it must hold a presenter before onCreate calls start on it, or the read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ProgramModulesContract.Presenter

    /**
     * Starts as Loading so the header shows a spinner before the first model; each write from
     * showUiModel makes the header recompose.
     */
    private val uiModel = mutableStateOf<ProgramModulesUiModel>(ProgramModulesUiModel.Loading)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_program_modules)
        // Only the header uses Compose; the course page lives in the program_modules_content
        // fragment container of the same layout.
        findViewById<ComposeView>(R.id.program_modules_header).setContent {
            M360Theme {
                val model by uiModel
                // The Error branch's retry restarts with the same session id and start index from
                // the intent, which sends Loading again.
                when (val current = model) {
                    ProgramModulesUiModel.Loading -> Box(Modifier.fillMaxWidth().padding(16.dp)) { LoadingView(Modifier.align(Alignment.Center)) }
                    is ProgramModulesUiModel.Error -> ErrorPlaceholderView(current.error, { presenter.start(sessionId, position) })
                    is ProgramModulesUiModel.Module -> Column(Modifier.padding(16.dp)) {
                        Text(current.position, style = M360Theme.typography.paragraphSmallRegular, color = M360Theme.colors.onBackgroundDove)
                        Text(current.title, style = M360Theme.typography.titleBigBold, color = M360Theme.colors.onBackgroundNight)
                        Text(current.type, style = M360Theme.typography.paragraphSmallRegular, color = M360Theme.colors.onBackgroundDove)
                        current.details.forEach { Text(it, style = M360Theme.typography.paragraphBigRegular, color = M360Theme.colors.onBackgroundNight) }
                        // Each button appears only when its flag is set, so a single-module
                        // session shows neither.
                        Row {
                            if (current.hasPrevious) M360Button(presenter::onPreviousClicked, stringResource(R.string.program_module_previous), M360ButtonStyle.Tertiary)
                            if (current.hasNext) M360Button(presenter::onNextClicked, stringResource(R.string.program_module_next), M360ButtonStyle.Tertiary)
                        }
                    }
                }
            }
        }
        // Runs after setContentView because showUiModel looks up and replaces the fragment in that
        // layout's content container.
        presenter.start(sessionId, position)
    }

    /**
     * Read from the intent on each access; a missing extra makes requireNotNull throw
     * IllegalArgumentException.
     */
    private val sessionId get() = requireNotNull(intent.getStringExtra(EXTRA_SESSION_ID))
    /**
     * Falls back to the first module when no position was passed.
     */
    private val position get() = intent.getIntExtra(EXTRA_POSITION, 0)

    override fun showUiModel(uiModel: ProgramModulesUiModel) {
        this.uiModel.value = uiModel
        // Looked up first so that a page without a course can remove the course page left by the
        // previous model.
        val current = supportFragmentManager.findFragmentById(R.id.program_modules_content)
        val courseId = (uiModel as? ProgramModulesUiModel.Module)?.courseId
        when {
            // Every course model puts in a new CourseFragment, even for the same course. Loading,
            // Error and other module types only clear the container.
            courseId != null -> supportFragmentManager.beginTransaction()
                .replace(R.id.program_modules_content, CourseFragment.newInstance(courseId, uiModel.title, uiModel.sessionId))
                .commit()
            current != null -> supportFragmentManager.beginTransaction().remove(current).commit()
        }
    }

    companion object {
        private const val EXTRA_SESSION_ID = "sessionId"
        private const val EXTRA_POSITION = "position"

        /**
         * Writes the extras under the same keys the sessionId and position getters read.
         */
        fun createIntent(context: Context, sessionId: String, position: Int): Intent =
            Intent(context, ProgramModulesActivity::class.java).putExtra(EXTRA_SESSION_ID, sessionId).putExtra(EXTRA_POSITION, position)
    }
}
