package com.m360.mobile.program.core.entity

import com.m360.mobile.util.Id

/**
 * A program session. Minimal version written for attempt contexts (branch h7), which only use
 * Id<ProgramSession>; the program owner may extend it.
 */
data class ProgramSession(
    val id: Id<ProgramSession>,
)
