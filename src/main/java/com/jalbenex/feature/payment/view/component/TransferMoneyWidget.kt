/*
 * Renders a payment card that collapses to a gradient-bordered summary and expands into an amount
 * entry area with an Android digital keyboard below it. The widget never changes `state` itself: a
 * tap on the card, enabled only while COLLAPSED, reports EXPANDING, and the end of the height
 * animation reports COLLAPSED or EXPANDED through onAnimationStateChanged, so the caller must pass
 * the new state back in. Keyboard input goes through a DigitalKeyboardAmountInputFilter that
 * writes the remembered amount string, which transferWidgetContent displays. Operations from that
 * content are reported with the amount parsed to a Float. Smaller composables animate the cursor,
 * close icon, amount text and collapsed placeholder.
 */
package com.jalbenex.feature.payment.view.component

import android.content.Context
import android.util.TypedValue
import android.widget.TextView

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.keyboard.DigitalKeyboardAmountInputFilter
import com.jalbenex.core.platform.util.keyboard.DigitalKeyboardView
import com.jalbenex.designsystem.core.coloredShadow
import com.jalbenex.designsystem.core.testableHierarchy
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.payment.model.TransferMoneyWidgetDesignType
import com.jalbenex.feature.payment.model.TransferMoneyWidgetTopUpWording

import kotlinx.coroutines.delay

/**
 * Draws a 2dp-wide bar that switches between 0.7 and 0 alpha every 750 ms, so one full on/off
 * cycle takes 1.5 s.
 */
@Composable
internal fun BlinkingCursor(modifier: Modifier = Modifier) {
    val alpha = remember { mutableStateOf(true) }
    // The constant key starts the loop once, when the cursor enters composition. Recompositions do
    // not restart it, and leaving composition cancels the coroutine, which is the loop's only
    // exit.
    LaunchedEffect("visibility") {
        while (true) {
            delay(750)
            alpha.value = !alpha.value
        }
    }
    // Only the width is fixed here; any height must come from the caller's modifier, as
    // TransferAnimatedInput does with 70dp.
    Box(
        modifier = modifier
            .alpha(if (alpha.value) 0.7f else 0f)
            .background(color = ElectrumTheme.colors.background.neutral.z0)
            .width(2.dp)
    )
}

/**
 * Slides in from the right by its full width while fading, both over 250 ms, and leaves the same
 * way. It has no click handler, so any interaction must be attached through modifier.
 */
@Composable
fun CloseButton(visible: Boolean, modifier: Modifier = Modifier) {
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = slideInHorizontally(tween(250)) { it } +
            fadeIn(tween(250)),
        exit = slideOutHorizontally(tween(250)) { it } +
            fadeOut(tween(250))
    ) {
        Icon(imageVector = Icons.Rounded.Close, contentDescription = null, tint = Color.Black)
    }
}

/**
 * Hosts DigitalKeyboardView, sliding it up from below by its own full height on show and back down
 * on hide.
 */
@Composable
private fun DigitalKeyboard(
    visible: Boolean,
    modifier: Modifier = Modifier,
    filter: DigitalKeyboardAmountInputFilter
) {
    @Suppress("UnusedPrivateMember")
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = slideInVertically { it } +
            fadeIn(),
        exit = slideOutVertically { it } +
            fadeOut(),
        content = {
            AndroidView(
                factory = { viewContext ->
                    DigitalKeyboardView(viewContext).apply {
                        // The filter is attached only in factory, which runs when the view is
                        // created. With no update lambda, later recompositions never hand the view
                        // a different filter; TransferMoneyWidget remembers its filter, so it
                        // passes the same instance each time.
                        setAmountInputFilter(filter)
                    }
                },
                modifier = Modifier
                    .background(color = ElectrumTheme.colors.background.neutral.z0)
                    .padding(horizontal = ElectrumTheme.spacers.m)
                    .padding(
                        top = ElectrumTheme.spacers.s,
                        bottom = ElectrumTheme.spacers.l
                    )
            )
        }
    )
}

/**
 * Shows the amount in a platform TextView that enters from the right with a 300 ms fade. It exits
 * with a 125 ms fade, so the text is gone before its 250 ms slide and shrink end.
 */
@Composable
internal fun TransferAnimatedInput(
    amount: String,
    visible: Boolean,
    modifier: Modifier = Modifier
) {
    val context: Context = LocalContext.current
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = slideInHorizontally(
            initialOffsetX = { it },
            animationSpec = tween(250, easing = LinearOutSlowInEasing)
        ) + fadeIn(animationSpec = tween(300, easing = LinearOutSlowInEasing)) +
            expandVertically(animationSpec = tween(250, easing = LinearOutSlowInEasing), clip = false),
        exit = slideOutHorizontally(
            targetOffsetX = { it },
            animationSpec = tween(250, easing = LinearOutSlowInEasing)
        ) + fadeOut(animationSpec = tween(125, easing = LinearOutSlowInEasing)) +
            shrinkVertically(animationSpec = tween(250, easing = LinearOutSlowInEasing), clip = false),
        content = {
            Box(modifier = Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
                // Theme values are read here in composition and captured, because the factory and
                // update lambdas are not composable and run outside it.
                val textColor = ElectrumTheme.colors.text.primary.toArgb()
                // The m spacer is converted to pixels, truncated, and used as a pixel text size;
                // for example, 16dp at density 2.75 gives 44 px.
                val amountTextSize = with(LocalDensity.current) {
                    ElectrumTheme.spacers.m.toPx()
                }.toInt()
                AndroidView(
                    factory = { viewContext ->
                        TextView(viewContext).apply {
                            // Size is set once at creation. Color and text are reapplied in update
                            // on each recomposition, so a new amount reaches the existing view.
                            setTextSize(TypedValue.COMPLEX_UNIT_PX, amountTextSize.toFloat())
                        }
                    },
                    modifier = Modifier.wrapContentSize(),
                    update = { textView ->
                        textView.setTextColor(textColor)
                        textView.text = amount
                    }
                )
                // The cursor shows only while the string is exactly "0", the value the widget
                // resets to; any other amount hides it.
                if (amount == "0") {
                    // Puts the cursor's gap at the start when
                    // MappingManager.currencyBeforeAmount() is true, and a fixed 40dp gap at the
                    // end otherwise.
                    val currencySymbolModifier = if (MappingManager.currencyBeforeAmount()) {
                        Modifier.padding(start = ElectrumTheme.spacers.m)
                    } else {
                        Modifier.padding(end = 40.dp)
                    }
                    BlinkingCursor(modifier = currencySymbolModifier.height(70.dp))
                }
            }
        }
    )
}

@Suppress(
    "LongParameterList"
)
/**
 * Material button at the xxl spacer height with no content padding and a background color taken
 * from the design type.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun TransferButton(
    label: String,
    type: TransferMoneyWidgetDesignType = TransferMoneyWidgetDesignType.Default,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    // Turning off minimum interactive size enforcement keeps Material from padding the button out
    // to its minimum touch size, so the xxl height is what gets laid out.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        val shape = RoundedCornerShape(ElectrumTheme.radius.m)
        Button(
            onClick = onClick,
            modifier = modifier.height(ElectrumTheme.spacers.xxl),
            shape = shape,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = type.getButtonsColor()
            ),
            contentPadding = PaddingValues(0.dp, 0.dp),
            content = { Text(label) }
        )
    }
}

@Composable
@Preview
private fun TransferButtonPreview() {
    TransferButton(label = "Hello !", modifier = Modifier.wrapContentSize())
}

@Suppress(
    "LongParameterList",
    "LongMethod",
    "MemberVisibilityCanBePrivate"
)
/**
 * `state` is only read, never written. `values` is extra padding on the card container, applied
 * after the collapsed-mode spacing.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TransferMoneyWidget(
    modifier: Modifier = Modifier,
    type: TransferMoneyWidgetDesignType = TransferMoneyWidgetDesignType.Default,
    wording: TransferMoneyWidgetTopUpWording = TransferMoneyWidgetTopUpWording.A,
    state: TransferMoneyWidgetAnimationState = TransferMoneyWidgetAnimationState.COLLAPSED,
    values: PaddingValues = PaddingValues(),
    onOperation: (Float, TransferMoneyWidgetOperation) -> Unit = { _, _ -> },
    onAnimationStateChanged: (TransferMoneyWidgetAnimationState) -> Unit = {}
) {
    // Natural height of the card, measured while it wraps its content; 0.dp means it has not been
    // measured yet.
    val collapsedContentHeight = remember { mutableStateOf(0.dp) }
    // Space the card may take, copied from BoxWithConstraints' maxHeight each time that box
    // composes its content.
    val expandedContentHeight = remember { mutableStateOf(0.dp) }
    // Typed amount as the input filter formats it. It starts at "0" and is reset to "0" whenever
    // state is COLLAPSED.
    val amount = remember { mutableStateOf("0") }
    val isExpanded = state.isExpandedOrExpanding()

    // Reports the typed amount, with a dot as decimal separator, along with the operation
    fun onAmountOperation(operation: TransferMoneyWidgetOperation) {
        // Commas become dots so toFloat can parse comma-separated amounts, e.g. "12,5" becomes
        // 12.5f. toFloat throws on a string that is not a number, such as an empty one.
        onOperation(amount.value.replace(",", ".").toFloat(), operation)
    }

    // Keyed on state and both heights, so the choice is rebuilt when any of them changes. It
    // yields the expanded height while isExpandedOrExpanding() holds and the collapsed height
    // otherwise.
    val contentHeight = remember(state, collapsedContentHeight.value, expandedContentHeight.value) {
        derivedStateOf {
            if (isExpanded) expandedContentHeight.value else collapsedContentHeight.value
        }
    }
    val density = LocalDensity.current
    // While the target is 0dp nothing has been measured, so a plain 0dp state keeps the card at
    // wrap-content height until it measures itself. The first non-zero target creates
    // animateDpAsState already at that value, so that height appears without animating; later
    // target changes animate over 250 ms.
    val animatedSize = if (contentHeight.value == 0.dp) {
        remember { mutableStateOf(0.dp) }
    } else {
        animateDpAsState(
            targetValue = contentHeight.value,
            animationSpec = tween(250),
            finishedListener = {
                when (it) {
                    // Maps the finished height back to a state by comparing it with both
                    // measurements. If the two were equal, the COLLAPSED branch wins, and a value
                    // matching neither reports nothing. With 120dp collapsed and 300dp expanded,
                    // finishing at 300dp reports EXPANDED.
                    collapsedContentHeight.value -> {
                        onAnimationStateChanged(TransferMoneyWidgetAnimationState.COLLAPSED)
                    }

                    expandedContentHeight.value -> {
                        onAnimationStateChanged(TransferMoneyWidgetAnimationState.EXPANDED)
                    }
                }
            }
        )
    }

    // Built once for the widget's lifetime in composition, with a limit of 5 and the separator
    // that MappingManager.comaOrDot() returns. Its callback writes amount, which recomposes the
    // card content with the new string.
    val amountInputFilter = remember {
        DigitalKeyboardAmountInputFilter(
            amountMaxLength = 5,
            decimalSeparator = MappingManager.comaOrDot(),
            onAmountChanged = {
                amount.value = it
            }
        )
    }

    // Runs on every composition while COLLAPSED, so reopening starts from zero and the filter's
    // own value stays in step with amount. Writing "0" over "0" does not trigger another
    // recomposition, since the state compares values.
    if (state == TransferMoneyWidgetAnimationState.COLLAPSED) {
        amount.value = "0"
        amountInputFilter.setCurrentAmount(amount.value)
    }

    // While expanded or expanding, the column fills the available height so the weighted children
    // can split it; when collapsed it wraps its content.
    Column(
        modifier = (
            if (isExpanded) {
                modifier.fillMaxHeight()
            } else {
                modifier.wrapContentHeight()
            }
            ).testableHierarchy(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            val containerModifier = if (isExpanded) {
                // Expanded, the card area takes 0.45 of the column height and the keyboard takes
                // 0.55, which together fill it.
                Modifier.weight(0.45f)
            } else {
                // Collapsed, the container wraps the card and adds a faint shadow plus m-spacer
                // padding on the sides and top.
                Modifier
                    .wrapContentHeight()
                    // We need to clip the container as the shadow appears over our padding
                    // otherwise
                    .clip(ElectrumTheme.radius.mShape)
                    .coloredShadow(
                        alpha = 0.02f,
                        borderRadius = ElectrumTheme.spacers.xxs,
                        shadowRadius = ElectrumTheme.spacers.xxs
                    )
                    .padding(horizontal = ElectrumTheme.spacers.m)
                    .padding(top = ElectrumTheme.spacers.m)
            }
            BoxWithConstraints(modifier = containerModifier.padding(values), content = {
                expandedContentHeight.value = maxHeight
                val cardModifier = if (animatedSize.value > 0.dp) {
                    // Once a height exists, the card follows the animated value, moving between
                    // the measured collapsed height and the box's maxHeight.
                    Modifier.height(animatedSize.value)
                } else {
                    // Before any height is known, the card wraps its content and reports its size.
                    // That report supplies collapsedContentHeight and ends the 0dp phase.
                    Modifier
                        .wrapContentHeight()
                        .onSizeChanged {
                            // Converts the measured pixels to dp with the current density; for
                            // example, 330 px at density 2.75 gives 120dp.
                            collapsedContentHeight.value = with(density) { it.height.toDp() }
                        }
                }
                val borderedCardModifier = cardModifier.border(
                    width = ElectrumTheme.spacers.s,
                    brush = Brush.linearGradient(
                        colors = type.getBorderGradientColors(),
                        start = Offset(0f, Float.POSITIVE_INFINITY),
                        end = Offset(Float.POSITIVE_INFINITY, 0f)
                    ),
                    shape = ElectrumTheme.radius.mShape
                )
                Card(
                    modifier = borderedCardModifier,
                    shape = ElectrumTheme.radius.mShape,
                    border = BorderStroke(ElectrumTheme.spacers.s, Color.White.copy(alpha = 0.1f)),
                    enabled = state == TransferMoneyWidgetAnimationState.COLLAPSED,
                    onClick = {
                        onAnimationStateChanged(TransferMoneyWidgetAnimationState.EXPANDING)
                    },
                    content = {
                        transferWidgetContent(
                            type = type,
                            wording = wording,
                            amount = amount.value,
                            isExpanded = isExpanded,
                            onAnimationStateChanged = onAnimationStateChanged,
                            onOperation = { operation ->
                                onAmountOperation(operation)
                            }
                        )
                    }
                )
            })
            DigitalKeyboard(
                visible = isExpanded,
                modifier = if (state != TransferMoneyWidgetAnimationState.COLLAPSED) {
                    // The keyboard keeps its 0.55 weight in every state except COLLAPSED,
                    // including states where isExpanded is false and it is animating out.
                    Modifier.weight(0.55f)
                } else {
                    // Collapsed, the keyboard gets zero height, so the card alone sets the
                    // column's size.
                    Modifier.height(0.dp)
                },
                filter = amountInputFilter
            )
        }
    )
}

/**
 * Placeholder that shows a static "0" with a blinking cursor. It enters from half its width to the
 * right, and on exit fades over 125 ms while shrinking toward its top. Color.Unspecified lets the
 * text take its color from the surrounding style and content color.
 */
@Suppress("LongParameterList", "LongMethod")
@Composable
internal fun TransferWidgetCollapsedContent(visible: Boolean, modifier: Modifier = Modifier) {
    @Suppress("UnusedPrivateMember")
    AnimatedVisibility(
        modifier = modifier,
        visible = visible,
        enter = slideInHorizontally(
            initialOffsetX = { it / 2 },
            animationSpec = tween(250, easing = LinearOutSlowInEasing)
        ) + expandVertically(animationSpec = tween(250, easing = LinearOutSlowInEasing), clip = false) +
            fadeIn(animationSpec = tween(300, easing = LinearOutSlowInEasing)),
        exit = slideOutHorizontally(
            targetOffsetX = { it / 2 },
            animationSpec = tween(250, easing = LinearOutSlowInEasing)
        ) + fadeOut(animationSpec = tween(125, easing = LinearOutSlowInEasing)) +
            shrinkVertically(
                animationSpec = tween(250, easing = LinearOutSlowInEasing),
                shrinkTowards = Alignment.Top,
                clip = false
            ),
        content = {
            Text(
                text = "0",
                color = Color.Unspecified,
                textAlign = TextAlign.Start,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.alpha(.8f)
            )
            BlinkingCursor(modifier = Modifier.padding(bottom = 2.dp, start = 2.dp))
        }
    )
}

/**
 * Previews the placeholder in its visible state.
 */
@Composable
@Preview
private fun TransferWidgetCollapsedContentPreview() {
    TransferWidgetCollapsedContent(true)
}

/**
 * Previews the widget at 400dp tall and full width with 16dp side padding, in the default
 * COLLAPSED state, one preview per design type; this one uses Black.
 */
@Composable
@Preview
private fun TransferWidgetPreviewBlack() {
    TransferMoneyWidget(
        modifier = Modifier
            .height(400.dp)
            .fillMaxWidth(),
        type = TransferMoneyWidgetDesignType.Black,
        values = PaddingValues(horizontal = 16.dp)
    )
}

/**
 * Same preview setup with the Default design type.
 */
@Composable
@Preview
private fun TransferWidgetPreviewDefault() {
    TransferMoneyWidget(
        modifier = Modifier
            .height(400.dp)
            .fillMaxWidth(),
        type = TransferMoneyWidgetDesignType.Default,
        values = PaddingValues(horizontal = 16.dp)
    )
}

/**
 * Same preview setup with the Green design type.
 */
@Composable
@Preview
private fun TransferWidgetPreviewGreen() {
    TransferMoneyWidget(
        modifier = Modifier
            .height(400.dp)
            .fillMaxWidth(),
        type = TransferMoneyWidgetDesignType.Green,
        values = PaddingValues(horizontal = 16.dp)
    )
}
