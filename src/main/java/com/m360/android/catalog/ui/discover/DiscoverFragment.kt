/*
 * Shows a discover catalog screen driven by DiscoverPresenter. Each DiscoverUiModel state is drawn
 * into one child of a ViewFlipper, and each DiscoverNavigation event becomes a call on an injected
 * navigator. The presenter lives in a ViewModel, and startBinding receives lambdas that collect
 * its uiModel flow into bindUiModel and its navigation flow into navigate. onViewCreated wires the
 * click and refresh listeners, then starts the presenter with the optional group id and a flag
 * saying whether the app language differs from the one saved with the instance state. List
 * interactions come back through ContentListener, which forwards them to the presenter.
 */
package com.m360.android.catalog.ui.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.m360.android.catalog.R
import com.m360.android.catalog.databinding.FragmentDiscoverBinding
import com.m360.android.catalog.ui.main.model.CatalogSection
import com.m360.android.catalog.ui.main.view.CatalogContentView
import com.m360.android.catalog.ui.main.view.CatalogOfflineContentView
import com.m360.android.catalog.ui.main.view.TrainingAdapter
import com.m360.android.design.list.PlaceholderView
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.design.training.TrainingDiscoverUiModel
import com.m360.android.search.navigation.SearchNavigator
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.catalog.navigation.DiscoverNavigation
import com.m360.mobile.catalog.navigation.DiscoverNavigator
import com.m360.mobile.catalog.ui.model.DiscoverUiModel
import com.m360.mobile.catalog.ui.presenter.DiscoverPresenter
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.group.core.entity.Group
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.program.navigation.ProgramNavigation
import com.m360.mobile.program.navigation.ProgramNavigator
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.toId
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class DiscoverFragment : Fragment(), KoinComponent {

    /**
     * startPresenter is left empty because onViewCreated calls presenter.start itself, passing the
     * group id and the language-change flag.
     */
    private val presenter: DiscoverPresenter by presenterInViewModel<DiscoverPresenter>(
        createPresenter = { scope -> get<DiscoverPresenter> { parametersOf(scope) } },
        startPresenter = {},
    ).also {
        it.startBinding(
            this,
            { uiModel.collect(::bindUiModel) },
            { navigation.collect(::navigate) },
            emptyList(),
        )
    }
    /**
     * Koin's inject is lazy, so each navigator is built on first use with the current activity;
     * requireActivity throws if that first use happens while the fragment is detached.
     */
    private val courseNavigator: CourseNavigator by inject { parametersOf(requireActivity()) }
    private val programNavigator: ProgramNavigator by inject { parametersOf(requireActivity()) }
    private val discoverNavigator: DiscoverNavigator by inject { parametersOf(requireActivity()) }
    private val pathNavigator: PathNavigator by inject {
        parametersOf(requireActivity(), requireActivity().supportFragmentManager)
    }
    private val searchNavigator: SearchNavigator by inject {
        parametersOf(requireActivity().supportFragmentManager)
    }
    private val localeRepository: LocaleRepository by inject()

    private lateinit var binding: FragmentDiscoverBinding

    /**
     * The argument is read once; this is null when the argument is absent or newInstance was given
     * a null id.
     */
    private val groupId: Id<Group>? by lazy { arguments?.getString(EXTRA_GROUP_ID)?.toId() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDiscoverBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // The flag is computed before start, so the presenter knows on its first call whether a
        // recreation followed a language switch.
        val didLanguageChange = didLanguageChange(savedInstanceState)
        presenter.start(groupId, didLanguageChange)
    }

    private fun didLanguageChange(savedInstanceState: Bundle?): Boolean {
        val currentLanguage = localeRepository.currentLanguage
        // With no saved state, as on first creation, this falls back to the current language and
        // the method returns false. If the saved value is "fr" and the current one is "en", it
        // returns true.
        val bundleLanguage = savedInstanceState?.getString(LANG) ?: currentLanguage

        return bundleLanguage != currentLanguage
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the language in use so that a recreated fragment can compare it in
        // didLanguageChange.
        outState.putString(LANG, localeRepository.currentLanguage)
    }

    private fun initViews() {
        with(binding) {
            searchEditText.setOnClickListener {
                presenter.onSearchSelected(searchEditText)
            }
            refreshLayout.setOnRefreshListener { presenter.onRefresh() }
            placeholderView.setOnActionButtonClickListener { presenter.onRefresh() }
        }
    }

    private fun bindUiModel(uiModel: DiscoverUiModel) {
        when (uiModel) {
            is DiscoverUiModel.Content -> showContent(uiModel)
            is DiscoverUiModel.Error -> showError(uiModel)
            DiscoverUiModel.Loading -> showLoading()
            is DiscoverUiModel.Empty -> showEmpty(uiModel)
            is DiscoverUiModel.OfflineContent -> showOfflineContent(uiModel)
        }
    }

    /**
     * The default isEnabled=true keeps pull-to-refresh active over content, and uiModel.loading
     * drives the spinner. The cast depends on the CONTENT ordinal matching the flipper child that
     * holds a CatalogContentView.
     */
    private fun showContent(uiModel: DiscoverUiModel.Content) {
        updateRefreshLayoutState(isRefreshing = uiModel.loading)
        showViewAt(ViewState.CONTENT)
        (binding.viewFlipper.currentView as CatalogContentView).apply {
            setListener(ContentListener())
            setUseBigItems(useBigItems = false)
            // Sections are converted with toOldSection, and onDiscoverMoreClick converts them back
            // with toSection.
            setContent(uiModel.sections.map { it.toOldSection() })
        }
    }

    private fun showError(uiModel: DiscoverUiModel.Error) {
        // Pull-to-refresh is disabled here, so retrying goes through the placeholder's action
        // button, which initViews wires to onRefresh.
        updateRefreshLayoutState(isEnabled = false)
        binding.viewFlipper.displayedChild = ViewState.PLACEHOLDER.ordinal
        (binding.viewFlipper.currentView as PlaceholderView).bind(uiModel.error)
    }

    private fun showLoading() {
        // Passing isEnabled=false leaves isRefreshing at its default false, so no refresh spinner
        // appears over the loading child.
        showViewAt(ViewState.LOADING)
        updateRefreshLayoutState(isEnabled = false)
    }

    private fun showEmpty(uiModel: DiscoverUiModel.Empty) {
        // Unlike the error state, the empty state keeps pull-to-refresh enabled and always shows
        // the same fixed icon, title and description.
        updateRefreshLayoutState(isRefreshing = uiModel.loading)
        val emptyViewUiModel = PlaceholderViewUiModel(
            icon = R.drawable.ic_placeholder_no_content,
            title = R.string.catalog_empty_title,
            description = R.string.catalog_empty_description,
        )
        binding.viewFlipper.displayedChild = ViewState.PLACEHOLDER.ordinal
        (binding.viewFlipper.currentView as PlaceholderView).setContent(emptyViewUiModel)
    }

    private fun showOfflineContent(uiModel: DiscoverUiModel.OfflineContent) {
        updateRefreshLayoutState(isRefreshing = uiModel.loading)
        // The cast depends on the OFFLINE_CONTENT ordinal matching the flipper child that holds a
        // CatalogOfflineContentView, and the same listener class serves both content views.
        showViewAt(ViewState.OFFLINE_CONTENT)
        (binding.viewFlipper.currentView as CatalogOfflineContentView).apply {
            setListener(ContentListener())
            setContent(uiModel.trainings.toTrainings())
        }
    }

    // Switches the flipper only when another child is displayed
    private fun showViewAt(viewState: ViewState) {
        if (binding.viewFlipper.displayedChild != viewState.ordinal) {
            binding.viewFlipper.displayedChild = viewState.ordinal
        }
    }

    /**
     * Both values are written on every call, so an argument a caller omits resets that value to
     * its default.
     */
    private fun updateRefreshLayoutState(isEnabled: Boolean = true, isRefreshing: Boolean = false) {
        binding.refreshLayout.isRefreshing = isRefreshing
        binding.refreshLayout.isEnabled = isEnabled
    }

    /**
     * Each route goes to its own navigator, and RouteToDiscoverMore adds this fragment's own
     * groupId to the section it received.
     */
    private fun navigate(navigation: DiscoverNavigation) {
        when (navigation) {
            is DiscoverNavigation.RouteToCourse -> {
                courseNavigator.navigate(
                    CourseNavigation.NavigateToFreeCourse(navigation.courseId),
                )
            }
            is DiscoverNavigation.RouteToDiscoverMore -> {
                discoverNavigator.navigateToDiscoverMore(
                    section = navigation.section,
                    groupId = groupId,
                )
            }
            is DiscoverNavigation.RouteToPath -> {
                pathNavigator.navigate(PathNavigation.NavigateToPath(navigation.pathId))
            }
            is DiscoverNavigation.RouteToProgram -> {
                programNavigator.navigate(ProgramNavigation.NavigateToSession(navigation.programId))
            }
            is DiscoverNavigation.RouteToSearch -> {
                searchNavigator.navigateToSearch(navigation.sharedElement)
            }
        }
    }

    /**
     * One inner class implements all three listener interfaces so that both content views forward
     * clicks to the same presenter, and a new instance is attached on every bind.
     */
    private inner class ContentListener : TrainingAdapter.Listener,
        CatalogContentView.Listener,
        CatalogOfflineContentView.Listener {

        override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
            presenter.onTrainingClick(trainingUiModel)
        }

        override fun onTrainingFavoriteClick(trainingUiModel: TrainingUiModel) {
            presenter.onTrainingFavoriteClick()
        }

        override fun onTrainingDiscoverClick(discoverUiModel: TrainingDiscoverUiModel) {
        }

        override fun onDiscoverMoreClick(section: CatalogSection) {
            presenter.onDiscoverMoreClick(section.toSection())
        }

        /**
         * Try-again triggers the same presenter call as pull-to-refresh and the placeholder
         * button.
         */
        override fun onTryAgainClick() {
            presenter.onRefresh()
        }
    }

    companion object {
        private const val EXTRA_GROUP_ID = "extra_group_id"
        private const val LANG = "language"
        /**
         * Stores the raw id string under EXTRA_GROUP_ID. A null id stores null, so groupId later
         * resolves to null.
         */
        fun newInstance(id: Id<Group>?): DiscoverFragment {
            val fragment = DiscoverFragment()
            val bundle = Bundle()

            bundle.putString(EXTRA_GROUP_ID, id?.raw)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The ordinals double as ViewFlipper child indexes (LOADING 0, PLACEHOLDER 1, CONTENT 2,
     * OFFLINE_CONTENT 3), so reordering these entries breaks the casts in the show methods unless
     * the layout's children are reordered too.
     */
    private enum class ViewState {
        LOADING,
        PLACEHOLDER,
        CONTENT,
        OFFLINE_CONTENT,
    }
}
