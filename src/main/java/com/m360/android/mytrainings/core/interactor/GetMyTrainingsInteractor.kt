/*
 * Wraps GetMyTrainings for the my-trainings presenter. The refresh mode is passed straight
 * through, a success keeps the loaded MyTrainings, and a failure's Throwable is turned into an
 * M360Error.
 */
package com.m360.android.mytrainings.core.interactor

import com.m360.android.mytrainings.core.interactor.helper.GetMyTrainings
import com.m360.android.mytrainings.core.interactor.helper.MyTrainings
import com.m360.mobile.mytrainings.core.interactor.helper.RefreshMode
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.report
import com.m360.mobile.util.error.toM360Error

class GetMyTrainingsInteractor(
    private val getMyTrainings: GetMyTrainings,
) {
    /**
     * A failure is reported once here and returned as an M360Error.
     */
    suspend fun execute(refreshMode: RefreshMode): Response = when (val result = getMyTrainings.execute(refreshMode)) {
        is Either.First -> Response.Success(result.value)
        is Either.Second -> {
            // The converted error is both reported and returned, so the presenter builds its error
            // screen from the same value.
            val error = result.value.toM360Error()
            error.report()
            Response.Failure(error)
        }
    }

    sealed class Response {
        data class Success(val myTrainings: MyTrainings) : Response()
        data class Failure(val error: M360Error) : Response()
    }
}
