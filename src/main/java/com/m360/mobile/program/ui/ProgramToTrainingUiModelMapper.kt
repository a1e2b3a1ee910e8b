/*
 * Turns a program session and a lookup of users into a training card model. The author is resolved
 * through the user map, and the card and portrait images come from the two image factories.
 */
package com.m360.mobile.program.ui

import com.m360.mobile.design.Colors
import com.m360.mobile.design.TrainingId
import com.m360.mobile.design.TrainingType
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.program.ui.image.ProgramImageFactory
import com.m360.mobile.user.core.entity.User
import com.m360.mobile.user.ui.image.UserImageFactory
import com.m360.mobile.util.Id
import com.m360.mobile.util.toId

class ProgramToTrainingUiModelMapper(
    private val programImageFactory: ProgramImageFactory,
    private val userImageFactory: UserImageFactory,
) {

    /**
     * Calling this goes through getSessionImage, which blocks the calling thread while it reads
     * the account user.
     */
    fun map(program: ProgramSession, users: Map<Id<User>, User>): TrainingUiModel {
        // A missing authorId, or an author absent from users, leaves author null, so the portrait
        // is null and the name is empty.
        val author = program.authorId?.toId<User>()?.let { users[it] }
        return TrainingUiModel(
            TrainingId(program.id.raw, TrainingType.PROGRAM),
            programImageFactory.getSessionImage(program.id.raw),
            Colors.program,
            author?.let { userImageFactory.getPortrait(it.id) },
            author?.name ?: "",
            program.name,
            null,
            null,
            null,
            true,
            null,
        )
    }
}
