/*
 * Turns the repository's nullable address of a package file into an Either, with a missing file
 * becoming a FileNotFoundException.
 */
package com.m360.android.scorm.core.interactor.resource

import com.m360.android.scorm.core.boundary.ScormRepository
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import java.io.FileNotFoundException
import javax.inject.Inject

/** The address of a file of the package (a SCO or an asset) the player asks for. */
class GetScormResourceInteractor @Inject constructor(
    private val scormRepository: ScormRepository,
) {
    /**
     * The failure message joins both arguments, e.g. a1/index.html for activity a1 and resource
     * index.html.
     */
    operator fun invoke(activityId: String, resource: String): Either<String, Throwable> =
        scormRepository.getResourceUrl(activityId, resource)?.let { Success<String, Throwable>(it) }
            ?: Failure(FileNotFoundException("$activityId/$resource"))
}
