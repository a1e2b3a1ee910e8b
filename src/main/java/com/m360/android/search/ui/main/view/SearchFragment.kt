/*
 * Runs the search screen as a passive view: typing, filter taps, retry and result clicks go to
 * SearchMainContract.Presenter, which answers through setUiModel and the navigate methods.
 * setUiModel redraws every part of the screen from one SearchMainUiModel, so each call must carry
 * the full state. Views are looked up in onViewCreated, before onStart starts the presenter. The
 * fragment must be built with newInstance, because isFromMainMenu is read from its arguments.
 * Trainings, people and groups each get their own route, and only free courses go through the Koin
 * course navigator.
 */
package com.m360.android.search.ui.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.search.R
import com.m360.android.search.analytics.SearchAnalytics
import com.m360.android.search.ui.SearchFlowController
import com.m360.android.search.ui.filter.view.SearchFiltersActivity
import com.m360.android.search.ui.main.SearchMainContract
import com.m360.android.search.ui.main.model.SearchActivityUiModel
import com.m360.android.search.ui.main.model.SearchMainUiModel
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import dagger.android.support.DaggerFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

/**
 * The search screen: Home's catalog tab when the company has no catalog (isFromMainMenu), or opened
 * over a tab from its search field (then back closes it).
 */
class SearchFragment : DaggerFragment(), SearchMainContract.View, KoinComponent {

    /**
     * Filled by Dagger through DaggerFragment when the fragment is attached, so these fields can
     * be used from onCreate on.
     */
    @Inject
    lateinit var presenter: SearchMainContract.Presenter

    @Inject
    lateinit var flowController: SearchFlowController

    @Inject
    lateinit var analytics: SearchAnalytics

    /**
     * Resolved from Koin on first use, with the host activity as parameter, so it must not be
     * touched before the fragment is attached.
     */
    private val courseNavigator: CourseNavigator by inject { parametersOf(requireActivity()) }

    /**
     * Created once per fragment and handed to each new RecyclerView, so it outlives a recreated
     * view.
     */
    private val adapter = SearchResultsAdapter()

    /**
     * Set in onViewCreated; reading any of these views earlier throws.
     */
    private lateinit var searchEditText: EditText
    private lateinit var filtersView: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var placeholderView: PlaceholderView
    private lateinit var recyclerView: RecyclerView

    /**
     * Read from the arguments on every access; requireArguments throws if the fragment was not
     * created with newInstance.
     */
    private val isFromMainMenu: Boolean get() = requireArguments().getBoolean(ARG_IS_FROM_MAIN_MENU)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation, so a screen restored after a configuration change or process
        // death is not counted as a second open.
        if (savedInstanceState == null) analytics.onSearchOpened(isFromMainMenu)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_search, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        searchEditText = view.findViewById(R.id.searchEditText)
        filtersView = view.findViewById(R.id.filtersView)
        progressBar = view.findViewById(R.id.progressBar)
        placeholderView = view.findViewById(R.id.placeholderView)
        recyclerView = view.findViewById(R.id.recyclerView)
        // As a Home tab there is nothing to go back to, so the button is hidden; opened over a
        // tab, it pops this fragment off the back stack.
        view.findViewById<View>(R.id.backButton).apply {
            isVisible = !isFromMainMenu
            setOnClickListener { parentFragmentManager.popBackStack() }
        }
        view.findViewById<View>(R.id.filtersButton).setOnClickListener { presenter.onFiltersClick() }
        // The text of the kept filters doubles as the button that clears them.
        filtersView.setOnClickListener { presenter.onClearFiltersClick() }
        placeholderView.setOnActionButtonClickListener { presenter.onRetryClick() }
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        adapter.onItemClick = { presenter.onItemClick(it) }
        // The editable may be null; that case is sent as an empty query.
        searchEditText.doAfterTextChanged { presenter.onTextChanged(it?.toString().orEmpty()) }
        // Only the overlay search focuses the field on open; the tab version waits for the user.
        if (!isFromMainMenu) searchEditText.requestFocus()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from SearchFiltersActivity, not just once.
        presenter.start()
    }

    override fun setUiModel(uiModel: SearchMainUiModel) {
        // The progress bar shows only while Searching, never together with an error or no-result
        // placeholder.
        progressBar.isVisible = uiModel.activity == SearchActivityUiModel.Searching
        filtersView.isVisible = uiModel.filters != null
        // With no filters the text is null, and the view is hidden by the line above anyway.
        filtersView.text = uiModel.filters?.let { getString(R.string.search_filters_kept, it) }
        adapter.items = uiModel.items
        // Items are set before the placeholder is chosen. Error binds the error to the
        // placeholder, whose action button retries; NoResult shows the fixed empty content; any
        // other activity hides it.
        placeholderView.isVisible = when (val activity = uiModel.activity) {
            is SearchActivityUiModel.Error -> true.also { placeholderView.bind(activity.error) }
            SearchActivityUiModel.NoResult -> true.also {
                placeholderView.setContent(
                    PlaceholderViewUiModel(
                        icon = R.drawable.ic_placeholder_no_content,
                        title = R.string.search_no_result_title,
                        description = R.string.search_no_result_description,
                    )
                )
            }
            else -> false
        }
    }

    override fun navigateToTraining(trainingId: TrainingId) {
        // Exhaustive over TrainingType: a course opens as a free course through Koin, while
        // programs and paths go through the flow controller.
        when (trainingId.type) {
            TrainingType.COURSE -> courseNavigator.navigate(CourseNavigation.NavigateToFreeCourse(trainingId.id))
            TrainingType.PROGRAM -> flowController.routeToProgram(requireActivity(), trainingId.id)
            TrainingType.PATH -> flowController.routeToPath(requireActivity(), trainingId.id)
        }
    }

    override fun navigateToUser(userId: String) {
        flowController.routeToUser(requireActivity(), userId)
    }

    override fun navigateToGroup(groupId: String) {
        flowController.routeToGroup(requireActivity(), groupId)
    }

    override fun navigateToFilters(text: String) {
        // Filters open as a separate activity seeded with the current query text.
        startActivity(SearchFiltersActivity.newIntent(requireContext(), text))
    }

    companion object {
        private const val ARG_IS_FROM_MAIN_MENU = "isFromMainMenu"

        /**
         * The only place the isFromMainMenu argument is written.
         */
        fun newInstance(isFromMainMenu: Boolean) = SearchFragment().apply {
            arguments = bundleOf(ARG_IS_FROM_MAIN_MENU to isFromMainMenu)
        }
    }
}
