/*
 * Turns loaded trainings into the screen's models. Content becomes a list of sections, each a
 * title string paired with item models from TrainingUiModelMapper, plus the count of actionable
 * trainings and the offline flag. An M360Error becomes an Error model through ErrorUiModelMapper.
 */
package com.m360.android.mytrainings.ui.presenter

import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.mytrainings.R
import com.m360.android.mytrainings.core.interactor.helper.MyTrainings
import com.m360.android.mytrainings.ui.MyTrainingsUiModel
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.mytrainings.core.interactor.helper.Training
import com.m360.mobile.mytrainings.ui.MyWorkUiModel
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.util.error.M360Error
import javax.inject.Inject

class MyTrainingsUiModelMapper @Inject constructor(
    private val trainingUiModelMapper: TrainingUiModelMapper,
    private val errorUiModelMapper: ErrorUiModelMapper,
    private val resourcesRepository: ResourcesRepository,
) {

    /**
     * Assigned trainings (program sessions, then assigned paths) come first, open-access paths
     * second; an empty section is left out. Every assigned training not completed is actionable.
     */
    fun map(myTrainings: MyTrainings, isOffline: Boolean): MyTrainingsUiModel.Content {
        // Sessions come before assigned paths in both the section and the count. A null progress
        // counts as not completed: with 2 sessions, one completed, and 1 assigned path without
        // progress, the count is 2.
        val assigned = myTrainings.sessions + myTrainings.paths.assigned
        return MyTrainingsUiModel.Content(
            trainingSections = listOfNotNull(
                section(R.string.mywork_assigned, assigned),
                section(R.string.my_trainings_open_access, myTrainings.paths.openAccess),
            ),
            actionableTrainingsCount = assigned.count { it.progress != Progress.Completed },
            isOffline = isOffline,
        )
    }

    /**
     * takeIf yields null for an empty list, which listOfNotNull then drops; titles are resolved to
     * plain text here through the resources repository.
     */
    private fun section(titleId: Int, trainings: List<Training>) = trainings.takeIf { it.isNotEmpty() }?.let {
        resourcesRepository.getString(titleId) to it.map { training -> MyWorkUiModel.Item.Data(trainingUiModelMapper.map(training)) }
    }

    fun map(error: M360Error) = MyTrainingsUiModel.Error(errorUiModelMapper.mapError(error))
}
