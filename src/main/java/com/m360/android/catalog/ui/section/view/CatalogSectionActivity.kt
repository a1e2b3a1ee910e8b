/*
 * Reads the section's title and id from its intent, starts the presenter with that id, and from
 * then on renders what the presenter sends. That is a loader, an error with a retry action, or the
 * list of trainings. Scrolling to the last item asks the presenter for more. Taps on a training
 * come back through navigateToTraining, which picks the route by training type.
 */
package com.m360.android.catalog.ui.section.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.m360.android.catalog.R
import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.databinding.ActivityCatalogSectionBinding
import com.m360.android.catalog.ui.CatalogFlowController
import com.m360.android.catalog.ui.main.view.TrainingAdapter
import com.m360.android.catalog.ui.section.CatalogSectionContract
import com.m360.android.design.LastItemScrollListener
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.training.TrainingDiscoverUiModel
import com.m360.android.design.training.TrainingViewHolder
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import dagger.android.support.DaggerAppCompatActivity
import org.koin.core.component.KoinComponent
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

/**
 * All the trainings of one catalog section (group navigation off), loaded page after page.
 */
class CatalogSectionActivity : DaggerAppCompatActivity(), CatalogSectionContract.View, TrainingAdapter.Listener, KoinComponent {

    @Inject
    lateinit var presenter: CatalogSectionContract.Presenter

    @Inject
    lateinit var flowController: CatalogFlowController

    private lateinit var binding: ActivityCatalogSectionBinding

    /**
     * Built only on first use, so opening a program or a path never creates it.
     */
    private val courseNavigator by lazy(CatalogSectionInjectLambda(this, null) { parametersOf(this) })

    /**
     * The listener is set when the adapter is made, before any row can be bound.
     */
    private val adapter = TrainingAdapter(TrainingViewHolder.Mode.HORIZONTAL).apply {
        listener = this@CatalogSectionActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCatalogSectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        // A missing title extra leaves the title empty.
        binding.title.text = intent.getStringExtra(EXTRA_SECTION_TITLE)
        binding.errorView.setOnActionButtonClickListener { presenter.onTryAgainClick() }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(MarginItemDecoration(resources, innerMarginId = R.dimen.recycler_view_inter_margin))
        // The cast needs the layout to give the list a LinearLayoutManager, since none is set in
        // code. The presenter drops the repeated calls this listener may make while a page loads.
        binding.recyclerView.addOnScrollListener(
            LastItemScrollListener(binding.recyclerView.layoutManager as LinearLayoutManager) { presenter.loadMore() }
        )
        // Started last, because start shows the loader right away and needs the views above in
        // place. The extra must come back as a CatalogSectionId, which newIntent ensures.
        presenter.start(intent.getSerializableExtra(EXTRA_SECTION_ID) as CatalogSectionId)
    }

    override fun showLoading() {
        binding.loadingView.isVisible = true
        binding.errorView.isVisible = false
        binding.recyclerView.isVisible = false
    }

    override fun showError(error: ErrorUiModel) {
        binding.loadingView.isVisible = false
        binding.errorView.isVisible = true
        binding.errorView.bind(error)
        binding.recyclerView.isVisible = false
    }

    override fun showTrainings(trainings: List<TrainingUiModel>, loadMore: Boolean) {
        binding.loadingView.isVisible = false
        binding.errorView.isVisible = false
        binding.recyclerView.isVisible = true
        // Each assignment rebinds the whole list; loadMore false removes the loading row after the
        // last page.
        adapter.trainings = trainings
        adapter.loadMore = loadMore
    }

    override fun onTrainingClick(training: TrainingUiModel) {
        presenter.onTrainingClick(training)
    }

    /**
     * The adapter here is never given a discover card, so no discover click can reach this.
     */
    override fun onTrainingDiscoverClick(discoverUiModel: TrainingDiscoverUiModel) = Unit

    /**
     * Courses use the course navigator as free courses. Programs and paths use the flow controller
     * with this activity.
     */
    override fun navigateToTraining(trainingId: TrainingId) {
        when (trainingId.type) {
            TrainingType.COURSE -> courseNavigator.navigate(CourseNavigation.NavigateToFreeCourse(trainingId.id))
            TrainingType.PROGRAM -> flowController.routeToProgram(this, trainingId.id)
            TrainingType.PATH -> flowController.routeToPath(this, trainingId.id)
        }
    }

    companion object {
        private const val EXTRA_SECTION_ID = "sectionId"
        private const val EXTRA_SECTION_TITLE = "sectionTitle"

        /**
         * The id travels as a Serializable extra and is read back under the same key in onCreate.
         */
        fun newIntent(context: Context, sectionId: CatalogSectionId, sectionTitle: String): Intent =
            Intent(context, CatalogSectionActivity::class.java)
                .putExtra(EXTRA_SECTION_ID, sectionId)
                .putExtra(EXTRA_SECTION_TITLE, sectionTitle)
    }
}
