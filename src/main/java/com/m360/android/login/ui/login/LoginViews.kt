/*
 * Builds the Compose pieces of a login form: a text field with a dropdown of suggestions filtered
 * by its text, an error line, a vertical reveal wrapper, a separator chosen from the login state,
 * and an offline banner. The caller owns the field's text and receives edits and picked
 * suggestions through callbacks. InputLogin keeps only one piece of local state, whether its
 * suggestion list is shown, which focus changes, edits and picks update.
 */
package com.m360.android.login.ui.login

import android.view.KeyEvent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.m360.android.design.compose.EditText
import com.m360.android.design.compose.theme.M360Theme
import com.m360.android.login.R
import com.m360.mobile.login.ui.login.LoginUiModel

@Composable
fun InputLogin(
    modifier: Modifier = Modifier,
    label: String,
    value: String,
    isError: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    suggestions: List<String>,
    onValueChange: (String) -> Unit,
    onEnterPressed: (() -> Unit)? = null,
    onTabPressed: (() -> Unit)? = null,
    onSuggestionSelected: (String) -> Unit,
) {
    // Remembered across recompositions; set by focus, edits and picks, and it is the only thing
    // that decides whether the list is drawn.
    var isSuggestionVisible by remember { mutableStateOf(false) }
    // Recomputed on each recomposition as a case-insensitive substring match; with value "an",
    // "Anna" and "Dan" are kept and "Bob" is dropped.
    val filteredSuggestions = suggestions.filter {
        it.contains(value, ignoreCase = true)
    }

    // Gaining focus shows the list only when the text is not blank, and losing focus always hides
    // it.
    val focusModifier = modifier
        .fillMaxWidth()
        .onFocusChanged { focusState ->
            isSuggestionVisible = focusState.isFocused && value.isNotBlank()
        }

    // The key event is consumed only when a matching handler is set
    val modifier = focusModifier.onPreviewKeyEvent { keyEvent ->
        // Both the key's down and up events are consumed, and the handler runs on the down one.
        val isKeyDown = keyEvent.nativeKeyEvent.action == KeyEvent.ACTION_DOWN
        when (keyEvent.nativeKeyEvent.keyCode) {
            // With no handler, null?.let gives null, which is not equal to Unit, so the
            // lambda returns false and the key passes on to the field.
            KeyEvent.KEYCODE_ENTER -> onEnterPressed?.let { if (isKeyDown) it() } == Unit
            KeyEvent.KEYCODE_TAB -> onTabPressed?.let { if (isKeyDown) it() } == Unit
            else -> false
        }
    }

    // Used as the field's background, so an error tints the whole field.
    val errorColor = if (isError) {
        M360Theme.colors.lightRed
    } else {
        M360Theme.colors.backgroundWhite
    }

    EditText(
        modifier = modifier,
        label = label,
        text = value,
        isError = isError,
        backgroundColor = errorColor,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChange = { newValue ->
            onValueChange(newValue)
            isSuggestionVisible = newValue.isNotBlank()
        },
    )

    // The list is emitted as a sibling after the field in the caller's layout, so it takes up
    // space there instead of floating over it; an empty filtered list draws no rows.
    if (isSuggestionVisible) {
        SuggestionsList(
            suggestionsFiltered = filteredSuggestions,
            onSuggestionSelected = {
                onSuggestionSelected(it)
                isSuggestionVisible = false
            }
        )
    }
}

@Composable
private fun SuggestionsList(
    suggestionsFiltered: List<String>,
    onSuggestionSelected: (String) -> Unit
) {
    // Capped at 150dp so long lists scroll inside it instead of pushing the form down.
    LazyColumn(
        modifier = Modifier
            .heightIn(max = 150.dp)
    ) {
        // Rows are keyed by position, so duplicate strings appear as separate rows.
        items(suggestionsFiltered) { suggestion ->
            Row(
                modifier = Modifier
                    .padding(8.dp)
                    .fillMaxWidth()
                    .clickable { onSuggestionSelected(suggestion) },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Long suggestions stay on one line and end with an ellipsis.
                Text(
                    modifier = Modifier.padding(4.dp),
                    text = suggestion,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

@Composable
fun ErrorMessage(error: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        text = error,
        color = M360Theme.colors.secondaryTorchRed,
        textAlign = TextAlign.Start,
        style = M360Theme.typography.paragraphBigRegular,
    )
}

@Composable
fun VerticalRevealAnimatedVisibility(
    isVisible: Boolean,
    content: @Composable () -> Unit = {},
) {
    // Both transitions keep the full width and collapse only the height to 0, so content is
    // revealed and hidden vertically while fading.
    AnimatedVisibility(
        visible = isVisible,
        enter = fadeIn() + expandIn { IntSize(it.width, 0) },
        exit = fadeOut() + shrinkOut { IntSize(it.width, 0) },
    ) {
        content()
    }
}

@Composable
fun Separator(state: LoginUiModel.State, isOffline: Boolean) {
    // The divider needs both a non-START state and being online; START online, or any state
    // offline, gets the 16dp spacer instead.
    if (state != LoginUiModel.State.START && !isOffline) {
        Divider(
            modifier = Modifier.padding(vertical = 24.dp),
            color = M360Theme.colors.alto,
            thickness = 1.dp
        )
    } else {
        Spacer(Modifier.height(16.dp))
    }
}

@Composable
fun OfflineBanner(modifier: Modifier = Modifier) {
    // IntrinsicSize.Max gives the row a fixed height from its tallest child, usually the wrapped
    // text, so the accent strip's fillMaxHeight spans the banner.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .background(
                M360Theme.colors.gallery,
                shape = RoundedCornerShape(
                    8.dp
                )
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Its left corners are rounded by the same 8dp as the banner's background so the strip
        // follows the banner's edge.
        Box(
            modifier = Modifier
                .width(8.dp)
                .fillMaxHeight()
                .background(
                    M360Theme.colors.primary,
                    shape = RoundedCornerShape(
                        topStart = 8.dp,
                        bottomStart = 8.dp
                    )
                ),
        )
        // The horizontal padding also gives the text its start spacing, since the text has no
        // start padding of its own.
        Image(
            painter = painterResource(R.drawable.ic_information_circle),
            contentDescription = "",
            modifier = Modifier
                .padding(horizontal = 8.dp),

            )
        Text(
            modifier = Modifier.padding(
                top = 12.dp,
                end = 12.dp,
                bottom = 12.dp,
            ),
            text = stringResource(R.string.offline_banner_message),
            color = M360Theme.colors.star,
            style = M360Theme.typography.paragraphBigRegular
        )
    }
}

/**
 * Wrapped in M360Theme because the banner reads its colors and typography from it.
 */
@PreviewLightAndDarkMode
@Composable
private fun OfflineBannerPreview() {
    M360Theme {
        OfflineBanner()
    }
}
