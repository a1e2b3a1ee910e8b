/*
 * Shows a path page as one RecyclerView list: a header item, one item per step, and a certificate
 * item when the path has one. setContent swaps in a whole Content and rebinds everything.
 * getItemViewType maps positions to five view types, onCreateViewHolder builds the matching
 * holder, and onBindViewHolder gives it the part of Content at that position. Header, classroom,
 * assessment and certificate items are compose views, while trainings reuse the shared training
 * view holder. Every tap goes to the single Listener passed in.
 */
package com.m360.android.path.ui.description.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.compose.M360Button
import com.m360.android.design.compose.M360ButtonStyle
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.design.training.TrainingViewHolder
import com.m360.android.media.ui.image.rememberMediaContentPainter
import com.m360.android.path.R
import com.m360.android.richtext.RichTextComposeView
import com.m360.android.richtext.RichTextUiModelMapper
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.mobile.classroom.navigation.LocationNavigator
import com.m360.mobile.design.AssessmentUiModel
import com.m360.mobile.design.ClassroomUiModel
import com.m360.mobile.design.TrainingUiModel
import com.m360.mobile.media.ui.MediaContentImage
import com.m360.mobile.offline.core.entity.DownloadState
import com.m360.mobile.path.ui.description.PathDescriptionUiModel.Content
import com.m360.mobile.path.ui.description.PathDescriptionUiModel.Content.Header.Action

/**
 * The path's page: its header (image, session, action, download, languages, description), then
 * its steps (trainings, classrooms, assessments), then its certificate.
 */
class PathDescriptionAdapter(
    private val listener: Listener,
    private val richTextClickListener: RichTextViewOnClickListener,
    private val richTextUiModelMapper: RichTextUiModelMapper,
    private val context: Context,
    private val locationNavigator: LocationNavigator,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null until the first setContent; the list is empty until then.
     */
    private var content: Content? = null

    /**
     * Refreshes every item at once instead of working out which items changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setContent(content: Content) {
        this.content = content
        notifyDataSetChanged()
    }

    /**
     * The count is the header plus the steps plus an optional certificate. Three steps with a
     * certificate give 5 items, three without one give 4, and no content gives 0.
     */
    override fun getItemCount() = content?.let { 1 + it.steps.size + (if (it.certificate != null) 1 else 0) } ?: 0

    override fun getItemViewType(position: Int): Int {
        // This is reached only when there is no content, and then the count is 0.
        val content = content ?: return VIEW_TYPE_HEADER
        return when {
            position == 0 -> VIEW_TYPE_HEADER
            // Positions 1 to steps.size are steps at index position - 1, and the position after
            // the last step can only be the certificate. With three steps, positions 1 to 3 map to
            // steps 0 to 2, and position 4 is the certificate.
            position > content.steps.size -> VIEW_TYPE_CERTIFICATE
            else -> when (content.steps[position - 1].uiModel) {
                is TrainingUiModel -> VIEW_TYPE_TRAINING
                is ClassroomUiModel -> VIEW_TYPE_CLASSROOM
                is AssessmentUiModel -> VIEW_TYPE_ASSESSMENT
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // The training holder is shared design code. Setting its listener after creation sends its
        // taps to the adapter's listener, which implements every holder's listener interface.
        VIEW_TYPE_TRAINING -> TrainingViewHolder.create(parent, TrainingViewHolder.Mode.HORIZONTAL).apply { listener = this@PathDescriptionAdapter.listener }
        VIEW_TYPE_CLASSROOM -> ClassroomViewHolder(ComposeView(parent.context)).apply { listener = this@PathDescriptionAdapter.listener }
        VIEW_TYPE_ASSESSMENT -> AssessmentViewHolder(ComposeView(parent.context))
        VIEW_TYPE_CERTIFICATE -> CertificateViewHolder(ComposeView(parent.context)).apply { listener = this@PathDescriptionAdapter.listener }
        else -> HeaderViewHolder(ComposeView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A bind with no content leaves the holder as it was.
        val content = content ?: return
        // Dispatch is on the holder's class, not the position. The casts hold because each holder
        // was created for the type getItemViewType gave that position.
        when (holder) {
            is HeaderViewHolder -> holder.bind(content.header)
            is TrainingViewHolder -> holder.bind(content.steps[position - 1].uiModel as TrainingUiModel)
            is ClassroomViewHolder -> holder.bind(content.steps[position - 1].uiModel as ClassroomUiModel, locationNavigator)
            is AssessmentViewHolder -> holder.bind(content.steps[position - 1].uiModel as AssessmentUiModel)
            is CertificateViewHolder -> content.certificate?.let(holder::bind)
        }
    }

    /**
     * One object answers every tap on the page: the header's actions and the callbacks of the step
     * and certificate holders.
     */
    interface Listener : TrainingViewHolder.Listener, ClassroomViewHolder.Listener, CertificateViewHolder.Listener {
        fun onRegisterClick()
        fun onRequestEnrollmentClick()
        fun onNextClick()
        fun onWithdrawClick()
        fun onCancelRegistrationRequestClick()
        fun onCloseClick()
        fun onLanguageSelectedAt(index: Int)
        fun onDownload()
        fun onDeleteDownload()
        fun onCancelDownload()
    }

    private inner class HeaderViewHolder(private val composeView: ComposeView) : RecyclerView.ViewHolder(composeView) {

        init {
            // Keeps the composition alive when the view is detached while scrolling, and disposes
            // of it only when the view tree's lifecycle is destroyed.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }

        fun bind(header: Content.Header) {
            // The rich text is mapped on each bind, outside composition, and captured by the
            // description slot.
            val description = header.description?.let { richTextUiModelMapper.map(it) }
            // setContent replaces the previous header composition, so a rebind redraws the header
            // from the new data.
            composeView.setContent { M360Theme { HeaderView(header) { RichTextComposeView(text = description, richTextViewOnClickListener = richTextClickListener) } } }
        }
    }

    @Composable
    private fun HeaderView(header: Content.Header, description: @Composable () -> Unit) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.fillMaxWidth().height(200.dp)) {
                ((header.libraryImage ?: header.image) as? MediaContentImage)?.let {
                    Image(
                        painter = rememberMediaContentPainter(it.mediaContent),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxWidth().height(200.dp),
                    )
                }
                // Declared after the image, so the Box draws it on top of the image.
                IconButton(onClick = listener::onCloseClick, modifier = Modifier.padding(top = 24.dp)) {
                    Icon(painter = painterResource(R.drawable.ic_path_close), contentDescription = stringResource(R.string.path_close))
                }
            }
            Column(modifier = Modifier.padding(16.dp)) {
                Text(text = header.name, style = M360Theme.typography.titleBigBold, color = M360Theme.colors.onBackgroundNight)
                Text(text = header.author, style = M360Theme.typography.paragraphSmallRegular, color = M360Theme.colors.onBackgroundStar)
                // With no session, neither its title, its period nor the withdraw link is shown.
                header.session?.let { session ->
                    Text(
                        text = session.title,
                        style = M360Theme.typography.paragraphBigBold,
                        color = M360Theme.colors.onBackgroundNight,
                        modifier = Modifier.padding(top = 16.dp),
                    )
                    Text(text = session.period, style = M360Theme.typography.paragraphSmallRegular, color = M360Theme.colors.onBackgroundStar)
                    if (session.canWithdraw) {
                        Text(
                            text = stringResource(R.string.path_withdraw),
                            style = M360Theme.typography.linkDefault,
                            color = M360Theme.colors.blueSky,
                            modifier = Modifier.padding(top = 8.dp).clickable(onClick = listener::onWithdrawClick),
                        )
                    }
                }
                // With no action there is no button, but the download link still follows.
                header.action?.let { ActionButton(it) }
                DownloadButton(header.downloadState)
                // The language list shows only for translatable paths. Each entry passes its index
                // in availableTranslations, so a tap on the first language listed sends 0.
                if (header.isTranslatable) {
                    Text(
                        text = header.proposedLanguage,
                        style = M360Theme.typography.paragraphSmallSemibold,
                        color = M360Theme.colors.onBackgroundDove,
                        modifier = Modifier.padding(top = 16.dp),
                    )
                    Row {
                        header.availableTranslations.forEachIndexed { index, language ->
                            Text(
                                text = language,
                                style = M360Theme.typography.linkDefault,
                                color = M360Theme.colors.blueSky,
                                modifier = Modifier.padding(end = 16.dp, top = 4.dp).clickable { listener.onLanguageSelectedAt(index) },
                            )
                        }
                    }
                }
                // The description slot always gets its padded box, even when the mapped
                // description is null.
                Box(modifier = Modifier.padding(top = 16.dp)) { description() }
            }
        }
    }

    @Composable
    private fun ActionButton(action: Action) {
        // Each action maps to a label and to the listener method it triggers.
        val (text, onClick) = when (action) {
            Action.Register -> stringResource(R.string.register) to listener::onRegisterClick
            Action.RequestPluginEnrollment -> stringResource(R.string.registrationRequest) to listener::onRequestEnrollmentClick
            Action.Next -> stringResource(R.string.path_next_step) to listener::onNextClick
            Action.WaitingForApproval -> stringResource(R.string.path_cancel_registration_request) to listener::onCancelRegistrationRequestClick
            // Loading has a click that does nothing, and the button below is disabled for it.
            Action.Loading -> stringResource(R.string.path_loading) to {}
        }
        M360Button(
            onClick = onClick,
            text = text,
            style = if (action == Action.WaitingForApproval) M360ButtonStyle.Secondary else M360ButtonStyle.Primary,
            isEnabled = action != Action.Loading,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        )
    }

    @Composable
    private fun DownloadButton(downloadState: DownloadState) {
        // Each state offers the action that moves it on: download, cancel or delete.
        val (text, onClick) = when (downloadState) {
            DownloadState.NOT_DOWNLOADED -> stringResource(R.string.path_download) to listener::onDownload
            DownloadState.DOWNLOADING -> stringResource(R.string.path_cancel_download) to listener::onCancelDownload
            DownloadState.DOWNLOADED -> stringResource(R.string.path_delete_download) to listener::onDeleteDownload
            // These two states return before drawing, so no download link appears.
            DownloadState.UNKNOWN, DownloadState.NOT_DOWNLOADABLE -> return
        }
        Text(
            text = text,
            style = M360Theme.typography.linkDefault,
            color = M360Theme.colors.blueSky,
            modifier = Modifier.padding(top = 16.dp).size(width = 240.dp, height = 24.dp).clickable(onClick = onClick),
        )
    }

    private companion object {
        /**
         * These values must stay distinct, because onCreateViewHolder routes on them and falls
         * back to the header for anything else.
         */
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_TRAINING = 1
        const val VIEW_TYPE_CLASSROOM = 2
        const val VIEW_TYPE_ASSESSMENT = 3
        const val VIEW_TYPE_CERTIFICATE = 4
    }
}
