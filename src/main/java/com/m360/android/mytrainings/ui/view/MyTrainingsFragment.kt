/*
 * The fragment is the contract's view: onCreateView inflates the binding, onViewCreated wires the
 * list and both refresh triggers, and onStart asks the presenter to load, which answers through
 * setUiModel. A training click goes to the presenter and comes back as navigateToTraining, which
 * picks a navigator by training type. The badge and the catalog route reach the activity through
 * casts, so they work only when the host implements those interfaces.
 */
package com.m360.android.mytrainings.ui.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.m360.android.design.list.PlaceholderViewUiModel
import com.m360.android.mytrainings.R
import com.m360.android.mytrainings.databinding.FragmentMyTrainingsBinding
import com.m360.android.mytrainings.ui.MyTrainingsContract
import com.m360.android.mytrainings.ui.MyTrainingsUiModel
import com.m360.mobile.course.navigation.CourseNavigation
import com.m360.mobile.course.navigation.CourseNavigator
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.navigation.PathNavigation
import com.m360.mobile.path.navigation.PathNavigator
import com.m360.mobile.program.navigation.ProgramNavigation
import com.m360.mobile.program.navigation.ProgramNavigator
import dagger.android.support.DaggerFragment
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import javax.inject.Inject

/**
 * The learner's trainings (Home's programs tab when group navigation is off): assigned program
 * sessions and paths, then open-access paths.
 */
class MyTrainingsFragment : DaggerFragment(), MyTrainingsContract.View, MyTrainingsContract.FlowController,
    MyTrainingsAdapter.Listener, KoinComponent {

    companion object Factory {
        fun newInstance() = MyTrainingsFragment()
    }

    @Inject
    lateinit var presenter: MyTrainingsContract.Presenter

    private lateinit var binding: FragmentMyTrainingsBinding

    /**
     * Koin's inject is lazy, so these navigators require the activity only when a navigation first
     * runs, by which time the fragment is attached.
     */
    private val courseNavigator by inject<CourseNavigator> { parametersOf(requireActivity()) }

    private val pathNavigator by inject<PathNavigator> { parametersOf(requireActivity(), parentFragmentManager) }

    private val programNavigator by inject<ProgramNavigator> { parametersOf(requireActivity()) }

    /**
     * Created once per fragment, so it outlives each view; the fragment is its click listener.
     */
    private val adapter = MyTrainingsAdapter().apply { listener = this@MyTrainingsFragment }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMyTrainingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = adapter
        // Both the pull gesture and the offline retry force an online refresh.
        binding.swipeRefreshLayout.setOnRefreshListener { presenter.onRefresh() }
        binding.offlineHeader.setRetryClickListener { presenter.onRefresh() }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the destroyed list be released while the adapter lives on for
        // the next view.
        binding.recycler.adapter = null
        super.onDestroyView()
    }

    /**
     * Each return to the screen starts the presenter again, so the list follows what changed meanwhile.
     */
    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun setUiModel(uiModel: MyTrainingsUiModel) {
        // Every model first resets the shared widgets. The progress bar shows only for Loading,
        // the pull spinner always stops, and the placeholder and offline header stay hidden until
        // a branch turns them back on.
        binding.progressBar.visibility = if (uiModel is MyTrainingsUiModel.Loading) View.VISIBLE else View.GONE
        binding.swipeRefreshLayout.isRefreshing = false
        binding.recyclerPlaceholder.visibility = View.GONE
        binding.offlineHeader.visibility = View.GONE
        when (uiModel) {
            MyTrainingsUiModel.Loading -> Unit
            is MyTrainingsUiModel.Content -> {
                // The offline header follows the model's flag for content and empty results; an
                // error always leaves it hidden.
                binding.offlineHeader.visibility = if (uiModel.isOffline) View.VISIBLE else View.GONE
                adapter.sections = uiModel.trainingSections
                updateBadge(uiModel.actionableTrainingsCount)
            }
            is MyTrainingsUiModel.Empty -> {
                adapter.sections = emptyList()
                binding.offlineHeader.visibility = if (uiModel.isOffline) View.VISIBLE else View.GONE
                binding.recyclerPlaceholder.visibility = View.VISIBLE
                // When isCallToActionVisible is false, the description, action text and click
                // listener are all null, leaving only the icon and title.
                binding.recyclerPlaceholder.setContent(
                    PlaceholderViewUiModel(
                        icon = R.drawable.ic_placeholder_no_content,
                        title = R.string.my_trainings_empty_title,
                        description = R.string.my_trainings_empty_description.takeIf { uiModel.isCallToActionVisible },
                        actionText = R.string.my_trainings_empty_action.takeIf { uiModel.isCallToActionVisible },
                        onActionClick = View.OnClickListener { presenter.onEmptyActionClick() }
                            .takeIf { uiModel.isCallToActionVisible },
                    )
                )
                // Empty and error both set the badge to 0, so a failed load clears a count shown
                // earlier.
                updateBadge(0)
            }
            is MyTrainingsUiModel.Error -> {
                adapter.sections = emptyList()
                binding.recyclerPlaceholder.visibility = View.VISIBLE
                binding.recyclerPlaceholder.bind(uiModel.error)
                // The error placeholder's button retries with a forced refresh.
                binding.recyclerPlaceholder.setOnActionButtonClickListener { presenter.onRefresh() }
                updateBadge(0)
            }
        }
    }

    /**
     * Does nothing when the host activity does not implement the badge interface.
     */
    private fun updateBadge(count: Int) {
        (activity as? MyTrainingsContract.BadgeCountInterface)?.updateTrainingsBadge(count)
    }

    override fun onTrainingClick(training: TrainingUiModel) {
        presenter.onTrainingClick(training)
    }

    override fun navigateToTraining(trainingId: TrainingId) {
        // Each type has its own navigator; program trainings open their session by the same id.
        when (trainingId.type) {
            TrainingType.COURSE -> courseNavigator.navigate(CourseNavigation.NavigateToFreeCourse(trainingId.id))
            TrainingType.PROGRAM -> programNavigator.navigate(ProgramNavigation.NavigateToSession(trainingId.id))
            TrainingType.PATH -> pathNavigator.navigate(PathNavigation.NavigateToPath(trainingId.id))
        }
    }

    override fun navigateToCatalog() {
        (activity as? MyTrainingsContract.ParentFlowController)?.routeToCatalog()
    }
}
