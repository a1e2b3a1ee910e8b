/*
 * Renders one assessment row in a RecyclerView by hosting a Compose AssessmentView inside the
 * holder's ComposeView. The adapter creates the holder once and calls bind for each item, which
 * copies the model's fields and converts its score colour for Compose.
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
import com.m360.android.design.compose.theme.toCompose
import com.m360.mobile.design.AssessmentUiModel

class AssessmentViewHolder(
    private val composeView: ComposeView,
) : RecyclerView.ViewHolder(composeView) {

    init {
        // The composition survives RecyclerView detaching and reattaching the view while
        // scrolling, and is disposed only when the view tree's lifecycle is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    }

    fun bind(uiModel: AssessmentUiModel) {
        // Each bind replaces the whole content, so a recycled holder shows only the latest model.
        composeView.setContent {
            M360Theme(false) {
                AssessmentView(
                    title = uiModel.title,
                    description = uiModel.description,
                    score = uiModel.score,
                    scoreColor = uiModel.scoreColor.toCompose(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 16.dp,
                            end = 16.dp,
                            bottom = 16.dp,
                        ),
                )
            }
        }
    }
}
