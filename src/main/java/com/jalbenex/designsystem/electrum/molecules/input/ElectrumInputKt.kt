package com.jalbenex.designsystem.electrum.molecules.input

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

/**
 * Renders an Electrum text input with an optional label, hint, start icon, end icons, dropdown
 * and an underline that reflects focus and error states.
 *
 * @param modifier Modifier applied to the outer container.
 * @param enabled Whether the field is enabled.
 * @param readOnly Whether typed changes are ignored.
 * @param textStyle Typography of the entered text.
 * @param label Optional label shown above the field, highlighted while focused or expanded.
 * @param textState Holds the current text.
 * @param error Error message shown below the field while [errorState] is true.
 * @param errorState Whether the field is in error.
 * @param animationState When set to true the text fades; it is reset to false once the fade ends.
 * @param hint Placeholder shown while the text is empty.
 * @param keyboardOptions Keyboard configuration.
 * @param keyboardActions Actions triggered from keyboard events.
 * @param maxLines Maximum number of lines of the field.
 * @param startIcon Optional drawable shown before the text.
 * @param iconColor Tint applied to [startIcon].
 * @param endIcon Icon shown at the end of the field; its visual transformation is used when none is given.
 * @param trailingEndIcon Additional icon shown after [endIcon] when it is a custom icon.
 * @param successIcon Icon used in place of [endIcon] once the text is valid and [showSuccessIcon] is set.
 * @param showSuccessIcon Whether [successIcon] replaces the end icon on valid input.
 * @param dropdownItems Values offered in a dropdown when non-null and non-empty.
 * @param isValid Tells whether the given text is valid.
 * @param onValidationChange Invoked with the validation result after each change.
 * @param onValueChange Optional hook transforming the raw input.
 * @param onItemSelected Invoked with the index of the selected dropdown item.
 * @param onTextChange Invoked with the new text after each change.
 * @param onCopy Invoked with the current text when the field is tapped.
 * @param onAnimationFinished Invoked when the fade triggered by [animationState] ends.
 * @param focusRequester Focus requester attached to the field.
 * @param visualTransformation Visual transformation applied to non-empty text.
 * @see ElectrumInputEndIconType
 */
@Composable
fun ElectrumInput(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = ElectrumTheme.typography.body.regular,
    label: String? = null,
    textState: MutableState<String> = remember { mutableStateOf("") },
    error: String = "",
    errorState: MutableState<Boolean> = remember { mutableStateOf(false) },
    animationState: MutableState<Boolean> = remember { mutableStateOf(false) },
    hint: String = "",
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    maxLines: Int = 1,
    width: Dp = 0.dp,
    startIcon: Int? = null,
    iconColor: Color = ElectrumTheme.colors.text.primary,
    endIcon: MutableState<ElectrumInputEndIconType> = remember {
        // Clear is the default end icon, so a plain field shows a clear button once text is
        // entered.
        mutableStateOf<ElectrumInputEndIconType>(ElectrumInputEndIconType.Clear())
    },
    trailingEndIcon: MutableState<ElectrumInputEndIconType> = remember {
        mutableStateOf<ElectrumInputEndIconType>(ElectrumInputEndIconType.None)
    },
    successIcon: MutableState<ElectrumInputEndIconType> = remember {
        // This default is only shown when showSuccessIcon is true and the input passes isValid.
        mutableStateOf<ElectrumInputEndIconType>(ElectrumInputEndIconType.Custom(R.drawable.ic_check_green))
    },
    showSuccessIcon: Boolean = false,
    dropdownItems: List<String>? = null,
    isValid: (String) -> Boolean = { true },
    onValidationChange: ((Boolean) -> Unit)? = null,
    onValueChange: ((TextFieldValue) -> TextFieldValue)? = null,
    onItemSelected: ((Int) -> Unit)? = null,
    onTextChange: ((String) -> Unit)? = null,
    onCopy: ((String) -> Unit)? = null,
    onAnimationFinished: (() -> Unit)? = null,
    focusRequester: FocusRequester = remember { FocusRequester() },
    visualTransformation: VisualTransformation = VisualTransformation.None
) {
    var isFocused by remember { mutableStateOf(false) }
    // Computed once on first composition, with no key, so later changes to dropdownItems don't
    // switch the dropdown mode on or off.
    val hasDropDown by remember { mutableStateOf(!dropdownItems.isNullOrEmpty()) }
    val sizedModifier = if (width > 0.dp) {
        modifier.width(width).wrapContentHeight()
    } else {
        modifier.fillMaxWidth().wrapContentHeight()
    }
    val dropdownExpand = remember { mutableStateOf(false) }
    val dropdownIconState = remember {
        mutableStateOf<ElectrumInputEndIconType>(ElectrumInputEndIconType.Custom(R.drawable.ic_down_arrow))
    }
    var sizeState by remember { mutableStateOf(Size.Zero) }

    var readOnlyState by remember {
        // Seeded once from readOnly. The change handler below checks the readOnly parameter
        // itself, while the field uses this state, which dropdown mode also forces to true.
        mutableStateOf(readOnly)
    }

    var inputValue by remember {
        mutableStateOf(TextFieldValue())
    }

    // Keeps the displayed value in sync with textState.
    inputValue = inputValue.copy(
        text = textState.value,
        selection = computeSelection(inputValue, textState.value)
    )

    var isAnimating by remember { animationState }
    // Reads and writes go straight to the caller's animationState. Setting it to true fades the
    // text and any tap-driven copy sets it, so callers see the flag flip.
    val inputTextAlpha by animateFloatAsState(
        targetValue = if (isAnimating) 0.1f else 1f,
        animationSpec = tween(durationMillis = 200),
        finishedListener = {
            isAnimating = false
            onAnimationFinished?.invoke()
        }
    )

    // The text field and the dropdown menu share this Box, so the menu is positioned relative to
    // the field.
    Box(modifier = sizedModifier) {
        BasicTextField(
            value = inputValue,
            onValueChange = { newValue ->
                if (inputValue != newValue && !readOnly) {
                    // Without a hook the raw value is used as is.
                    val filtered = onValueChange?.invoke(newValue) ?: newValue
                    // Selection is recomputed against the filtered text. If the hook keeps the
                    // length ("abc1" to "ABC1"), the cursor stays; if it changes it ("abc1" to
                    // "abc"), the cursor moves to the end, 3.
                    inputValue = newValue.copy(
                        text = filtered.text,
                        selection = computeSelection(newValue, filtered.text)
                    )
                    textState.value = filtered.text
                    onTextChange?.invoke(textState.value)
                    // This only ever clears the error, never raises it. The error stays set only
                    // while the new text still passes isValid.
                    errorState.value = errorState.value && isValid(textState.value)
                    // isValid is evaluated up to three times per change, so it should be cheap and
                    // give the same answer for the same text.
                    onValidationChange?.invoke(isValid(textState.value))
                    if (isValid(textState.value) && showSuccessIcon) {
                        // The success icon is written into the caller's endIcon state. Nothing
                        // here puts the previous icon back if later text becomes invalid.
                        endIcon.value = successIcon.value
                    }
                }
            },
            modifier = Modifier
                .focusRequester(focusRequester)
                .onFocusChanged {
                    isFocused = it.hasFocus
                }.onGloballyPositioned {
                    // Stored so the dropdown menu can be sized to the field.
                    sizeState = it.size.toSize()
                },
            enabled = enabled,
            readOnly = readOnlyState,
            textStyle = textStyle,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            maxLines = maxLines,
            visualTransformation = if (visualTransformation != VisualTransformation.None && inputValue.text.isNotEmpty()) visualTransformation else endIcon.value.visualTransformation.value,
            cursorBrush = SolidColor(ElectrumTheme.colors.brand.primary),
            decorationBox = { innerTextField ->
                val decorationModifier = if (hasDropDown) {
                    // Dropdown mode takes precedence over onCopy. Tapping anywhere on the field
                    // toggles the menu.
                    Modifier.noRippleClickable { dropdownExpand.value = !dropdownExpand.value }
                } else if (onCopy != null) {
                    // Tapping anywhere fades the text and hands the current text to onCopy.
                    Modifier.noRippleClickable {
                        isAnimating = true
                        onCopy(textState.value)
                    }
                } else {
                    Modifier
                }
                Box(modifier = decorationModifier) {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        label?.let {
                            // The label is highlighted while focused or while the menu is open.
                            val labelColor = if (!isFocused && !dropdownExpand.value) {
                                ElectrumTheme.colors.text.secondary
                            } else {
                                ElectrumTheme.colors.brand.primary
                            }
                            ElectrumInputLabel(
                                labelContent = it,
                                textColor = labelColor
                            )
                            Spacer(modifier = Modifier.height(ElectrumTheme.spacers.xs))
                        }

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            startIcon?.let {
                                ElectrumInputStartIcon(startIcon = it, iconColor = iconColor)
                                Spacer(modifier = Modifier.width(ElectrumTheme.spacers.s))
                            }
                            Box(
                                modifier = Modifier
                                    .weight(1f)
                                    .alpha(inputTextAlpha)
                            ) {
                                // The hint sits in the same Box as the inner field, so it is
                                // overlaid by the text area and shown only while the text is
                                // empty.
                                androidx.compose.animation.AnimatedVisibility(visible = textState.value.isEmpty()) {
                                    ElectrumInputLabel(
                                        labelContent = hint,
                                        textColor = ElectrumTheme.colors.text.secondary
                                    )
                                }
                                innerTextField()
                            }
                            // In dropdown mode the arrow replaces the end icon entirely.
                            if (hasDropDown) {
                                ElectrumDropDownIcon(dropdownExpand, dropdownIconState)
                            } else {
                                // Password, Copy and Custom icons are always visible. Clear, and
                                // any other type, appears only once there is text.
                                AnimatedVisibility(
                                    visible = endIcon.value is ElectrumInputEndIconType.Password ||
                                        endIcon.value is ElectrumInputEndIconType.Copy ||
                                        endIcon.value is ElectrumInputEndIconType.Custom ||
                                        textState.value.isNotEmpty()
                                ) {
                                    ElectrumInputTrailingIcon(endIcon) {
                                        when (endIcon.value) {
                                            is ElectrumInputEndIconType.Clear -> {
                                                // Clearing bypasses the onValueChange hook and
                                                // doesn't re-run validation or touch errorState.
                                                textState.value = ""
                                                onTextChange?.invoke(textState.value)
                                            }

                                            is ElectrumInputEndIconType.Copy,
                                            is ElectrumInputEndIconType.Custom -> {
                                                // A Custom end icon behaves like Copy: it fades the
                                                // text and passes it to onCopy.
                                                isAnimating = true
                                                onCopy?.invoke(textState.value)
                                            }

                                            else -> Unit
                                        }
                                    }
                                }
                            }
                            // Only a Custom type is drawn here. Its own onClick runs instead of
                            // the copy or clear logic.
                            if (trailingEndIcon.value is ElectrumInputEndIconType.Custom) {
                                Spacer(modifier = Modifier.width(ElectrumTheme.spacers.s))
                                ElectrumInputTrailingIcon(trailingEndIcon) {
                                    (trailingEndIcon.value as? ElectrumInputEndIconType.Custom)?.onClick?.invoke()
                                }
                            }
                        }

                        // The error underline stays 1dp and ignores focus, unlike the normal
                        // underline.
                        if (errorState.value) {
                            Divider(
                                modifier = Modifier
                                    .padding(top = ElectrumTheme.spacers.xs)
                                    .fillMaxWidth()
                                    .height(1.dp),
                                color = ElectrumTheme.colors.text.status.danger
                            )
                        } else {
                            Divider(
                                modifier = Modifier
                                    .padding(top = ElectrumTheme.spacers.xs)
                                    .fillMaxWidth()
                                    .height(if (isFocused) 2.dp else 1.dp),
                                color = if (!isFocused && !dropdownExpand.value) {
                                    ElectrumTheme.colors.background.neutral.z2
                                } else {
                                    ElectrumTheme.colors.brand.primary
                                }
                            )
                        }

                        // The message needs both the error flag and non-empty text, so an empty
                        // error only colours the underline.
                        AnimatedVisibility(visible = errorState.value && error.isNotEmpty()) {
                            ElectrumInputLabel(
                                labelContent = error,
                                textColor = ElectrumTheme.colors.text.status.danger
                            )
                        }
                    }
                }
            }
        )

        // Set during composition so the field can't be typed into in dropdown mode. Values only
        // arrive through menu selection.
        if (hasDropDown) {
            readOnlyState = true
            DropdownMenu(
                expanded = dropdownExpand.value,
                onDismissRequest = { dropdownExpand.value = false },
                modifier = Modifier.width(with(LocalDensity.current) { sizeState.width.toDp() })
            ) {
                // Selection writes textState directly. The onValueChange hook, onTextChange and
                // errorState are not touched.
                dropdownItems?.forEachIndexed { index, item ->
                    DropdownMenuItem(
                        onClick = {
                            onItemSelected?.invoke(index)
                            textState.value = item
                            onValidationChange?.invoke(isValid(item))
                            dropdownExpand.value = false
                            if (isValid(item) && showSuccessIcon) {
                                // In dropdown mode the success icon replaces the arrow icon rather
                                // than endIcon, since the arrow is what is drawn.
                                dropdownIconState.value = successIcon.value
                            }
                        }
                    ) {
                        Text(text = item)
                    }
                }
            }
        }
    }


}

/**
 * Keeps the previous selection while the text length is unchanged, otherwise moves the cursor to the end.
 */
private fun computeSelection(oldText: TextFieldValue, newText: String): TextRange =
    if (oldText.text.length == newText.length) oldText.selection else TextRange(newText.length)

/**
 * Displays a text used for field labels, hints and helper messages.
 *
 * @param labelContent Text displayed in the composable.
 * @param textStyle Text style.
 * @param textColor Color applied to the content.
 */
@Composable
internal fun ElectrumInputLabel(
    labelContent: String,
    textStyle: TextStyle = ElectrumTheme.typography.body.regular,
    textColor: Color = ElectrumTheme.colors.text.primary,
) {
    Text(
        text = labelContent,
        color = textColor,
        style = textStyle
    )
}

/**
 * Displays a fixed-size start icon (with tint) used inside the Electrum input.
 *
 * @param startIcon Resource id of the icon to display.
 * @param iconColor Tint color to apply to the icon.
 */
@Composable
private fun ElectrumInputStartIcon(
    startIcon: Int,
    iconColor: Color,
) {
    Box(
        modifier = Modifier.size(ElectrumTheme.spacers.l)
    ) {
        Image(
            painter = painterResource(id = startIcon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(iconColor)
        )
    }

}

/**
 * Displays the dropdown icon; tapping it toggles [isExpanded].
 */
@Composable
private fun ElectrumDropDownIcon(
    isExpanded: MutableState<Boolean>,
    icon: MutableState<ElectrumInputEndIconType>,
) {
    ElectrumInputTrailingIcon(icon) {
        isExpanded.value = !isExpanded.value
    }
}

/**
 * Displays the trailing icon inside the Electrum input based on the current icon type, handling
 * clear, custom, password toggle and copy icons.
 *
 * @param trailingEndIcon Mutable state holding the current trailing icon type.
 * @param onIconClick Callback invoked when the icon is pressed.
 */
@Composable
internal fun ElectrumInputTrailingIcon(
    trailingEndIcon: MutableState<ElectrumInputEndIconType>,
    onIconClick: () -> Unit,
) {
    when (trailingEndIcon.value) {
        is ElectrumInputEndIconType.Clear -> {
            Box(
                modifier = Modifier
                    .size(ElectrumTheme.spacers.l)
                    .noRippleClickable(onIconClick)
            ) {
                // Clear and Copy are fixed squares, while Custom below keeps the fixed height but
                // wraps its width.
                Icon(
                    painter = painterResource(id = trailingEndIcon.value.iconResId),
                    contentDescription = null,
                    tint = ElectrumTheme.colors.text.tertiary,
                )
            }
        }

        is ElectrumInputEndIconType.Password -> {
            AndroidView(
                factory = { context ->
                    LottieAnimationView(context).apply {
                        this.setAnimation(R.raw.lottie_password_visibility)
                        this.repeatCount = 0
                        // Starts on the last frame so the icon shows its end state before any tap.
                        this.progress = 1f
                        // Inside apply, speed is the view's own speed, so playback runs three
                        // times faster than the animation's default.
                        this.speed = speed * 3
                        playAnimation()
                        setOnClickListener {
                            onIconClick()
                            playAnimation()
                        }
                        // The sign of speed is flipped after every run, so each following run
                        // plays in the opposite direction.
                        addAnimatorListener(object : AnimatorListenerAdapter() {
                            override fun onAnimationEnd(animation: Animator) {
                                speed = -speed
                            }
                        })
                    }
                },
                modifier = Modifier.size(ElectrumTheme.spacers.l)
            )
        }

        is ElectrumInputEndIconType.Custom -> {
            Box(
                modifier = Modifier
                    .height(ElectrumTheme.spacers.l)
                    .wrapContentWidth()
                    .noRippleClickable(onIconClick)
            ) {
                Image(
                    painter = painterResource(id = trailingEndIcon.value.iconResId),
                    contentDescription = null,
                )
            }
        }

        is ElectrumInputEndIconType.Copy -> {
            // Copy uses a ripple click, while the other icons use noRippleClickable.
            Box(
                modifier = Modifier
                    .size(ElectrumTheme.spacers.l)
                    .clickable(onClick = onIconClick)
            ) {
                Icon(
                    painter = painterResource(id = trailingEndIcon.value.iconResId),
                    contentDescription = null,
                    tint = ElectrumTheme.colors.text.secondary
                )
            }
        }
        else -> {}
    }

}

/**
 * Starts with errorState true so the red underline and error message are visible.
 */
@Preview
@Composable
fun ElectrumInputPreview() {
    ElectrumInput(
        modifier = Modifier.padding(start = ElectrumTheme.spacers.m, end = ElectrumTheme.spacers.m),
        label = "label",
        textState = remember { mutableStateOf("value") },
        error = "error Text",
        errorState = remember { mutableStateOf(true) },
        hint = "hint",
    )
}

@Preview
@Composable
fun ElectrumInputPreviewWithStartIconWithoutLabel() {
    ElectrumInput(
        modifier = Modifier.padding(start = ElectrumTheme.spacers.m, end = ElectrumTheme.spacers.m),
        hint = "Search",
        startIcon = R.drawable.ic_search_grey_50,
    )
}

/**
 * The success icon only appears after a text change, so it isn't shown on first render even though
 * isValid always returns true.
 */
@Preview
@Composable
fun ElectrumInputWithSuccess() {
    ElectrumInput(
        modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
        label = "label",
        error = "error Text",
        errorState = remember { mutableStateOf(true) },
        hint = "hint",
        showSuccessIcon = true,
        isValid = {
            true
        }
    )
}

@Preview
@Composable
fun ElectrumInputDropdownPreview() {
    ElectrumInput(
        modifier = Modifier.padding(start = ElectrumTheme.spacers.m, end = ElectrumTheme.spacers.m),
        label = "label",
        error = "error Text",
        errorState = remember { mutableStateOf(false) },
        hint = "Choisir",
        showSuccessIcon = false,
        dropdownItems = listOf("test", "test1", "test2")
    )
}

/**
 * With showSuccessIcon, picking an item swaps the arrow for the check icon because every item
 * passes the default isValid.
 */
@Preview
@Composable
fun ElectrumInputDropdownPreviewWithSuccess() {
    ElectrumInput(
        modifier = Modifier.padding(start = ElectrumTheme.spacers.m, end = ElectrumTheme.spacers.m),
        label = "label",
        error = "error Text",
        errorState = remember { mutableStateOf(false) },
        hint = "Choisir",
        showSuccessIcon = true,
        dropdownItems = listOf("test", "test1", "test2")
    )
}

/**
 * A Custom end icon with onCopy set; tapping the field or the icon fades the text.
 */
@Preview
@Composable
fun ElectrumInputCustomAnimation() {
    ElectrumInput(
        modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
        enabled = false,
        readOnly = true,
        label = "Label",
        textState = remember { mutableStateOf("Text to copy") },
        endIcon = remember {
            mutableStateOf<ElectrumInputEndIconType>(ElectrumInputEndIconType.Custom(R.drawable.ic_copy_legacy))
        },
        onCopy = { text ->
        }
    )
}

/**
 * Same setup with the Copy type, which draws a tinted icon with a ripple instead of a Custom
 * image.
 */
@Preview
@Composable
fun ElectrumInputCopyAnimation() {
    ElectrumInput(
        modifier = Modifier.padding(horizontal = ElectrumTheme.spacers.m),
        enabled = false,
        readOnly = true,
        label = "Label",
        textState = remember { mutableStateOf("Text to copy") },
        endIcon = remember {
            mutableStateOf<ElectrumInputEndIconType>(ElectrumInputEndIconType.Copy(R.drawable.ic_copy_legacy))
        },
        onCopy = { copiedText ->
        }
    )
}
