/*
 * Holds program sessions, templates and template modules in three in-memory maps keyed by raw id.
 * ProgramRepositoryImpl reads them before going to the platform and fills them after each
 * successful fetch. Session and template reads filter by the age of syncedAt, while modules are
 * returned whatever their age.
 */
package com.m360.android.core.program.data.realm

import com.m360.android.core.program.data.api.entity.ApiModule
import com.m360.android.core.program.data.mapper.ProgramMapper
import com.m360.android.core.program.data.mapper.ProgramStatusMapper
import com.m360.android.core.program.data.mapper.SummarizedProgramMapper
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.util.Timestamp
import com.m360.mobile.workspace.data.SessionWorkspaceDao
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.time.Duration

/**
 * The programs kept on the device for the app's lifetime: sessions and templates with the time
 * they were synced, and the templates' modules.
 */
class ProgramRealmRepository @Inject constructor(
    private val sessionWorkspaceDao: SessionWorkspaceDao,
    private val programStatusMapper: ProgramStatusMapper,
    private val programMapper: ProgramMapper,
    private val summarizedProgramMapper: SummarizedProgramMapper,
) {
    /**
     * Concurrent maps let reads and stores from different coroutines proceed without extra
     * locking; storing the same id again replaces the earlier entry.
     */
    private val sessions = ConcurrentHashMap<String, ProgramSession>()
    private val templates = ConcurrentHashMap<String, ProgramTemplate>()
    private val modules = ConcurrentHashMap<String, List<ApiModule>>()

    /** The stored session if synced within freshness. */
    fun getProgramSession(id: String, freshness: Duration): ProgramSession? =
        sessions[id]?.takeIf { it.syncedAt.isWithin(freshness) }

    fun getProgramTemplate(id: String, freshness: Duration): ProgramTemplate? =
        templates[id]?.takeIf { it.syncedAt.isWithin(freshness) }

    fun getModules(programTemplateId: String): List<ApiModule>? = modules[programTemplateId]

    fun getProgramSessions(): List<ProgramSession> = sessions.values.toList()

    fun store(session: ProgramSession) {
        sessions[session.id.raw] = session
    }

    fun store(template: ProgramTemplate) {
        templates[template.id.raw] = template
    }

    fun storeModules(programTemplateId: String, modules: List<ApiModule>) {
        this.modules[programTemplateId] = modules
    }

    /**
     * Infinite freshness accepts any age without reading the clock. Otherwise the age in
     * milliseconds must not exceed the window: a value synced 4000 ms ago with a 5-second window
     * is kept, and one synced 6000 ms ago is not.
     */
    private fun Timestamp.isWithin(freshness: Duration) =
        freshness.isInfinite() || Timestamp.now().milliseconds - milliseconds <= freshness.inWholeMilliseconds
}
