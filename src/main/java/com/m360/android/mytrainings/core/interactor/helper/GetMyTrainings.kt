/*
 * Combines the two loaders with flatMap. Paths are requested only after sessions succeed, so a
 * sessions failure returns at once and GetMyPaths is never called. Otherwise the paths result,
 * wrapped into MyTrainings, is the answer.
 */
package com.m360.android.mytrainings.core.interactor.helper

import com.m360.mobile.mytrainings.core.interactor.helper.GetMyPaths
import com.m360.mobile.mytrainings.core.interactor.helper.MyPaths
import com.m360.mobile.mytrainings.core.interactor.helper.RefreshMode
import com.m360.mobile.mytrainings.core.interactor.helper.Training
import com.m360.mobile.util.Either
import com.m360.mobile.util.flatMap
import com.m360.mobile.util.map

/**
 * The learner's program sessions and paths, loaded one after the other; the first failure is the
 * result.
 */
class GetMyTrainings(
    private val getMySessions: GetMySessions,
    private val getMyPaths: GetMyPaths,
) {
    suspend fun execute(refreshMode: RefreshMode): Either<MyTrainings, Throwable> =
        getMySessions.execute(refreshMode).flatMap { sessions ->
            getMyPaths.execute(refreshMode).map { paths -> MyTrainings(sessions, paths) }
        }
}

data class MyTrainings(
    val sessions: List<Training>,
    val paths: MyPaths,
) {
    /**
     * True only when sessions, assigned paths and open-access paths are all empty; the presenter
     * then shows the empty state instead of sections.
     */
    val isEmpty: Boolean
        get() = sessions.isEmpty() && paths.assigned.isEmpty() && paths.openAccess.isEmpty()
}
