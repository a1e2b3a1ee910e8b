/*
 * Shows a course's title and one button for its download state, and passes each press to the
 * presenter. The presenter is started in onViewCreated with the course and session ids from the
 * arguments. It then pushes states back through showDownloadState, which writes a Compose state
 * that the screen reads, so the button changes without rebuilding the view. Download errors and
 * refused deletions come back as short toasts. Instances must be made with newInstance, since both
 * ids are required once the view exists.
 */
package com.m360.android.navigation.course.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.m360.android.R
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.navigation.course.CourseFragmentContract
import com.m360.android.richtext.RichTextUiModelMapper
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.offline.core.entity.DownloadState
import dagger.android.support.DaggerFragment

/**
 * A course of a program session, with its download to the device: download, cancel or remove.
 */
class CourseFragment : DaggerFragment(), CourseFragmentContract.View {

    /**
     * Set by the members injector before the fragment's views exist; the buttons in onCreateView
     * and the start call in onViewCreated both use it, so it must be in place first.
     */
    lateinit var presenter: CourseFragmentContract.Presenter

    // Injected for the course's description, which this page does not show yet.
    lateinit var richTextUiModelMapper: RichTextUiModelMapper
    lateinit var richTextViewOnClickListener: RichTextViewOnClickListener
    lateinit var configRepository: ConfigRepository

    /**
     * Starts as UNKNOWN, which shows no button, until the presenter reports the real state.
     */
    private val downloadState = mutableStateOf(DownloadState.UNKNOWN)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                M360Theme {
                    // Reading the state here ties recomposition to it: each value written by
                    // showDownloadState redraws the button below.
                    val state by downloadState
                    Column(Modifier.padding(16.dp)) {
                        Text(
                            requireArguments().getString(ARG_TITLE).orEmpty(),
                            style = M360Theme.typography.titleMediumBold,
                            color = M360Theme.colors.onBackgroundNight,
                        )
                        // Each state offers the one action that moves away from it: download when
                        // absent, cancel while downloading, delete once downloaded.
                        when (state) {
                            DownloadState.NOT_DOWNLOADED ->
                                M360Button(presenter::onDownloadClicked, stringResource(R.string.course_download), M360ButtonStyle.Secondary)
                            DownloadState.DOWNLOADING ->
                                M360Button(presenter::onCancelClicked, stringResource(R.string.course_download_cancel), M360ButtonStyle.Secondary)
                            DownloadState.DOWNLOADED ->
                                M360Button(presenter::onDeleteClicked, stringResource(R.string.course_download_delete), M360ButtonStyle.Secondary)
                            DownloadState.UNKNOWN, DownloadState.NOT_DOWNLOADABLE -> Unit
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // requireNotNull throws if either id is missing, for instance when the fragment was not
        // built by newInstance; the title alone may be missing and then shows as empty text.
        presenter.start(requireNotNull(arguments.getString(ARG_COURSE_ID)), requireNotNull(arguments.getString(ARG_SESSION_ID)))
    }

    override fun showDownloadState(state: DownloadState) {
        // May be called any number of times; the screen always draws the latest value.
        downloadState.value = state
    }

    override fun showDownloadError() {
        Toast.makeText(requireContext(), R.string.course_download_error, Toast.LENGTH_SHORT).show()
    }

    override fun showDeleteRefused() {
        Toast.makeText(requireContext(), R.string.course_download_delete_refused, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val ARG_COURSE_ID = "courseId"
        private const val ARG_TITLE = "title"
        private const val ARG_SESSION_ID = "sessionId"

        /**
         * The argument keys written here are the ones onCreateView and onViewCreated read back.
         */
        fun newInstance(courseId: String, title: String, programSessionId: String) = CourseFragment().apply {
            arguments = bundleOf(ARG_COURSE_ID to courseId, ARG_TITLE to title, ARG_SESSION_ID to programSessionId)
        }
    }
}
