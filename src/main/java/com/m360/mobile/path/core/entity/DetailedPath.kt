/*
 * Gathers a path with the contents, sessions, slots, users and certificate its steps point to,
 * within one company. The constructor maps are kept as they are under public names. The two
 * lookups scan them: one finds the learner's registered classroom slot, the other a program
 * session by template.
 */
package com.m360.mobile.path.core.entity

import com.m360.mobile.certificate.core.model.CertificateOutline
import com.m360.mobile.certificate.core.model.Certification
import com.m360.mobile.classroom.core.entity.ClassroomSlot
import com.m360.mobile.company.core.entity.Company
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.core.entity.ProgramTemplate
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.util.Id

/**
 * A path with everything its steps point to. Step contents are keyed by step id (the target id),
 * program sessions by session id, slots by classroom id.
 */
class DetailedPath(
    val companyId: Id<Company>,
    val path: Path,
    courseMap: Map<String, Course>,
    programTemplateMap: Map<String, ProgramTemplate>,
    programSessionMap: Map<String, ProgramSession>,
    pathMap: Map<Id<Path>, Path>,
    slotMap: Map<String, List<ClassroomSlot>>,
    userMap: Map<Id<User>, User>,
    certificateOutline: CertificateOutline?,
    val certification: Certification?,
) {
    val courses: Map<String, Course> = courseMap
    val programTemplates: Map<String, ProgramTemplate> = programTemplateMap
    /**
     * Keyed by session id, not template id, so getProgramSessionId scans the values and the first
     * session of a matching template wins.
     */
    val programSessions: Map<String, ProgramSession> = programSessionMap
    val subPaths: Map<Id<Path>, Path> = pathMap
    /**
     * One list of slots per classroom; getActiveClassroomSlot returns the first slot whose status
     * is not NotRegistered, or null when the classroom has no entry.
     */
    val classroomSlots: Map<String, List<ClassroomSlot>> = slotMap
    /**
     * Holds only the users it was given, so an author lookup can come back null.
     */
    val users: Map<Id<User>, User> = userMap
    val certificate: CertificateOutline? = certificateOutline

    /**
     * The slot of this classroom step the learner is registered in (enrolled, pending, attended
     * or missed); null when they have none.
     */
    fun getActiveClassroomSlot(stepId: String): ClassroomSlot? =
        classroomSlots[stepId]?.firstOrNull { it.status != ClassroomSlot.Status.NotRegistered }

    /**
     * The learner's session of this program template, if the tracking gave one.
     */
    fun getProgramSessionId(programTemplateId: Id<ProgramTemplate>): Id<ProgramSession>? =
        programSessions.values.firstOrNull { it.templateId == programTemplateId }?.id
}
