/*
 * Compares a fresh read of one achievement type against the previous read to derive an Unlocked,
 * Progressed or NoChange response. AchievementsUpdateNotifier then republishes only the Unlocked
 * and Progressed responses on a shared flow for the UI. The repository must remember the previous
 * read between calls, which the known list provides. Each execute overwrites that list with the
 * current read before comparing.
 */
package com.m360.mobile.achievements.core.interactor

import com.m360.mobile.achievements.core.boundary.AchievementsRepository
import com.m360.mobile.achievements.core.entity.Achievement
import com.m360.mobile.util.Either
import com.m360.mobile.util.error.M360Error
import com.m360.mobile.util.error.toM360Error
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * After an action that counts for an achievement, reads the achievement again and tells whether a
 * level was reached (Unlocked) or the score of the current level went up (Progressed). The first
 * read only sets what is known. Every change is also published to the update screens.
 */
class UpdateAchievementInteractor(
    private val repository: AchievementsRepository,
    private val notifier: AchievementsUpdateNotifier,
) {
    /**
     * Only the type is needed; the comparison covers every level of that type.
     */
    data class Request(val type: Achievement.Type)

    sealed class Response {
        data class Unlocked(val achievement: Achievement) : Response()
        data class Progressed(val achievement: Achievement) : Response()
        object NoChange : Response()
        data class Failure(val error: M360Error) : Response()
    }

    /**
     * Order matters: fetch, then read known, then overwrite known, then compare. A failed fetch
     * returns early, so known keeps its previous value.
     */
    suspend fun execute(request: Request): Response {
        val current = when (val result = repository.getAchievements(request.type)) {
            is Either.First -> result.value
            is Either.Second -> return Response.Failure(result.value.toM360Error())
        }
        // Read before setKnownAchievements replaces it; reading after would compare the current
        // list with itself and always give NoChange.
        val known = repository.getKnownAchievements(request.type)
        repository.setKnownAchievements(request.type, current)
        // An empty known list means no earlier read, so the first call only records the baseline
        // and notifies nothing.
        if (known.isEmpty()) return Response.NoChange

        // Levels are matched by index and the first change in current's order wins, so at most one
        // response comes out even if several levels moved.
        val response = current.firstNotNullOfOrNull { achievement ->
            val before = known.firstOrNull { it.index == achievement.index }
            when {
                // A level absent from the previous read is skipped rather than reported.
                before == null -> null
                // Example: before IN_PROGRESS 4/5 and now ACHIEVED 5/5 gives Unlocked; a level
                // that was already ACHIEVED never unlocks again.
                before.status != Achievement.Status.ACHIEVED && achievement.status == Achievement.Status.ACHIEVED ->
                    Response.Unlocked(achievement)
                // Example: before 2/5 and now 3/5, both IN_PROGRESS, gives Progressed; an equal or
                // lower score gives nothing.
                achievement.status == Achievement.Status.IN_PROGRESS && achievement.score > before.score ->
                    Response.Progressed(achievement)
                else -> null
            }
        } ?: Response.NoChange
        // NoChange is passed on too, but the notifier drops it, so only real changes reach the
        // screens.
        notifier.notify(response)
        return response
    }
}

/**
 * Carries achievement changes from the interactor to the screens showing them.
 */
class AchievementsUpdateNotifier {
    /**
     * Holds up to 8 pending values for slow collectors; with no collector, tryEmit drops the value
     * and nothing is replayed later.
     */
    private val _updates = MutableSharedFlow<UpdateAchievementInteractor.Response>(extraBufferCapacity = 8)
    val updates: SharedFlow<UpdateAchievementInteractor.Response> = _updates.asSharedFlow()

    /**
     * Non-suspending, so it can be called from any code; when 8 values are already pending for a
     * collector, tryEmit returns false and this update is lost.
     */
    fun notify(response: UpdateAchievementInteractor.Response) {
        if (response is UpdateAchievementInteractor.Response.Unlocked || response is UpdateAchievementInteractor.Response.Progressed) {
            _updates.tryEmit(response)
        }
    }
}
