/*
 * Calls GetMyTrainings online and counts assigned program sessions plus assigned paths whose
 * progress is not Completed. Open-access paths never count, and a null progress counts as still to
 * do. With 3 sessions, one completed, and 2 unstarted paths, the count is 4. Any failure becomes
 * the detail-less Failure.
 */
package com.m360.android.mytrainings.core.interactor

import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings
import com.m360.mobile.mytrainings.core.interactor.helper.RefreshMode
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.util.Either

/**
 * How many trainings the learner still has to do: the assigned program sessions and paths not
 * completed (the number on Home's trainings tab).
 */
class GetActionableTrainingsNumberInteractor(
    private val getMyTrainings: GetMyTrainings,
) {
    suspend fun execute(): Response = when (val result = getMyTrainings.execute(RefreshMode.Online)) {
        is Either.First -> Response.Success(
            (result.value.sessions + result.value.paths.assigned).count { it.progress != Progress.Completed }
        )
        is Either.Second -> Response.Failure
    }

    sealed class Response {
        data class Success(val trainingsCount: Int) : Response()
        object Failure : Response()
    }
}
