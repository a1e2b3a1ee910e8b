/*
 * Shows a path's certificate as a Compose CertificateCell in a RecyclerView row and forwards its
 * taps to a Listener. The adapter assigns listener and calls bind. The cell chooses between the
 * enabled and disabled tap callbacks, and the holder only relays them.
 */
package com.m360.android.path.ui.description.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.mobile.path.ui.description.PathDescriptionUiModel

class CertificateViewHolder(
    val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {

    interface Listener {
        fun onEnabledCertificateCellTap()
        fun onDisabledCertificateCellTap()
    }

    /**
     * Read when a tap happens, not during bind, so it may be assigned before or after bind. While
     * it is null, taps are dropped.
     */
    var listener: Listener? = null

    init {
        // Disposes the composition only when the view tree's lifecycle is destroyed, so scrolling
        // detaches do not drop it.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(input: PathDescriptionUiModel.Content.Certificate) {
        composeView.setContent {
            M360Theme {
                CertificateCell(
                    title = input.title,
                    image = certificateImagePainter(input.image?.mediaContent),
                    isCompleted = input.isCompleted,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 12.dp,
                            end = 12.dp,
                        ),
                    onEnabledCertificateCellTap = { listener?.onEnabledCertificateCellTap() },
                    onDisabledCertificateCellTap = { listener?.onDisabledCertificateCellTap() },
                )
            }
        }
    }
}
