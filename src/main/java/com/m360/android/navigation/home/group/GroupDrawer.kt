/*
 * Renders the group-selection drawer for the home screen. GroupDrawer picks what to show from the
 * HomeUiModel state, and only the Content state reaches Groups. Groups filters the groups by the
 * current query and stacks a search bar, a fixed home entry, a section title and the matching
 * groups. Each row is a GroupCell, which draws the logo (or a fallback icon) inside a
 * selection-dependent border, with an optional badge overlaid by ImageWithBorder. The query and
 * the selected group are owned by the caller, so this code only reports typing and taps back
 * through the two callbacks.
 */
package com.m360.android.navigation.home.group

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.m360.android.R
import com.m360.android.design.compose.placeholder.LoadingView
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.media.ui.image.rememberMediaContentPainter
import com.m360.android.navigation.home.presenter.HomeGroupUiModel
import com.m360.android.navigation.home.presenter.HomeUiModel
import com.m360.mobile.media.ui.MediaContentImage
import com.m360.mobile.util.Id

/**
 * Stateless entry point: the search field shows whatever query is passed in, so the caller must
 * feed each value from onQueryChanged back as the new query or typing will appear to do nothing.
 */
@Composable
fun GroupDrawer(
    uiModel: HomeUiModel,
    query: String,
    onQueryChanged: (String) -> Unit,
    selectedGroup: HomeGroupUiModel,
    onGroupSelected: (HomeGroupUiModel) -> Unit
) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
    ) {
        // Fixed top gap applied in every state, before the branch on uiModel.
        Spacer(Modifier.height(64.dp))
        // Any state other than Content or Loading falls to the empty else branch, leaving only the
        // spacer on screen.
        when (uiModel) {
            is HomeUiModel.Content -> Groups(
                groups = uiModel.groups,
                query = query,
                onQueryChanged = onQueryChanged,
                selectedGroup = selectedGroup,
                onGroupSelected = onGroupSelected
            )

            HomeUiModel.Loading -> Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) { LoadingView() }

            else -> {}
        }
    }
}

@Composable
private fun Groups(
    groups: List<HomeGroupUiModel>,
    query: String,
    onQueryChanged: (String) -> Unit,
    selectedGroup: HomeGroupUiModel,
    onGroupSelected: (HomeGroupUiModel) -> Unit
) {
    // Case-insensitive substring match; an empty query matches every group because every string
    // contains "", and a query of "dem" keeps a group named "Demo". The list is refiltered on each
    // recomposition.
    val filterGroups = groups.filter {
        it.name.contains(query, ignoreCase = true)
    }
    SearchBar(
        query = query,
        onQueryChanged = onQueryChanged
    )

    // The first item is built outside filterGroups, so the home entry and the section title stay
    // visible whatever the query is, even when no group matches.
    LazyColumn {
        item {
            Spacer(Modifier.height(24.dp))
            GroupCell(
                Modifier.clickable { onGroupSelected(HomeGroupUiModel.HOME) },
                HomeGroupUiModel.HOME,
                isSelected = selectedGroup.id == HomeGroupUiModel.HOME_GROUP_ID
            )
            Spacer(Modifier.height(24.dp))
            AllGroupTitle()
            Spacer(Modifier.height(24.dp))
        }
        // Keys let LazyColumn keep each row's identity while the filter adds or removes rows;
        // Compose requires keys to be unique, so two groups with the same raw id would fail here.
        items(
            filterGroups,
            key = { it.id.raw }
        ) { group ->
            GroupCell(
                Modifier.clickable { onGroupSelected(group) },
                group,
                isSelected = selectedGroup.id == group.id
            )
            // The gap follows every row, including the last one.
            Spacer(Modifier.height(16.dp))
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun SearchBar(
    query: String,
    onQueryChanged: (String) -> Unit
) {
    // One interaction source is shared by the field, its indicator line and the decoration box, so
    // all three react to the same focus and press state.
    val interactionSource = remember { MutableInteractionSource() }
    // No text state is held here; the field displays query and passes each edit straight to
    // onQueryChanged.
    BasicTextField(
        value = query,
        onValueChange = onQueryChanged,
        modifier = with(TextFieldDefaults) {
            // indicatorLine is an extension defined inside TextFieldDefaults, so the with block is
            // what brings it into scope.
            Modifier
                .background(
                    color = M360Theme.colors.white_0d7,
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = 1.dp,
                    color = M360Theme.colors.alto_0d7,
                    shape = RoundedCornerShape(8.dp)
                )
                // Hides the default underline indicator
                .indicatorLine(
                    enabled = true,
                    isError = false,
                    interactionSource = interactionSource,
                    colors = TextFieldDefaults.textFieldColors(),
                    focusedIndicatorLineThickness = 0.dp,
                    unfocusedIndicatorLineThickness = 0.dp
                )
        }
            .fillMaxWidth()
            .height(36.dp),
        enabled = true,
        textStyle = M360Theme.typography.paragraphBigRegular,
        interactionSource = interactionSource,
        singleLine = true,
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = query,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = interactionSource,
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(
                    top = 6.dp,
                    bottom = 6.dp
                ),
                placeholder = { Text(stringResource(R.string.search_placeholder)) },
                leadingIcon = {
                    Icon(
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = null,
                        modifier = Modifier
                            .width(24.dp)
                            .height(24.dp)
                    )
                }
            )
        }
    )

}

/**
 * Shared section header, also reachable from elsewhere in the module because it is internal.
 */
@Composable
internal fun AllGroupTitle(
    modifier: Modifier = Modifier
) {
    Text(
        text = stringResource(R.string.all_groups_section),
        modifier = modifier,
        color = M360Theme.colors.star_0d7,
        style = M360Theme.typography.subtitleSemibold
    )
}

/**
 * The caller supplies the modifier, so click handling comes from outside and the cell itself never
 * changes selection.
 */
@Composable
internal fun GroupCell(
    modifier: Modifier = Modifier,
    group: HomeGroupUiModel,
    isSelected: Boolean
) {
    Row(
        modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Border width and colour are computed by the group itself from isSelected, so GroupCell
        // has no selection styling of its own.
        val borderSize = group.getBorderSize(isSelected)
        val borderColor = group.getBorderColor(isSelected)
        val groupIcon = group.iconResource


        // The logo sits inside the border, while iconResource is passed separately and is drawn
        // only as a badge.
        ImageWithBorder(
            borderSize = borderSize,
            borderColor = borderColor,
            image = { ImageLogo(group.logo) },
            groupIcon = groupIcon
        )

        // The row aligns its children to the top, so the name re-centres itself beside the 40dp
        // logo; its 16dp padding applies on both sides.
        Text(
            text = group.name,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(Alignment.CenterVertically),
            color = M360Theme.colors.night_0d7,
            style = M360Theme.typography.subtitleRegular
        )
    }
}

@Composable
private fun ImageLogo(logo: MediaContentImage?) {
    val modifier = Modifier
        .size(40.dp)
        .clip(RoundedCornerShape(8.dp))

    // A group without a logo gets the house drawable instead, and the 10dp padding inside the 40dp
    // box draws that icon at 20dp.
    if (logo != null) {
        Image(
            painter = rememberMediaContentPainter(logo.mediaContent),
            contentDescription = null,
            modifier = modifier,
        )
    } else {
        Image(
            painter = painterResource(R.drawable.ic_house),
            contentDescription = null,
            modifier = modifier.padding(10.dp)
        )
    }
}

@Composable
fun ImageWithBorder(
    modifier: Modifier = Modifier,
    borderSize: Dp,
    borderColor: Color,
    image: @Composable () -> Unit,
    groupIcon: Int? = null
) {
    // The outer Box takes the bordered image's size, which gives the badge a bottom-end corner to
    // align against.
    Box(
        modifier = modifier,
    ) {
        Box(
            modifier = Modifier
                .border(
                    width = borderSize,
                    color = borderColor,
                    shape = RoundedCornerShape(8.dp)
                )
        ) {
            image()
        }

        // Nothing is drawn here when groupIcon is null, which is the default.
        if (groupIcon != null) {
            // Badge shifted past the bottom-end corner of the image
            Image(
                painter = painterResource(groupIcon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .width(18.dp)
                    .height(16.dp).graphicsLayer {
                        // graphicsLayer translation is in pixels and only moves the drawing, so
                        // the badge can extend outside the Box without changing its layout size.
                        translationX = 18f
                        translationY = 16f
                    },
            )
        }
    }
}

@Preview
@Composable
private fun CellPreview() {
    M360Theme {
        // Unselected preview with a null logo and a null icon, showing the house fallback and no
        // badge.
        GroupCell(
            group = HomeGroupUiModel(Id("1"), "demo", null, null),
            isSelected = false
        )
    }
}

@Preview
@Composable
private fun CellSelectedPreview() {
    M360Theme {
        // Selected preview with a badge icon, showing the border and the offset badge together.
        GroupCell(
            group = HomeGroupUiModel(Id("1"), "demo", null, R.drawable.downloads),
            isSelected = true
        )
    }
}
