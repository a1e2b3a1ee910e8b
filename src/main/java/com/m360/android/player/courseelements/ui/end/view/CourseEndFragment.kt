/*
 * Shows the course end page from the models the presenter pushes, finding its views by id on every
 * update, and closes through the presenter. The first finished Content reports the finish to the
 * rating presenter, which may call back showRatingPrompt. The prompt records the learner's choice
 * and, on accept, opens the store.
 */
package com.m360.android.player.courseelements.ui.end.view

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.m360.android.player.R
import com.m360.android.player.courseelements.ui.end.CourseEndContract
import com.m360.android.player.courseelements.ui.end.CourseEndContract.UiModel
import com.m360.android.player.rating.RatingContract
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.util.Id
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The page after the last course element: result, score and the way out of the player. A finished
 * course counts towards the app-rating prompt.
 */
class CourseEndFragment : DaggerFragment(), CourseEndContract.View, RatingContract.View {

    @Inject lateinit var configRepository: ConfigRepository
    @Inject lateinit var presenter: CourseEndContract.Presenter
    @Inject lateinit var ratingPresenter: RatingContract.Presenter

    /**
     * Kept on the fragment instance, so when the view is recreated and start runs again, a second
     * finished Content does not count the course twice.
     */
    private var isCourseFinishedCounted = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_course_end, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.courseEndCloseButton).setOnClickListener { presenter.onCloseClicked() }
        // Called from onViewCreated after the close button is wired, because setUiModel relies on
        // requireView.
        presenter.start()
    }

    override fun setUiModel(uiModel: UiModel) {
        // requireView throws if the view is gone, so models must arrive while the view exists.
        val root = requireView()
        root.findViewById<View>(R.id.courseEndLoader).isVisible = uiModel is UiModel.Loading
        val icon = root.findViewById<ImageView>(R.id.courseEndIcon)
        val title = root.findViewById<TextView>(R.id.courseEndTitle)
        val score = root.findViewById<TextView>(R.id.courseEndScore)
        val description = root.findViewById<TextView>(R.id.courseEndDescription)
        when (uiModel) {
            is UiModel.Loading -> listOf(icon, title, score, description).forEach { it.isVisible = false }
            is UiModel.Content -> {
                icon.setImageResource(uiModel.icon)
                title.text = uiModel.title
                // A null score is assigned too; the visibility below hides the score line in that
                // case.
                score.text = uiModel.score
                description.text = uiModel.description
                listOf(icon, title, description).forEach { it.isVisible = true }
                score.isVisible = uiModel.score != null
                // Only Content with isFinished counts towards the rating prompt; Loading and Error
                // never do.
                if (uiModel.isFinished && !isCourseFinishedCounted) {
                    isCourseFinishedCounted = true
                    ratingPresenter.onCourseFinished()
                }
            }
            is UiModel.Error -> {
                // Error reuses the content views and always hides the score.
                icon.setImageResource(uiModel.error.icon)
                title.text = uiModel.error.title
                description.text = uiModel.error.errorDescription
                listOf(icon, title, description).forEach { it.isVisible = true }
                score.isVisible = false
            }
        }
    }

    override fun showRatingPrompt() {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.rating_prompt_title)
            .setMessage(R.string.rating_prompt_message)
            .setPositiveButton(R.string.rating_prompt_accept) { _, _ ->
                ratingPresenter.onRatingPromptAnswered(true)
                // The answer has already been recorded above when the store opens.
                openStore()
            }
            .setNegativeButton(R.string.rating_prompt_refuse) { _, _ -> ratingPresenter.onRatingPromptAnswered(false) }
            .show()
    }

    private fun openStore() {
        val packageName = requireContext().packageName
        // The store app's market URI is tried first; if no activity handles it, the same package
        // page opens on the store's website instead.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    companion object {
        private const val KEY_COURSE_ID = "courseId"
        private const val KEY_IS_SOCIAL_ACTIONS_ENABLED = "isSocialActionsEnabled"
        private const val KEY_PATH_SESSION_ID = "pathSessionId"

        /**
         * The course id is stored as its raw value, alongside the social actions flag and the
         * nullable path session id.
         */
        fun newInstance(courseId: Id<Course>, isSocialActionsEnabled: Boolean, pathSessionId: String?) =
            CourseEndFragment().apply {
                arguments = bundleOf(
                    KEY_COURSE_ID to courseId.raw,
                    KEY_IS_SOCIAL_ACTIONS_ENABLED to isSocialActionsEnabled,
                    KEY_PATH_SESSION_ID to pathSessionId,
                )
            }
    }
}
