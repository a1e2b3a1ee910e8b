/*
 * The reader expects the same three strings in the same order as the writer, so the two functions
 * must change together.
 */
package com.m360.android.player.courseplayer.ui.view

import android.os.Parcel
import com.m360.mobile.attempt.core.entity.AttemptContext
import com.m360.mobile.util.Id

/**
 * An attempt context in a parcel: its kind, the course id, then the session id of a program or a
 * path.
 */
internal fun Parcel.writeAttemptContext(attemptContext: AttemptContext) {
    // The kind is the class's simple name, so renaming a context class changes what is written and
    // what is recognised on reading.
    writeString(attemptContext::class.java.simpleName)
    writeString(attemptContext.courseId.raw)
    writeString(
        when (attemptContext) {
            is AttemptContext.Program -> attemptContext.programSessionId.raw
            is AttemptContext.Path -> attemptContext.pathSessionId
            else -> null
        },
    )
}

internal fun Parcel.readAttemptContext(): AttemptContext {
    val kind = readString()
    val courseId = Id<com.m360.mobile.course.core.entity.Course>(readString()!!)
    val sessionId = readString()
    // An unrecognised kind is read back as Free.
    return when (kind) {
        // The !! throws if a Program or Path arrives without a session id.
        AttemptContext.Program::class.java.simpleName -> AttemptContext.Program(courseId, Id(sessionId!!))
        AttemptContext.Path::class.java.simpleName -> AttemptContext.Path(courseId, sessionId!!)
        AttemptContext.Challenge::class.java.simpleName -> AttemptContext.Challenge(courseId)
        else -> AttemptContext.Free(courseId)
    }
}
