/*
 * A dialog that lists a path's sessions and lets the learner pick one. The presenter is created
 * with the path id from the fragment's arguments, and its ui model drives a compose view through
 * loading, error and content states. A selection goes to the presenter, and each emission on the
 * presenter's dismiss stream closes the dialog. The closing is then passed on to the host
 * activity.
 */
package com.m360.android.path.ui.sessionchooser.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.m360.android.design.compose.placeholder.ErrorPlaceholderView
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.util.presenterInViewModel
import com.m360.mobile.path.ui.sessionchooser.PathSessionChooserPresenter
import com.m360.mobile.path.ui.sessionchooser.PathSessionChooserUiModel
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * The sessions of a path open to enrolment; choosing one enrols the learner and closes the
 * dialog. The activity hears of the closing when it listens for dialog dismissals.
 */
class PathSessionChooserDialogFragment : DialogFragment(), KoinComponent {

    /**
     * The first lambda fetches the presenter from Koin with the given scope as its parameter; the
     * second starts it with the path id from the arguments.
     */
    private val presenter: PathSessionChooserPresenter by presenterInViewModel(
        { scope -> get { parametersOf(scope) } },
        { start(requireArguments().getString(ARG_PATH_ID)!!) },
    ) {
        // Each dismiss emission closes this dialog; the collection runs in the scope passed to
        // this block.
        launch { dismiss.collect { this@PathSessionChooserDialogFragment.dismiss() } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                M360Theme {
                    // collectAsState recomposes the dialog each time the presenter's ui model
                    // changes.
                    val uiModel by presenter.uiModel.collectAsState()
                    // Loading, Error and Content each replace the whole dialog body. The error's
                    // retry calls start again with the same path id.
                    when (val model = uiModel) {
                        PathSessionChooserUiModel.Loading -> LoadingView(Modifier.padding(16.dp))
                        is PathSessionChooserUiModel.Error -> ErrorPlaceholderView(model.error, { presenter.start(requireArguments().getString(ARG_PATH_ID)!!) })
                        is PathSessionChooserUiModel.Content -> Column(Modifier.padding(vertical = 8.dp)) {
                            // Ended sessions still appear, but their rows ignore taps; a tap on
                            // any other row sends that item's id to the presenter.
                            model.items.forEach { item ->
                                Column(
                                    Modifier
                                        .fillMaxWidth()
                                        .clickable(enabled = !item.isEnded) { presenter.onSessionSelected(item.id) }
                                        .padding(horizontal = 16.dp, vertical = 8.dp),
                                ) {
                                    Text(item.title, style = M360Theme.typography.paragraphBigSemibold, color = M360Theme.colors.onBackgroundNight)
                                    Text(item.dates, style = M360Theme.typography.paragraphSmallRegular, color = M360Theme.colors.onBackgroundDove)
                                    // The status line is drawn only when the item has one.
                                    item.status?.let { Text(it, style = M360Theme.typography.paragraphSmallRegular, color = M360Theme.colors.onBackgroundDove) }
                                }
                            }
                        }
                    }
                }
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        // The parent runs first. The host activity is told only if it implements the dismiss
        // listener; otherwise nothing outside the fragment hears of the dismissal.
        super.onDismiss(dialog)
        (activity as? DialogInterface.OnDismissListener)?.onDismiss(dialog)
    }

    companion object {
        /**
         * The key shared by newInstance and both reads of the path id.
         */
        private const val ARG_PATH_ID = "pathId"

        fun newInstance(pathId: String) = PathSessionChooserDialogFragment().apply {
            arguments = bundleOf(ARG_PATH_ID to pathId)
        }
    }
}
