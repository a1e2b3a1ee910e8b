/*
 * Feeds a ViewPager2 with one fragment per course player page, choosing a course element,
 * correction or end fragment by the page's type. Assigning pages records which positions changed
 * from a course element to a correction, then refreshes the whole adapter. createFragment reads
 * that record so only those corrections animate in. Item ids are negative for corrections and
 * unfinished end pages and equal to the position otherwise, so a page that changes kind at the
 * same position gets a new id and its old fragment is replaced.
 */
package com.m360.android.player.courseplayer.ui.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.m360.android.player.correction.view.CorrectionFragment
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.android.player.courseelements.ui.end.view.CourseEndFragment
import com.m360.android.player.courseplayer.ui.model.CoursePlayerUiModel.Content
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import kotlin.properties.Delegates

internal class PlayerContentAdapter(
    activity: FragmentActivity,
    private val fragmentFactory: CourseElementFragmentFactory
) : FragmentStateAdapter(activity) {

    internal var correctionToAnimate: List<Int> = emptyList()
        private set

    /**
     * The correction list is computed from the old and new lists before notifyDataSetChanged,
     * because the rebuild that follows calls createFragment, which reads it.
     */
    var pages: List<Content.Page> by Delegates.observable(emptyList()) { _, oldValue, newValue ->
        correctionToAnimate = findCorrectionsToAnimate(oldValue, newValue)
        notifyDataSetChanged()
    }

    override fun getItemCount() = pages.size

    override fun getItemId(position: Int): Long {
        val page = pages[position]

        // Correction or (End and not finished), since && binds tighter than ||. A correction at
        // position 3 gets id -4, and a course element there gets 3. An end page at 5 moves from -6
        // to 5 once it is finished, which forces a new fragment.
        return if (page is Content.Page.Correction || page is Content.Page.End && !page.isFinished) {
            // Subtract by 1 to guarantee negative value when position is 0
            -position.toLong() - 1
        } else {
            position.toLong()
        }
    }

    /**
     * With 4 pages the range is -5..3, which covers every id getItemId can return (-4..-1 and
     * 0..3).
     */
    override fun containsItem(itemId: Long) = itemId in (-pages.size - 1..pages.lastIndex)

    override fun createFragment(position: Int): Fragment {
        return when (val page = pages[position]) {
            is Content.Page.CourseElement -> createCourseElementFragment(page)
            is Content.Page.Correction -> createCorrectionFragment(position, page)
            is Content.Page.End -> createEndFragment(page)
        }
    }

    private fun createCourseElementFragment(
        page: Content.Page.CourseElement
    ): Fragment {
        return fragmentFactory.newInstance(
            courseElement = page.courseElement,
            courseId = page.courseId,
            mode = CourseElementContract.Mode.Player(
                attemptId = page.attemptId,
                isActive = page.isActive,
                isSocialActionsEnabled = page.isSocialActionsEnabled
            )
        )
    }

    private fun createCorrectionFragment(
        position: Int,
        page: Content.Page.Correction
    ): CorrectionFragment {
        // True only when this position turned from a course element into a correction in the
        // latest pages assignment.
        val animated = position in correctionToAnimate
        return CorrectionFragment.newInstance(
            courseId = page.courseId,
            courseElement = page.courseElement,
            isSocialEnabled = page.isSocialActionsEnabled,
            shouldAnimateIn = animated
        )
    }

    private fun createEndFragment(page: Content.Page.End): CourseEndFragment {
        return CourseEndFragment.newInstance(
            courseId = page.courseId,
            isSocialActionsEnabled = page.isSocialActionsEnabled,
            pathSessionId = page.pathSessionId
        )
    }

    /**
     * Only indices present in both lists count. For old [Element, Element, End] and new [Element,
     * Correction, End] the result is [1].
     */
    internal fun findCorrectionsToAnimate(
        oldPages: List<Content.Page>,
        newPages: List<Content.Page>
    ): List<Int> {
        return oldPages
            .indices
            .filter { index ->
                index in newPages.indices &&
                        oldPages[index] is Content.Page.CourseElement &&
                        newPages[index] is Content.Page.Correction
            }
    }
}
