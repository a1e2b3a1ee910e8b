package com.m360.android.core.program.core.entity

import com.m360.android.core.program.data.api.entity.ApiModule
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate

/**
 * A program session with its template, the template's modules in order and the titles of the
 * courses they hold (by course id; a course whose title could not be read is absent), where the
 * session stands and the learner's registration (null when it could not be read).
 */
data class DetailedSession(
    val session: ProgramSession,
    val template: ProgramTemplate,
    val modules: List<ApiModule>,
    val courseTitles: Map<String, String>,
    val status: SessionStatus,
    val registration: RegistrationState?,
)
