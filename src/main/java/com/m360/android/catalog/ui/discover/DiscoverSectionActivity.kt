package com.m360.android.catalog.ui.discover

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.m360.android.catalog.R
import com.m360.android.catalog.core.entity.CatalogSectionId
import com.m360.android.catalog.databinding.ActivityCatalogSectionBinding
import com.m360.android.catalog.ui.main.view.TrainingAdapter
import com.m360.android.design.LastItemScrollListener
import com.m360.android.design.list.MarginItemDecoration
import com.m360.android.design.training.TrainingDiscoverUiModel
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.util.PresenterViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.catalog.ui.model.DiscoverSectionUiModel
import com.m360.mobile.catalog.ui.presenter.DiscoverSectionPresenter
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.program.navigation.ProgramNavigation
import com.m360.mobile.program.navigation.ProgramNavigator
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class DiscoverSectionActivity : AppCompatActivity(), TrainingAdapter.Listener, KoinComponent {

    // Presenter survives configuration changes inside a ViewModel; its ui model is bound to this lifecycle.
    private val presenter: DiscoverSectionPresenter by lazy(LazyThreadSafetyMode.NONE) {
        // The first lambda builds the presenter through Koin with the ViewModel's coroutine scope
        // as its parameter; the second calls start with the section id, title and optional group
        // id read from the intent extras.
        val factory = PresenterViewModel.Factory<DiscoverSectionPresenter>(
            { scope: CoroutineScope -> get<DiscoverSectionPresenter> { parametersOf(scope) } },
            { start(sectionId.toSectionId(), sectionTitle, groupId?.toId()) }
        )
        // The ViewModel is keyed by the presenter class name, so a recreated activity gets the
        // same PresenterViewModel and presenter back instead of building and starting a new one.
        ViewModelProvider(this, factory)
            .get(DiscoverSectionPresenter::class.java.name, PresenterViewModel::class.java)
            .presenter as DiscoverSectionPresenter
    }.also { it.startBinding(this, { uiModel.collect(::setUiModel) }, null, emptyList()) }

    /**
     * Assigned in onCreate before initViews runs; any view access before that throws because the
     * property is lateinit.
     */
    private lateinit var binding: ActivityCatalogSectionBinding
    /**
     * All three navigators are resolved lazily with this activity as a Koin parameter; the path
     * navigator also needs the support fragment manager.
     */
    private val courseNavigator: CourseNavigator by inject { parametersOf(this) }
    private val programNavigator: ProgramNavigator by inject { parametersOf(this) }
    private val pathNavigator: PathNavigator by inject { parametersOf(this, supportFragmentManager) }

    /**
     * Built at construction, so the same adapter instance keeps its trainings when the recycler
     * view is wired up in initViews.
     */
    private val adapter = TrainingAdapter(TrainingViewHolder.Mode.HORIZONTAL).apply {
        listener = this@DiscoverSectionActivity
    }

    /**
     * Required extra: a missing key fails with IllegalStateException from check before the cast
     * runs.
     */
    private val sectionId: CatalogSectionId by lazy(LazyThreadSafetyMode.NONE) {
        check(intent.hasExtra(EXTRA_SECTION_ID)) { "Extra $EXTRA_SECTION_ID is required" }
        intent.getSerializableExtra(EXTRA_SECTION_ID) as CatalogSectionId
    }
    /**
     * Also required; only newIntent in this file writes this key.
     */
    private val sectionTitle: String by lazy(LazyThreadSafetyMode.NONE) {
        check(intent.hasExtra(EXTRA_SECTION_TITLE)) { "Extra $EXTRA_SECTION_TITLE is required" }
        intent.getStringExtra(EXTRA_SECTION_TITLE) as String
    }
    /**
     * Optional: yields null both when the key is absent and when newIntent stored a null raw id.
     */
    private val groupId: String? by lazy(LazyThreadSafetyMode.NONE) {
        if (intent.hasExtra(EXTRA_GROUP_ID)) intent.getStringExtra(EXTRA_GROUP_ID) else null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityCatalogSectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must follow setContentView, since initViews reads the binding assigned just above.
        initViews()
    }

    /**
     * Wires click handlers and the list once; the content itself arrives later through setUiModel.
     */
    private fun initViews() = with(binding) {
        back.setOnClickListener { finish() }
        title.text = sectionTitle
        errorView.setOnActionButtonClickListener { presenter.onTryAgainClick() }
        with(recyclerView) {
            // The explicit label is needed because inside with(recyclerView) a bare adapter would
            // name the RecyclerView's own property.
            adapter = this@DiscoverSectionActivity.adapter
            addItemDecoration(
                MarginItemDecoration(
                    resources,
                    innerMarginId = R.dimen.recycler_view_inter_margin
                )
            )
            // The cast requires the layout to give the recycler view a LinearLayoutManager;
            // reaching the last item asks the presenter for the next page.
            addOnScrollListener(
                LastItemScrollListener(this.layoutManager as LinearLayoutManager) { presenter.loadMore() }
            )
        }
    }

    /**
     * Each presenter state maps to exactly one of the three show methods; the when is exhaustive,
     * so a new state must be handled here.
     */
    private fun setUiModel(uiModel: DiscoverSectionUiModel): Unit = when (uiModel) {
        DiscoverSectionUiModel.Loading -> showLoading()
        is DiscoverSectionUiModel.Error -> showError(uiModel)
        is DiscoverSectionUiModel.Content -> showContent(uiModel)
    }

    /**
     * Each show method leaves exactly one of the loading, error and list views visible.
     */
    private fun showLoading() = with(binding) {
        loadingView.isVisible = true
        errorView.isVisible = false
        recyclerView.isVisible = false
    }

    private fun showError(uiModel: DiscoverSectionUiModel.Error) = with(binding) {
        loadingView.isVisible = false
        errorView.isVisible = true
        // The error view is bound to the model's error; its action button retries through
        // onTryAgainClick.
        errorView.bind(uiModel.error)
        recyclerView.isVisible = false
    }

    private fun showContent(uiModel: DiscoverSectionUiModel.Content) = with(binding) {
        loadingView.isVisible = false
        errorView.isVisible = false
        recyclerView.isVisible = true
        // Converts the ui model trainings for the adapter, replacing the whole list on each
        // Content state.
        adapter.trainings = uiModel.trainings.toTrainings()
        // Passes the model's loadMore value to the adapter alongside the trainings.
        adapter.loadMore = uiModel.loadMore
    }

    private fun showCourse(courseId: String) {
        courseNavigator.navigate(CourseNavigation.NavigateToFreeCourse(courseId))
    }

    private fun showProgram(programId: String) {
        programNavigator.navigate(ProgramNavigation.NavigateToSession(programId))
    }

    private fun showPath(pathId: String) {
        pathNavigator.navigate(PathNavigation.NavigateToPath(pathId))
    }

    /**
     * Routes by training type: a COURSE opens as a free course, a PROGRAM as a session and a PATH
     * as a path, each with the same raw id.
     */
    override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
        val trainingId = trainingUiModel.trainingId
        when (trainingId.type) {
            TrainingType.COURSE -> showCourse(trainingId.id)
            TrainingType.PROGRAM -> showProgram(trainingId.id)
            TrainingType.PATH -> showPath(trainingId.id)
        }
    }

    /**
     * The Nothing return type marks that this screen expects no discover items, so any call ends
     * in an exception.
     */
    override fun onTrainingDiscoverClick(discoverUiModel: TrainingDiscoverUiModel): Nothing {
        throw UnsupportedOperationException("There is no discover item here!")
    }

    companion object {

        /**
         * These keys are shared by newIntent and the lazy extra readers above; changing one side
         * alone breaks the lookup.
         */
        private const val EXTRA_SECTION_ID = "sectionId"
        private const val EXTRA_SECTION_TITLE = "sectionTitle"
        private const val EXTRA_GROUP_ID = "groupId"

        /**
         * Builds the only intent shape this activity reads; pass null groupId for a section
         * outside any group.
         */
        fun newIntent(
            context: Context,
            sectionId: CatalogSectionId,
            sectionTitle: String,
            groupId: Id<Group>?
        ): Intent {
            // A null groupId still writes the key with a null value, which groupId later reads
            // back as null.
            return Intent(context, DiscoverSectionActivity::class.java)
                .putExtra(EXTRA_SECTION_ID, sectionId)
                .putExtra(EXTRA_SECTION_TITLE, sectionTitle)
                .putExtra(EXTRA_GROUP_ID, groupId?.raw)
        }
    }
}
