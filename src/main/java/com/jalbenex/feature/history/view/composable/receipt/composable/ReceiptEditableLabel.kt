/*
 * Renders a receipt label as a one-to-two-line editable text field, with an optional camera button
 * joined to its trailing edge. The component holds no text state: each edit goes to
 * onLabelChanged, and the caller must pass the new TextFieldValue back in as value. Gaining focus,
 * the keyboard Done action and button taps are reported through separate callbacks. When the label
 * is editable but not being edited, the button appears and the field's trailing corners are
 * squared so the two read as one shape. Otherwise the button is absent and the field keeps fully
 * rounded corners.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * The placeholder is shown only while the text is empty. Passing null or an empty string shows
 * nothing in its place.
 */
@Composable
fun ReceiptEditableLabel(
    modifier: Modifier = Modifier,
    value: TextFieldValue,
    placeholder: String?,
    isEditable: Boolean,
    isEditing: Boolean,
    enabled: Boolean,
    onFocusObtained: () -> Unit,
    onLabelChanged: (TextFieldValue) -> Unit,
    onValidateLabelClicked: () -> Unit,
    onEditSouvenirPictureSelected: () -> Unit
) {
    // Remembered so that the same requester stays attached to the field across recompositions.
    val focusRequester = remember { FocusRequester() }

    // For example, isEditable = true and isEditing = false shows the button. Starting to edit, or
    // a non-editable label, hides it.
    val withSouvenirButton = !isEditing && isEditable
    // Used below as the radius of the field's top-end and bottom-end corners. With the button
    // shown it is 0 dp, so the field meets the button on a straight edge.
    val inlineButtonSpacing = if (withSouvenirButton) 0.dp else ElectrumTheme.spacers.l
    // Scales the end padding. With the button it is 4 × spacers.m, and without it 1.5 × spacers.m.
    val buttonPlusWeight = if (withSouvenirButton) 4f else 1.5f

    ConstraintLayout(
        modifier = modifier
            .padding(
                start = ElectrumTheme.spacers.m,
                end = ElectrumTheme.spacers.m * buttonPlusWeight
            )
    ) {
        // Both references are created on every composition, even when the button is not composed.
        val (buttonRef, textFieldRef) = createRefs()

        val mainColor = ElectrumTheme.colors.text.highlight.action
        val customTextSelectionColors = TextSelectionColors(
            handleColor = mainColor,
            backgroundColor = mainColor
        )

        // Makes the selection handles and highlight use the action colour, matching the cursor
        // brush, instead of the theme's default selection colours.
        CompositionLocalProvider(LocalTextSelectionColors provides customTextSelectionColors) {
            BasicTextField(
                value = value,
                onValueChange = onLabelChanged,
                modifier = Modifier
                    .onFocusChanged {
                        // Only gaining focus is reported. Losing focus triggers no callback.
                        if (it.hasFocus) onFocusObtained()
                    }
                    .constrainAs(textFieldRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        // Ends the field at the button's start, so the button sits directly after
                        // the text.
                        end.linkTo(buttonRef.start)
                    }
                    .focusRequester(focusRequester)
                    .width(IntrinsicSize.Min)
                    .background(
                        color = ElectrumTheme.colors.background.neutral.z0.copy(alpha = 0.7f),
                        shape = ElectrumTheme.radius.mShape.copy(
                            topEnd = CornerSize(inlineButtonSpacing),
                            bottomEnd = CornerSize(inlineButtonSpacing)
                        )
                    ),
                enabled = enabled,
                readOnly = false,
                textStyle = ElectrumTheme.typography.body.regular.copy(
                    color = ElectrumTheme.colors.text.primary
                ),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    onValidateLabelClicked()
                }),
                singleLine = false,
                maxLines = 2,
                minLines = 1,
                cursorBrush = SolidColor(ElectrumTheme.colors.text.highlight.action),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.s),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The placeholder and the inner field share this Box. Because the
                        // placeholder is drawn first, the cursor of the empty field appears over
                        // it.
                        if (value.text.isEmpty() && !placeholder.isNullOrEmpty()) {
                            Text(
                                text = placeholder,
                                color = ElectrumTheme.colors.text.secondary,
                                maxLines = 2,
                                style = ElectrumTheme.typography.body.regular
                            )
                        }
                        // Must be called for the editable text to be drawn at all.
                        innerTextField()
                    }
                }
            )
        }

        // conditionally render button
        if (withSouvenirButton)
            // Receives the ripple after clipping to the same squared-start shape used for its
            // background, so the ripple stays inside the visible button.
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .constrainAs(buttonRef) {
                        // Pinning top and bottom to the field, with fillToConstraints, makes the
                        // button as tall as the field whether it shows one line or two.
                        top.linkTo(textFieldRef.top)
                        bottom.linkTo(textFieldRef.bottom)
                        start.linkTo(textFieldRef.end)
                        // stretch to the text field's height
                        height = Dimension.fillToConstraints
                    }
                    .background(
                        color = ElectrumTheme.colors.background.neutral.z0.copy(alpha = 0.4f),
                        shape = ElectrumTheme.radius.mShape.copy(
                            topStart = CornerSize(0.dp),
                            bottomStart = CornerSize(0.dp)
                        )
                    )
                    .clip(
                        ElectrumTheme.radius.mShape.copy(
                            topStart = CornerSize(0.dp),
                            bottomStart = CornerSize(0.dp)
                        )
                    )
                    .rippleClickable(
                        onClick = onEditSouvenirPictureSelected
                    )
            ) {
                // With a null contentDescription the icon carries no accessibility label of its
                // own.
                Icon(
                    painter = painterResource(R.drawable.ic_camera_fill_no),
                    contentDescription = null,
                    modifier = Modifier.padding(ElectrumTheme.spacers.l),
                    tint = ElectrumTheme.colors.text.primary
                )
            }
    }
}

/**
 * Previews the button-visible state: the label is editable, not being edited, and has non-empty
 * text, so the placeholder stays hidden.
 */
@Preview
@Composable
private fun ReceiptEditableLabelPreview() {
    ElectrumTheme {
        ReceiptEditableLabel(
            value = TextFieldValue(text = "Souvenir"),
            placeholder = "Placeholder",
            isEditable = true,
            isEditing = false,
            enabled = true,
            onFocusObtained = {},
            onLabelChanged = {},
            onValidateLabelClicked = {},
            onEditSouvenirPictureSelected = {}
        )
    }
}
