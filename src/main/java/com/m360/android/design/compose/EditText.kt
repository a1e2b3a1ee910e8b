/*
 * Renders a labelled, themed text field whose border and fill come from the caller's modifier
 * rather than from the material field itself. Each call keeps its own focus flag in state. A focus
 * listener on the field updates that flag, and the flag, together with the error and editable
 * inputs, picks the border colour on the next recomposition. Callers own the text and receive each
 * edit through onValueChange.
 */
package com.m360.android.design.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.m360.android.design.compose.theme.M360Theme

@Composable
fun EditText(
    modifier: Modifier = Modifier,
    label: String,
    text: String? = null,
    isEditable: Boolean = true,
    isError: Boolean = false,
    singleLine: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    trailingIcon: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit = { },
    keyboardActions: KeyboardActions = KeyboardActions(),
    backgroundColor: Color = if (isError) {
        // This default reads isError, which is declared earlier, so an explicit backgroundColor
        // overrides the red fill even when isError is true.
        M360Theme.colors.lightRed
    } else {
        M360Theme.colors.backgroundApp
    },
) {
    // Remembered per call site so focus survives recomposition; it starts false until
    // onFocusChanged reports otherwise.
    val isFocused = remember { mutableStateOf(false) }

    // The material background and all indicator lines are transparent, so the only visible box is
    // the border and background set on the modifier below.
    val colors = TextFieldDefaults.textFieldColors(
        textColor = M360Theme.colors.onBackgroundDove,
        cursorColor = M360Theme.colors.primary,
        backgroundColor = Color.Transparent,
        disabledTextColor = M360Theme.colors.onBackgroundDove,
        disabledLabelColor = M360Theme.colors.onBackgroundBairro,
        disabledIndicatorColor = Color.Transparent,
        unfocusedLabelColor = M360Theme.colors.onBackgroundBairro,
        unfocusedIndicatorColor = Color.Transparent,
        focusedLabelColor = M360Theme.colors.primary,
        focusedIndicatorColor = Color.Transparent,
        errorLabelColor = M360Theme.colors.torchRed,
        errorIndicatorColor = Color.Transparent
    )

    // Branch order sets priority: an errored, disabled and focused field still gets torchRed, and
    // a disabled field never shows the focus colour.
    val borderColor = when {
        isError -> M360Theme.colors.torchRed
        !isEditable -> Color.Transparent
        isFocused.value -> M360Theme.colors.primary
        else -> M360Theme.colors.onBackgroundAlto
    }

    val borderRadius = RoundedCornerShape(8.dp)

    // A null text is shown as an empty field. Border and background share one 8dp shape so the
    // fill matches the rounded outline.
    TextField(
        value = text ?: "",
        modifier = modifier
            .border(1.dp, borderColor, borderRadius)
            .background(backgroundColor, borderRadius)
            .onFocusChanged { focusState ->
                isFocused.value = focusState.isFocused
            },
        onValueChange = onValueChange,
        enabled = isEditable,
        textStyle = M360Theme.typography.paragraphBigRegular,
        label = { Label(label) },
        isError = isError,
        visualTransformation = visualTransformation,
        trailingIcon = trailingIcon,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        colors = colors
    )
}

@Composable
private fun Label(text: String) {
    Text(
        text = text,
        style = M360Theme.typography.paragraphSmallRegular
    )
}

@Preview
@Composable
fun MultipleEditTextPreview() {
    M360Theme {

    }
}
