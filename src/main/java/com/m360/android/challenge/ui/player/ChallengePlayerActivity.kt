/*
 * Connects a ChallengePlayerPresenter to two views and one fragment. presenterInViewModel builds
 * the presenter from Koin with the scope it is given, starts it with the challenge id and runs the
 * collection block below. UI states toggle a loader and an error placeholder, and hand course
 * elements to a single element fragment whose close and next callbacks lead back to the presenter.
 * The presenter's Close navigation ends the activity.
 */
package com.m360.android.challenge.ui.player

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.m360.android.challenge.R
import com.m360.android.design.list.PlaceholderView
import com.m360.android.util.extensions.extra
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.challenge.core.model.Challenge
import com.m360.mobile.challenge.ui.player.ChallengePlayerNavigation
import com.m360.mobile.challenge.ui.player.ChallengePlayerPresenter
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel
import com.m360.mobile.util.Id
import dagger.android.support.DaggerAppCompatActivity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * Plays a challenge, one element page after the other; closes when the challenge's course is
 * played to its end (RESULT_OK) or when the learner leaves it.
 */
class ChallengePlayerActivity : DaggerAppCompatActivity(), KoinComponent {

    /**
     * Read from the intent on first use, so the presenter's start and the retry button use the
     * same id.
     */
    private val challengeId by lazy { extra<String>(EXTRA_CHALLENGE_ID) }

    private val presenter: ChallengePlayerPresenter by presenterInViewModel<ChallengePlayerPresenter>(
        createPresenter = { scope -> get { parametersOf(scope) } },
        startPresenter = { start(challengeId) },
    ) {
        // coroutineScope runs both collections side by side and returns only when both have ended.
        // Without the inner launch, navigation would not be collected until the states flow ended.
        coroutineScope {
            launch { uiModel.collect(::setUiModel) }
            // Null navigation values are skipped, so only real events reach navigate.
            navigation.filterNotNull().collect(::navigate)
        }
    }

    private lateinit var loader: View
    private lateinit var errorView: PlaceholderView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.challenge_player_activity)
        loader = findViewById(R.id.challengePlayerLoader)
        errorView = findViewById(R.id.challengePlayerError)
        errorView.setOnActionButtonClickListener { presenter.start(challengeId) }
    }

    private fun setUiModel(uiModel: ChallengePlayerUiModel) {
        // Each state shows at most one of the loader and the error view; a CourseElement hides
        // both.
        loader.isVisible = uiModel is ChallengePlayerUiModel.Loading
        errorView.isVisible = uiModel is ChallengePlayerUiModel.Error
        when (uiModel) {
            is ChallengePlayerUiModel.CourseElement -> elementPage().uiModel = uiModel
            is ChallengePlayerUiModel.Error -> errorView.bind(uiModel.error)
            ChallengePlayerUiModel.Loading -> Unit
        }
    }

    /**
     * The one element page, added on the first element; its callbacks are set again after the
     * activity is recreated.
     */
    private fun elementPage(): ChallengePlayerCourseElementFragment {
        val page = supportFragmentManager.findFragmentByTag(ELEMENT_PAGE_TAG) as? ChallengePlayerCourseElementFragment
            ?: ChallengePlayerCourseElementFragment().also {
                // commitNow adds the page synchronously. The page therefore exists before its
                // uiModel is set, and the next lookup by tag finds it instead of adding another.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.challengePlayerContainer, it, ELEMENT_PAGE_TAG)
                    .commitNow()
            }
        page.onCloseClick = presenter::onClose
        // An answered question and a non-question element's next both advance through the same
        // presenter call.
        page.onQuestionAnswered = presenter::onNext
        page.onNonQuestionCourseElementNext = presenter::onNext
        return page
    }

    private fun navigate(navigation: ChallengePlayerNavigation) = when (navigation) {
        is ChallengePlayerNavigation.Close -> {
            // Without RESULT_OK the caller gets the activity's default result, so only a finished
            // challenge reports success.
            if (navigation.isFinished) setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        private const val EXTRA_CHALLENGE_ID = "challengeId"
        private const val ELEMENT_PAGE_TAG = "challengeElementPage"

        fun createIntent(context: Context, challengeId: String): Intent =
            Intent(context, ChallengePlayerActivity::class.java).putExtra(EXTRA_CHALLENGE_ID, challengeId)

        fun createIntent(context: Context, challengeId: Id<Challenge>): Intent = createIntent(context, challengeId.raw)
    }
}
