/*
 * The presenter gets the course and program session ids once through start, then the three button
 * clicks; the view answers with download state, download errors and refused deletions.
 */
package com.m360.android.navigation.course

import com.m360.mobile.offline.core.entity.DownloadState

interface CourseFragmentContract {

    interface View {
        fun showDownloadState(state: DownloadState)

        fun showDownloadError()

        /** The course stays on the device: shared mode, a path or a program still needs it. */
        fun showDeleteRefused()
    }

    interface Presenter {
        fun start(courseId: String, programSessionId: String)

        fun onDownloadClicked()

        fun onCancelClicked()

        fun onDeleteClicked()
    }
}
