/*
 * Shows one course element so the learner can answer it again, using the course, element and
 * correction ids placed in the intent by createIntent. The presenter comes from the injected
 * provider and is started with the element id. Its uiModel stream drives a view flipper between
 * the loader, the element fragment and the error view. The element fragment is built by the
 * injected factory in retry mode with the correction id. This activity acts as the fragment's
 * navigator and finishes once the question is answered or closed.
 */
package com.m360.android.validations.responseretry.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import com.m360.android.design.extensions.setTransparentStatusBar
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.util.extensions.extra
import com.m360.android.util.presenterInViewModel
import com.m360.android.validations.databinding.ResponseRetryActivityBinding
import com.m360.android.validations.responseretry.presenter.ResponseRetryPresenter
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import javax.inject.Provider

class ResponseRetryActivity : DaggerAppCompatActivity(), CourseElementContract.Navigator {

    private lateinit var binding: ResponseRetryActivityBinding

    @Inject
    lateinit var fragmentFactory: CourseElementFragmentFactory

    @Inject
    lateinit var presenterProvider: Provider<ResponseRetryPresenter>

    /**
     * Read lazily from the intent extras, so they are looked up only after the activity has its
     * intent.
     */
    private val courseId by lazy { extra<String>(EXTRA_COURSE_ID) }
    private val elementId by lazy { extra<String>(EXTRA_ELEMENT_ID) }
    private val correctionId by lazy { extra<String>(EXTRA_CORRECTION_ID) }

    /**
     * The trailing block collects uiModel into setUiModel, and the start lambda passes the element
     * id converted with toId.
     */
    private val presenter by presenterInViewModel(
        createPresenter = { presenterProvider.get() },
        startPresenter = { start(elementId.toId()) },
    ) {
        uiModel.collect(::setUiModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTransparentStatusBar()

        ResponseRetryActivityBinding.inflate(LayoutInflater.from(this))
            .also { setContentView(it.root) }
            .also { binding = it }

        initViews()
    }

    private fun initViews() {
        binding.backView.setOnClickListener { finish() }
        // The error view's action restarts the presenter with the same element id used at startup.
        binding.errorView.setOnActionButtonClickListener { presenter.start(elementId.toId()) }
    }

    private fun setUiModel(uiModel: ResponseRetryPresenter.UiModel) {
        when (uiModel) {
            ResponseRetryPresenter.UiModel.Loading -> setLoading()
            is ResponseRetryPresenter.UiModel.Content -> setContent(uiModel)
            ResponseRetryPresenter.UiModel.Error -> setError()
        }
    }

    private fun setLoading() {
        // Each state finds its flipper child by index lookup on the view, so the order of children
        // in the layout does not matter.
        binding.viewFlipper.displayedChild = binding.viewFlipper.indexOfChild(binding.loader.root)
    }

    private fun setContent(uiModel: ResponseRetryPresenter.UiModel.Content) {
        val fragment = fragmentFactory.newInstance(uiModel.courseElement, courseId.toId(), CourseElementContract.Mode.Retry(correctionId))

        // Using replace rather than add means a repeated Content emission swaps the fragment
        // instead of stacking another one.
        supportFragmentManager.beginTransaction()
            .replace(binding.courseElementContainer.id, fragment)
            .commit()

        binding.viewFlipper.displayedChild = binding.viewFlipper.indexOfChild(binding.courseElementContainer)
    }

    private fun setError() {
        binding.viewFlipper.displayedChild = binding.viewFlipper.indexOfChild(binding.errorView)
    }

    override fun onQuestionAnswered(courseElementId: String) {
        finish()
    }

    override fun onClose() {
        finish()
    }

    /**
     * Calling any of these four navigator actions throws UnsupportedOperationException, and the
     * Nothing return type states that they never return normally.
     */
    override fun onMediaIsNotDownloaded(isPdf: Boolean): Nothing = throw UnsupportedOperationException()

    override fun onShareMedia(path: String, isPdf: Boolean): Nothing = throw UnsupportedOperationException()

    override fun onNext(courseElementId: String): Nothing = throw UnsupportedOperationException()

    override fun onRetry(): Nothing = throw UnsupportedOperationException()

    companion object {
        // Only the course id key is public, while the element and correction keys are private, so
        // intents carrying them must come from createIntent.
        const val EXTRA_COURSE_ID = "courseId"

        private const val EXTRA_ELEMENT_ID = "elementId"
        private const val EXTRA_CORRECTION_ID = "correctionID"

        fun createIntent(context: Context, correctionId: String, courseId: Id<Course>, elementId: Id<CourseElement>): Intent =
            Intent(context, ResponseRetryActivity::class.java)
                .putExtra(EXTRA_COURSE_ID, courseId.raw)
                .putExtra(EXTRA_ELEMENT_ID, elementId.raw)
                .putExtra(EXTRA_CORRECTION_ID, correctionId)
    }
}
