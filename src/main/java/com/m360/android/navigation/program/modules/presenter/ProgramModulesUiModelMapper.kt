/*
 * Turns one module of a DetailedSession into the page model: position text, title, kind label and
 * detail lines taken from resources and the module's fields, plus flags for the previous and next
 * buttons. It only reads the session.
 */
package com.m360.android.navigation.program.modules.presenter

import com.m360.android.R
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.DetailedSession
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.navigation.program.modules.model.ProgramModulesUiModel
import com.m360.android.util.FromDateToDateTextMapper
import com.m360.mobile.player.course.ui.CourseUiModelMapper
import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.util.Timestamp
import com.m360.mobile.util.fromIso8601String

/**
 * The page of one module: a course is titled by its course, another module by its own name, with
 * its description, dates, address, link or message when it has them.
 */
class ProgramModulesUiModelMapper(
    @Suppress("unused") private val programImageFactory: ProgramImageFactory,
    @Suppress("unused") private val courseUiModelMapper: CourseUiModelMapper,
    private val fromDateToDateTextMapper: FromDateToDateTextMapper,
    private val resourcesRepository: ResourcesRepository,
) {

    fun map(session: DetailedSession, position: Int): ProgramModulesUiModel.Module {
        // Throws IndexOutOfBoundsException for an index outside the list; the presenter checks the
        // range before calling.
        val module = session.modules[position]
        // A period appears only when both dates are set; each is parsed as an ISO 8601 string and
        // the pair is formatted as one text.
        val period = module.startDate?.let { start ->
            module.endDate?.let { end -> fromDateToDateTextMapper.map(Timestamp.fromIso8601String(start), Timestamp.fromIso8601String(end)) }
        }
        // The position is shown counting from one, e.g. index 1 of four modules passes 2 and 4 to
        // the format string. The title comes from courseTitles for a course, else from the module
        // name, else is empty. Null details are dropped and the rest keep the order description,
        // period, address, url, message. A course id is kept only on a course module. With three
        // modules, index 0 gives no previous and index 2 no next; with one module neither flag is
        // set.
        return ProgramModulesUiModel.Module(
            sessionId = session.session.id.raw,
            position = resourcesRepository.getString(R.string.program_module_position, position + 1, session.modules.size),
            title = module.course?.let { session.courseTitles[it] } ?: module.name.orEmpty(),
            type = resourcesRepository.getString(
                when (module.type) {
                    // The when has no else branch, so it must name every ApiModuleType; a new type
                    // needs its own label here.
                    ApiModuleType.course -> R.string.program_module_course
                    ApiModuleType.classroom -> R.string.program_module_classroom
                    ApiModuleType.synchronousEvent -> R.string.program_module_event
                    ApiModuleType.url -> R.string.program_module_link
                    ApiModuleType.address -> R.string.program_module_address
                    ApiModuleType.message -> R.string.program_module_message
                },
            ),
            details = listOfNotNull(module.description, period, module.address, module.url, module.message),
            courseId = module.course.takeIf { module.type == ApiModuleType.course },
            hasPrevious = position > 0,
            hasNext = position < session.modules.lastIndex,
        )
    }
}
