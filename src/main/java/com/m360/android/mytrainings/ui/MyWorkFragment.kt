/*
 * Shows the user's trainings as a sectioned list, with loading, error, empty and offline states.
 * The presenter emits UI models, which are collected into setUiModel, and navigation events, which
 * are collected into navigate. Pull-to-refresh, retry buttons and list clicks call back into the
 * presenter, which closes the loop. Each show method first hides every content view and then
 * reveals only its own. It also sends a badge count to the host activity, so the badge follows
 * whichever state is shown.
 */
package com.m360.android.mytrainings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.mytrainings.R
import com.m360.android.mytrainings.databinding.MyWorkFragmentBinding
import com.m360.android.util.presenterInViewModel
import com.m360.android.util.startBinding
import com.m360.mobile.catalog.navigation.CatalogNavigator
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.design.ErrorUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.mytrainings.ui.MyWorkNavigation
import com.m360.mobile.mytrainings.ui.MyWorkPresenter
import com.m360.mobile.mytrainings.ui.MyWorkUiModel
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.program.navigation.ProgramNavigation
import com.m360.mobile.program.navigation.ProgramNavigator
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

/**
 * Acts as the adapter's listener, turning list clicks into presenter calls that carry only a
 * training id or a section id.
 */
class MyWorkFragment: Fragment(), KoinComponent, MyWorkSectionAdapter.Listener {

	companion object {
		fun newInstance() = MyWorkFragment()
	}

	/**
	 * Assigned in onCreateView, so any view access before then throws.
	 */
	private lateinit var binding: MyWorkFragmentBinding

	// Presenter kept in a ViewModel so it survives configuration changes
	private val presenter by presenterInViewModel<MyWorkPresenter>(
		createPresenter = { scope: CoroutineScope -> get { parametersOf(scope) } },
		startPresenter = { start() }
	).startBinding(
		this,
		{ uiModel.collect(::setUiModel) },
		{ navigation.collect(::navigate) },
		emptyList()
	)

	/** The view model starts the presenter once; each later start of the screen starts it again. */
	private var isStarted = false

	/**
	 * The first call only sets the flag. Every later call, such as on returning from a training
	 * screen, restarts the presenter so the list reloads.
	 */
	override fun onStart() {
		super.onStart()
		if (isStarted) presenter.start()
		isStarted = true
	}

	/**
	 * The navigators resolve lazily on first use, so requireActivity runs then and needs the
	 * fragment to be attached.
	 */
	private val courseNavigator by inject<CourseNavigator> { parametersOf(requireActivity()) }

	private val pathNavigator by inject<PathNavigator> { parametersOf(requireActivity(), parentFragmentManager) }

	private val programNavigator by inject<ProgramNavigator> { parametersOf(requireActivity()) }

	private val catalogNavigator by inject<CatalogNavigator> { parametersOf(requireActivity()) }

	/**
	 * Built with the fragment rather than the view, so it outlives view recreation and is
	 * reattached in initView.
	 */
	private val adapter = MyWorkAdapter().apply {
		listener = this@MyWorkFragment
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		binding = MyWorkFragmentBinding.inflate(inflater, container, false)
		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		initView()
	}

	override fun onDestroyView() {
		// Detaching the adapter stops the adapter, which the fragment keeps, from holding on to
		// the destroyed RecyclerView.
		binding.recyclerView.adapter = null
		super.onDestroyView()
	}

	private fun initView() {
		binding.recyclerView.apply {
			layoutManager = LinearLayoutManager(context)
			adapter = this@MyWorkFragment.adapter
		}

		// Pull-to-refresh and the offline header's retry both lead to the same presenter refresh.
		binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }

		binding.offlineHeader.setRetryClickListener { presenter.onRefresh() }
	}

	/**
	 * The when covers the four UI model types, and each branch fully redraws the screen.
	 */
	private fun setUiModel(uiModel: MyWorkUiModel) {
		when(uiModel) {
			is MyWorkUiModel.Content -> showTrainings(uiModel)
			is MyWorkUiModel.Empty -> showEmpty(uiModel.isCallToActionVisible, uiModel.isOffline)
			is MyWorkUiModel.Error -> showError(uiModel.error)
			is MyWorkUiModel.Loading -> showLoading()
		}
	}

	private fun showLoading() {
		clearContentViews()
		binding.loadingView.visibility = View.VISIBLE
	}

	/**
	 * Clearing the sections and resetting the badge to 0 keeps stale trainings and counts from
	 * showing under the error.
	 */
	private fun showError(error: ErrorUiModel) {
		clearContentViews()
		binding.swipeRefreshLayout.visibility = View.VISIBLE
		binding.placeholderView.visibility = View.VISIBLE
		binding.placeholderView.bind(error)
		binding.placeholderView.setOnActionButtonClickListener { presenter.onRefresh() }
		adapter.sections = emptyList()
		updateBadge(0)
	}

	/**
	 * When isCallToActionVisible is false, the description, the action text and the click listener
	 * are all null, so the placeholder shows only the icon and title.
	 */
	private fun showEmpty(isCallToActionVisible: Boolean, isOffline: Boolean) {
		clearContentViews()
		binding.placeholderView.visibility = View.VISIBLE
		binding.placeholderView.setContent(
			PlaceholderViewUiModel(
				icon = R.drawable.ic_placeholder_no_content,
				title = R.string.my_trainings_empty_title,
				description = R.string.my_trainings_empty_description.takeIf { isCallToActionVisible },
				actionText = R.string.my_trainings_empty_action.takeIf { isCallToActionVisible },
				onActionClick = if (isCallToActionVisible) {
					View.OnClickListener { presenter.onEmptyActionSelected() }
				}
				else {
					null
				}
			)
		)

		binding.swipeRefreshLayout.visibility = View.VISIBLE
		binding.offlineHeader.visibility = if (isOffline) View.VISIBLE else View.GONE
		adapter.sections = emptyList()
		updateBadge(0)
	}

	/**
	 * The badge takes actionableTrainingsCount, so a count of 3 makes the host show 3 even if more
	 * trainings are listed.
	 */
	private fun showTrainings(content: MyWorkUiModel.Content) {
		clearContentViews()
		binding.swipeRefreshLayout.visibility = View.VISIBLE
		binding.offlineHeader.visibility = if (content.isOffline) View.VISIBLE else View.GONE
		adapter.sections = content.trainingSections
		updateBadge(content.actionableTrainingsCount)
	}

	/**
	 * The safe cast skips the update when the activity is null or does not implement the badge
	 * interface.
	 */
	private fun updateBadge(badgeCount: Int) {
		(activity as? MyTrainingsContract.BadgeCountInterface)?.updateTrainingsBadge(badgeCount)
	}

	/**
	 * Setting isRefreshing to false here ends a pull-to-refresh spinner whenever any new state
	 * arrives.
	 */
	private fun clearContentViews() {
		binding.loadingView.visibility = View.GONE
		binding.placeholderView.visibility = View.GONE
		binding.swipeRefreshLayout.visibility = View.GONE
		binding.swipeRefreshLayout.isRefreshing = false
	}

	override fun onTrainingClick(trainingUiModel: TrainingUiModel) {
		presenter.onTrainingSelected(trainingUiModel.trainingId)
	}

	override fun onDiscoverMoreClick(sectionId: MyWorkUiModel.SectionId) {
		presenter.onDiscoverMoreSelected(sectionId)
	}

	/**
	 * Typed ids are unwrapped to their raw values before being handed to each module's navigator.
	 */
	private fun navigate(navigation: MyWorkNavigation) {
		when (navigation) {
			is MyWorkNavigation.Course -> {
					courseNavigator.navigate(
					CourseNavigation.NavigateToFreeCourse(
						navigation.courseId.raw
					)
				)
			}
			is MyWorkNavigation.DiscoverMore -> {
				Toast.makeText(requireContext(), "Not implemented yet!", Toast.LENGTH_SHORT).show()
			}
			// Catalog is matched by equality without is, because it is a single object with no id.
			MyWorkNavigation.Catalog -> catalogNavigator.navigate()
			is MyWorkNavigation.Path -> pathNavigator.navigate(PathNavigation.NavigateToPath(navigation.pathId.raw))
			is MyWorkNavigation.ProgramSession -> programNavigator.navigate(ProgramNavigation.NavigateToSession(navigation.programSessionId.raw))
		}
	}
}
