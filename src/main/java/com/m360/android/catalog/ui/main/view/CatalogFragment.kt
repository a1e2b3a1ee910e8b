/*
 * Shows the catalog tab through one view flipper whose child follows the presenter's state: a
 * loader, a placeholder for errors and empty catalogs, the section list, or the offline training
 * list. The presenter is started once the view exists and sends states back through setUiModel.
 * Clicks from both content views and the refresh gestures go back to the presenter, which answers
 * with navigateToTraining or navigateToSection. The language seen when the view is created is
 * kept, so that onResume can ask for a refresh when it has changed.
 */
package com.m360.android.catalog.ui.main.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.m360.android.catalog.R
import com.m360.android.catalog.databinding.FragmentDiscoverBinding
import com.m360.android.catalog.ui.CatalogFlowController
import com.m360.android.catalog.ui.main.CatalogContract
import com.m360.android.catalog.ui.main.model.CatalogSection
import com.m360.android.catalog.ui.main.model.CatalogUiModel
import com.m360.android.catalog.ui.section.view.CatalogSectionActivity
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.training.TrainingDiscoverUiModel
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.util.LocaleRepository
import dagger.android.support.DaggerFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

/**
 * Home's catalog tab (group navigation off): the catalog's sections, or offline the trainings kept
 * on the device. The catalog is read again when the app's language changed while away.
 */
class CatalogFragment : DaggerFragment(), CatalogContract.View, CatalogContentView.Listener,
    CatalogOfflineContentView.Listener, KoinComponent {

    @Inject
    lateinit var presenter: CatalogContract.Presenter

    @Inject
    lateinit var flowController: CatalogFlowController

    @Inject
    lateinit var localeRepository: LocaleRepository

    private lateinit var binding: FragmentDiscoverBinding

    /**
     * Language in force when the view was last built or refreshed. It is null until onViewCreated,
     * and onResume does nothing while it is null.
     */
    private var language: String? = null

    /**
     * Resolved from Koin on first use, with the hosting activity as parameter, so it may only be
     * read once the fragment is attached.
     */
    private val courseNavigator: CourseNavigator by inject { parametersOf(requireActivity()) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is handed the field itself, not its text, when the field is tapped.
        binding.searchEditText.setOnClickListener { presenter.onSearchClick(binding.searchEditText) }
        binding.refreshLayout.setOnRefreshListener { presenter.onRefresh() }
        binding.placeholderView.setOnActionButtonClickListener { presenter.onRefresh() }
        // Recorded before start, so the first onResume, which follows, sees no change and does not
        // load a second time.
        language = localeRepository.currentLanguage
        presenter.start()
    }

    override fun onResume() {
        super.onResume()
        // The language is updated before the refresh, so one change causes a single refresh. For
        // example, moving from en to fr while away refreshes once, and coming back again still on
        // fr does nothing.
        if (language != null && language != localeRepository.currentLanguage) {
            language = localeRepository.currentLanguage
            presenter.onRefresh()
        }
    }

    override fun setUiModel(uiModel: CatalogUiModel, isRefreshing: Boolean) {
        binding.refreshLayout.isRefreshing = isRefreshing
        // Pull-to-refresh is off while the full-screen loader shows; every other state can be
        // refreshed by pulling.
        binding.refreshLayout.isEnabled = uiModel !is CatalogUiModel.Loading
        // The flipper must switch first: the second when casts currentView, which is only the
        // right child after this assignment.
        binding.viewFlipper.displayedChild = when (uiModel) {
            CatalogUiModel.Loading -> LOADING
            is CatalogUiModel.Error, CatalogUiModel.Empty -> PLACEHOLDER
            is CatalogUiModel.Content -> CONTENT
            is CatalogUiModel.OfflineContent -> OFFLINE_CONTENT
        }
        when (uiModel) {
            CatalogUiModel.Loading -> Unit
            is CatalogUiModel.Error -> (binding.viewFlipper.currentView as PlaceholderView).bind(uiModel.error)
            // Empty reuses the placeholder child that errors use, but with fixed no-content text
            // instead of an error's.
            CatalogUiModel.Empty -> (binding.viewFlipper.currentView as PlaceholderView).setContent(
                PlaceholderViewUiModel(
                    icon = R.drawable.ic_placeholder_no_content,
                    title = R.string.catalog_empty_title,
                    description = R.string.catalog_empty_description,
                )
            )
            is CatalogUiModel.Content -> (binding.viewFlipper.currentView as CatalogContentView).apply {
                // The listener and item size are set on every Content state, not once, so the
                // flipped child is wired before its sections arrive.
                setListener(this@CatalogFragment)
                setUseBigItems(useBigItems = false)
                setContent(uiModel.sections)
            }
            is CatalogUiModel.OfflineContent -> (binding.viewFlipper.currentView as CatalogOfflineContentView).apply {
                setListener(this@CatalogFragment)
                setContent(uiModel.trainings)
            }
        }
    }

    /**
     * Courses open through the course navigator as free courses. Programs and paths go through the
     * flow controller with the hosting activity.
     */
    override fun navigateToTraining(trainingId: TrainingId) {
        when (trainingId.type) {
            TrainingType.COURSE -> courseNavigator.navigate(CourseNavigation.NavigateToFreeCourse(trainingId.id))
            TrainingType.PROGRAM -> flowController.routeToProgram(requireActivity(), trainingId.id)
            TrainingType.PATH -> flowController.routeToPath(requireActivity(), trainingId.id)
        }
    }

    /**
     * A section opens in its own activity, given only its id and title.
     */
    override fun navigateToSection(section: CatalogSection) {
        startActivity(CatalogSectionActivity.newIntent(requireContext(), section.sectionId, section.title))
    }

    override fun onTrainingClick(training: TrainingUiModel) {
        presenter.onTrainingClick(training)
    }

    /**
     * Discover clicks are ignored here, as on the discover screen; the section's "see all" link
     * opens the whole section.
     */
    override fun onTrainingDiscoverClick(discoverUiModel: TrainingDiscoverUiModel) = Unit

    override fun onDiscoverMoreClick(section: CatalogSection) {
        presenter.onDiscoverMoreClick(section)
    }

    override fun onTryAgainClick() {
        presenter.onRefresh()
    }

    companion object {
        // The view flipper's children, in layout order.
        private const val LOADING = 0
        private const val PLACEHOLDER = 1
        private const val CONTENT = 2
        private const val OFFLINE_CONTENT = 3

        fun newInstance() = CatalogFragment()
    }
}
