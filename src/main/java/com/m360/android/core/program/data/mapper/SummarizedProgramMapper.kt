/*
 * Turns platform program sessions and templates into domain objects, converting string ids with
 * toId and ISO 8601 date strings into Timestamps.
 */
package com.m360.android.core.program.data.mapper

import com.m360.android.core.training.mapper.DurationMapper
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.program.data.api.ProgramApi.ApiProgramSession
import com.m360.mobile.program.data.api.ProgramApi.ApiProgramTemplate
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String
import com.m360.mobile.util.toId
import javax.inject.Inject

/**
 * A program session or template as the platform sends it, synced now.
 */
class SummarizedProgramMapper @Inject constructor(
    private val durationMapper: DurationMapper,
) {
    /**
     * syncedAt is the moment of mapping, and ProgramRealmRepository measures freshness from it. A
     * session mapped and stored, then read 3000 ms later with a freshness of 5 seconds, is still
     * served from the store.
     */
    fun map(session: ApiProgramSession) = ProgramSession(
        id = session._id.toId(),
        templateId = session.templateId.toId(),
        name = session.name,
        authorId = session.author,
        companyId = session.companyId,
        startDate = Timestamp.fromIso8601String(session.startDate),
        endDate = Timestamp.fromIso8601String(session.endDate),
        syncedAt = Timestamp.now(),
    )

    /**
     * The template's duration goes through DurationMapper; unlike a session, no start or end date
     * is mapped.
     */
    fun map(template: ApiProgramTemplate) = ProgramTemplate(
        id = template._id.toId(),
        companyId = template.companyId,
        authorId = template.author,
        name = template.name,
        duration = durationMapper.map(template.duration),
        syncedAt = Timestamp.now(),
    )
}
