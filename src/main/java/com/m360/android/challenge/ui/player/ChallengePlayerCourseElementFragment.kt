/*
 * Shows one course element inside the challenge player: a header, an optional urge banner and a
 * child course-element fragment, all drawn from a ChallengePlayerUiModel.CourseElement. Setting
 * uiModel redraws only the parts that changed, and only once the view binding exists. A model set
 * earlier is drawn in onViewCreated. As the element's navigator, it passes answered-question and
 * next events to the host's lambdas, warns when media is not downloaded, and shares local media
 * files through a chooser.
 */
package com.m360.android.challenge.ui.player

import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator

import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope

import com.m360.android.challenge.R
import com.m360.android.challenge.databinding.ChallengePlayerCourseElementFragmentBinding
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.popup.PopupDialogFragment
import com.m360.android.player.courseelements.ui.CourseElementFragmentFactory
import com.m360.mobile.challenge.ui.player.model.ChallengePlayerUiModel
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository

import dagger.android.support.DaggerFragment

import java.io.File
import java.net.URLConnection

import javax.inject.Inject

import kotlin.properties.Delegates

class ChallengePlayerCourseElementFragment : DaggerFragment(), CourseElementContract.Navigator {
    lateinit var binding: ChallengePlayerCourseElementFragmentBinding

    @Inject
    lateinit var courseElementFragmentFactory: CourseElementFragmentFactory

    @Inject
    lateinit var coursePlayerRepository: CoursePlayerRepository

    /**
     * Binding is skipped until onCreateView has inflated the view, and when the new value is null.
     * Setting null therefore leaves the screen unchanged.
     */
    var uiModel: ChallengePlayerUiModel.CourseElement? by Delegates.observable(null) { _, oldUiModel, newUiModel ->
        if (::binding.isInitialized && newUiModel != null) {
            bindUiModel(oldUiModel, newUiModel)
        }
    }

    /**
     * These callbacks are assigned by the host. They default to no-ops, so events that arrive
     * before assignment are dropped.
     */
    var onCloseClick: () -> Unit = {}

    var onQuestionAnswered: () -> Unit = {}

    var onNonQuestionCourseElementNext: () -> Unit = {}


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ChallengePlayerCourseElementFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.setOnCloseClick { onCloseClick() }
        // A null previous model forces the header, the banner and the child fragment all to be
        // drawn for a model set before the view existed.
        uiModel?.let { bindUiModel(null, it) }
    }

    /**
     * The header is compared by equality. The child fragment is replaced only when the element id
     * differs, so an update that changes only the header or banner keeps the current element
     * fragment and its state.
     */
    private fun bindUiModel(oldUiModel: ChallengePlayerUiModel.CourseElement?, uiModel: ChallengePlayerUiModel.CourseElement) {
        if (oldUiModel?.header != uiModel.header) bindHeader(uiModel)
        bindUrgeBanner(oldUiModel?.urgeBanner, uiModel.urgeBanner)
        if (oldUiModel?.element?.id != uiModel.element.id) bindCourseElementFragment(uiModel)
    }

    private fun bindHeader(uiModel: ChallengePlayerUiModel.CourseElement) {
        binding.header.run {
            bind(uiModel.header)
            // The bonus timer starts only when the header carries bonusProgress. It runs in the
            // fragment's lifecycleScope.
            uiModel.header.bonusProgress?.let {
                startBonusTimer(it, lifecycleScope)
            }
        }
    }

    private fun bindUrgeBanner(
        oldUiModel: ChallengePlayerUiModel.CourseElement.UrgeBanner?,
        uiModel: ChallengePlayerUiModel.CourseElement.UrgeBanner?,
    ) {
        // There are four cases. If the banner is unchanged, nothing happens. If it was removed, it
        // fades out. If it is new where none was shown, it slides in. If it was replaced, the old
        // banner fades out and the new one is bound and slides in from the end action, so its
        // content never changes while visible.
        if (oldUiModel != uiModel) {
            if (uiModel == null) {
                hideUrgeBanner()
            } else if (oldUiModel == null) {
                showUrgeBanner(uiModel)
            } else {
                hideUrgeBanner {
                    showUrgeBanner(uiModel)
                }
            }
        }
    }

    private fun hideUrgeBanner(onHidden: () -> Unit = {}): ViewPropertyAnimator = with(binding.urgeBanner) {
        animate()
            .alpha(0f)
            .withEndAction {
                // INVISIBLE rather than GONE keeps the banner's space in the layout.
                visibility = View.INVISIBLE
                onHidden()
            }
    }

    private fun showUrgeBanner(uiModel: ChallengePlayerUiModel.CourseElement.UrgeBanner): ViewPropertyAnimator = with(binding.urgeBanner) {
        bind(uiModel)
        // Alpha is reset because a previous hide left it at 0. The banner then starts shifted up
        // by its bottom coordinate and slides down to its place: for example, bottom 120 gives
        // translationY -120, which animates to 0.
        alpha = 1f
        translationY = -bottom.toFloat()
        visibility = View.VISIBLE
        animate().translationY(0f)
    }

    private fun bindCourseElementFragment(uiModel: ChallengePlayerUiModel.CourseElement) {
        // The child is created in Challenge mode with the attempt id. replace() removes any
        // previous element fragment from the container.
        val mode = CourseElementContract.Mode.Challenge(attemptId = uiModel.attemptId)
        val fragment = courseElementFragmentFactory.newInstance(uiModel.element, uiModel.courseId, mode)
        childFragmentManager.beginTransaction()
            .replace(R.id.courseElementContainer, fragment)
            .commit()
    }

    /**
     * Retry is not supported in a challenge; calling it always throws.
     */
    override fun onRetry(): Nothing = throw UnsupportedOperationException()

    /**
     * The element id is dropped; the host only learns that a question was answered.
     */
    override fun onQuestionAnswered(courseElementId: String) {
        onQuestionAnswered.invoke()
    }

    override fun onMediaIsNotDownloaded(isPdf: Boolean) {
        // The popup is skipped when no activity is attached. PDFs get the sheet strings, other
        // media get the media strings, and there is a single OK button.
        activity?.let {
            val title = if (isPdf) {
                R.string.download_sheet_alert_not_ready_title
            } else {
                R.string.download_media_alert_not_ready_title
            }.let { getString(it) }
            val message = if (isPdf) {
                R.string.download_sheet_alert_not_ready_description
            } else {
                R.string.download_media_alert_not_ready_description
            }.let { getString(it) }
            PopupDialogFragment.newWhiteHeaderInstance(
                title,
                message,
                listOf(getString(R.string.ok) to M360ButtonStyle.Primary),
                false,
                R.drawable.ic_popup_info_new,
                null,
                false,
            ).show(it.supportFragmentManager, "")
        }
    }

    override fun onShareMedia(path: String, isPdf: Boolean) {
        // Nothing is shared when the fragment has no context.
        val uri = getMediaUri(path) ?: return
        startActivity(Intent.createChooser(getShareMediaIntent(uri), if (isPdf) getString(R.string.action_download_sheet) else getString(R.string.action_download_media)))
    }

    private fun getShareMediaIntent(uri: Uri): Intent {
        return Intent(Intent.ACTION_SEND).apply {
            // The type comes from the text after the last dot. xlsx and xls are mapped explicitly,
            // and other names are guessed, falling back to application/pdf when no guess is found.
            // For example, "a/report.xls" gives application/vnd.ms-excel.
            type = when (uri.path?.substringAfterLast(".")) {
                "xlsx" -> "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                "xls" -> "application/vnd.ms-excel"
                else -> URLConnection.guessContentTypeFromName(uri.path.orEmpty()) ?: "application/pdf"
            }
            // The URI goes in both ClipData and EXTRA_STREAM, with the read-grant flag, so the
            // receiving app is allowed to read it.
            clipData = ClipData.newRawUri("", uri)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            putExtra(Intent.EXTRA_STREAM, uri)
        }
    }

    private fun getMediaUri(path: String): Uri? {
        val context = context ?: return null
        val mediaFile = File(path)
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.provider", mediaFile)
        } else {
            Uri.fromFile(mediaFile)
        }
    }

    /**
     * The element id is dropped.
     */
    override fun onNext(courseElementId: String) {
        onNonQuestionCourseElementNext()
    }

    override fun onClose() {
        // Closing finishes the whole host activity, not just this fragment.
        activity?.finish()
    }
}
