/*
 * Turns a DetailedSession into a ready-to-render ProgramMainUiModel. Text comes from
 * ResourcesRepository, the image from ProgramImageFactory keyed by the raw session id, and the
 * duration from TrainingUiModelMapperHelper using the template's duration. The result always has
 * isLoading false, no error and UNKNOWN download state, and the presenter fills those in later.
 */
package com.m360.android.navigation.program.main.presenter

import com.m360.android.R
import com.m360.android.core.program.core.entity.ApiModuleType
import com.m360.android.core.program.core.entity.DetailedSession
import com.m360.android.core.program.core.entity.RegistrationState
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.training.ui.mapper.TrainingUiModelMapperHelper
import com.m360.android.media.ui.image.MediaThumbnailFactory
import com.m360.android.navigation.program.main.model.ProgramMainUiModel
import com.m360.android.richtext.RichTextParser
import com.m360.android.util.FromDateToDateTextMapper
import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.network.UrlConfig
import javax.inject.Inject

/**
 * The header and module rows of a program session. A course module is titled by its course, any
 * other module by its own name.
 */
class ProgramMainUiMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
    private val programImageFactory: ProgramImageFactory,
    @Suppress("unused") private val userImageFactory: UserImageFactory,
    @Suppress("unused") private val mediaThumbnailFactory: MediaThumbnailFactory,
    private val trainingUiModelMapper: TrainingUiModelMapperHelper,
    @Suppress("unused") private val richTextParser: RichTextParser,
    @Suppress("unused") private val urlConfig: UrlConfig,
) {

    /**
     * Rows keep the order of session.modules, so a row's position is the index later passed to
     * onModuleClicked. A course missing from courseTitles falls back to the module's name, and a
     * module without a name gets an empty title.
     */
    fun map(session: DetailedSession) = ProgramMainUiModel(
        isLoading = false,
        title = session.session.name,
        period = FromDateToDateTextMapper(resourcesRepository).map(session.session.startDate, session.session.endDate),
        duration = trainingUiModelMapper.getTrainingDuration(session.template.duration),
        image = programImageFactory.getSessionImage(session.session.id.raw),
        modules = session.modules.map { module ->
            ProgramMainUiModel.Module(
                title = module.course?.let { session.courseTitles[it] } ?: module.name.orEmpty(),
                type = resourcesRepository.getString(module.type.label()),
            )
        },
        registrationButton = when (session.registration) {
            // Only these two states offer an action; any other state leaves registrationButton
            // null, which hides the button.
            RegistrationState.NOT_REGISTERED -> resourcesRepository.getString(R.string.program_register)
            // The same click then withdraws the pending request through cancelRegistration.
            RegistrationState.PENDING -> resourcesRepository.getString(R.string.program_cancel_registration)
            else -> null
        },
    )

    /**
     * The when lists every ApiModuleType with no else branch, so a new type will not compile until
     * it gets a label here.
     */
    private fun ApiModuleType.label() = when (this) {
        ApiModuleType.course -> R.string.program_module_course
        ApiModuleType.classroom -> R.string.program_module_classroom
        ApiModuleType.synchronousEvent -> R.string.program_module_event
        ApiModuleType.url -> R.string.program_module_link
        ApiModuleType.address -> R.string.program_module_address
        ApiModuleType.message -> R.string.program_module_message
    }
}
