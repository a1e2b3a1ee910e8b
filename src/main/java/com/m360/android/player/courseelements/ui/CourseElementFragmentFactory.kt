/*
 * Picks the screen for an element by its runtime subtype. It hands the screen only the element's
 * id and type, the course id and the mode, bundled as CourseElementFragmentArgs. A screen gets
 * ids, not the element object; QuestionAnswering, for instance, reloads the element from them.
 * Every screen built here also has an injector keyed in CourseElementsModule.
 */
package com.m360.android.player.courseelements.ui

import androidx.fragment.app.Fragment
import com.m360.android.player.courseelements.ui.area.question.view.AreaQuestionFragment
import com.m360.android.player.courseelements.ui.bongo.question.view.BongoQuestionFragment
import com.m360.android.player.courseelements.ui.fillthegaps.question.view.FillTheGapsQuestionFragment
import com.m360.android.player.courseelements.ui.linker.question.view.SelectLinkerQuestionFragment
import com.m360.android.player.courseelements.ui.media.view.MediaFragment
import com.m360.android.player.courseelements.ui.multiplechoices.question.view.MultipleChoicesQuestionFragment
import com.m360.android.player.courseelements.ui.open.question.view.OpenQuestionFragment
import com.m360.android.player.courseelements.ui.order.question.view.OrderQuestionFragment
import com.m360.android.player.courseelements.ui.screencast.question.view.ScreencastQuestionFragment
import com.m360.android.player.courseelements.ui.sheet.view.SheetFragment
import com.m360.android.player.courseelements.ui.truefalse.question.view.TrueFalseQuestionFragment
import com.m360.android.player.courseelements.ui.videopitch.question.view.VideoPitchQuestionFragment
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.util.Id
import javax.inject.Inject

/**
 * The screen of each element kind, opened with the element's id, type, course and mode.
 */
class CourseElementFragmentFactory @Inject constructor() {

    /**
     * Throws IllegalArgumentException for a CourseElement subtype that none of the is branches
     * matches.
     */
    fun newInstance(
        courseElement: CourseElement,
        courseId: Id<Course>,
        mode: CourseElementContract.Mode,
    ): Fragment {
        // Built once before the branch, so every screen gets the same args shape whatever its
        // type.
        val args = CourseElementFragmentArgs(courseElement.id, courseElement.type, courseId, mode)
        // The first matching is branch wins, so a subtype matched by two branches goes to the
        // earlier one. The exception message carries the element class's simple name.
        return when (courseElement) {
            is CourseElement.Question.Bongo -> BongoQuestionFragment.newInstance(args)
            is CourseElement.Question.TrueFalse -> TrueFalseQuestionFragment.newInstance(args)
            is CourseElement.Question.Screencast -> ScreencastQuestionFragment.newInstance(args)
            is CourseElement.Question.Area -> AreaQuestionFragment.newInstance(args)
            is CourseElement.Question.VideoPitch -> VideoPitchQuestionFragment.newInstance(args)
            is CourseElement.Question.Linker -> SelectLinkerQuestionFragment.newInstance(args)
            is CourseElement.Question.MultipleChoices -> MultipleChoicesQuestionFragment.newInstance(args)
            is CourseElement.Question.FillTheGaps -> FillTheGapsQuestionFragment.newInstance(args)
            is CourseElement.Question.Order -> OrderQuestionFragment.newInstance(args)
            is CourseElement.Question.Open -> OpenQuestionFragment.newInstance(args)
            is CourseElement.MediaElement -> MediaFragment.newInstance(args)
            is CourseElement.Sheet -> SheetFragment.newInstance(args)
            else -> throw IllegalArgumentException("No screen for ${courseElement::class.simpleName}")
        }
    }
}
