/*
 * Turns a path into the shared training card model. The author is looked up in a map the caller
 * supplies, and the title is taken from the translation for the current language. Images come from
 * the path and user image factories and the duration comes from the duration mapper. The card
 * never carries progress, is always enabled, and shows the certificate badge only when the path
 * has a certificate outline.
 */
package com.m360.mobile.path.ui

import com.m360.mobile.design.Colors
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.path.core.entity.Path
import com.m360.mobile.path.ui.image.PathImageFactory
import com.m360.mobile.training.ui.mapper.DurationUiMapper
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.LocaleRepository

/**
 * Holds only its collaborators, so one instance can map any number of paths.
 */
class PathToTrainingUiModelMapper(
    private val pathImageFactory: PathImageFactory,
    private val userImageFactory: UserImageFactory,
    private val durationUiMapper: DurationUiMapper,
    private val localeRepository: LocaleRepository,
) {
    /**
     * Titled in the current language; an author missing from authors leaves no portrait and an
     * empty name.
     */
    fun map(path: Path, authors: Map<Id<User>, User>): TrainingUiModel {
        val author = authors[path.authorId]
        // trainingId carries the raw path id tagged as PATH; the path id and the library image
        // both go to the path image factory.
        return TrainingUiModel(
            trainingId = TrainingId(path.id.raw, TrainingType.PATH),
            trainingImage = pathImageFactory.getImage(path.id, path.libraryImage),
            trainingColor = Colors.path,
            authorImage = author?.let { userImageFactory.getPortrait(it.id) },
            authorName = author?.name.orEmpty(),
            title = path.translations.get(localeRepository.currentLanguage).name,
            duration = durationUiMapper.mapDuration(path.duration),
            progress = null,
            isEnabled = true,
            showCertificateBadge = path.certificateOutlineId != null,
        )
    }
}
