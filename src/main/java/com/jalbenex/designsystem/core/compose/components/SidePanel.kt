/*
 * Lays out a center content area with a left and a right panel that slide in from the screen
 * edges. A panel opens from the top buttons, from the sidePanelState argument, or from a
 * horizontal drag anywhere in the component. Each panel's horizontal position lives in an
 * Animatable offset, and its open and dragging flags live in a MutableState<PanelState>; SidePanel
 * creates both once and passes them to every private helper, which changes them directly. Drag
 * steps move an offset through onPanelDragged and onDragLeft or onDragRight, clamped between the
 * hidden and open positions, and onPanelDragStopped then animates each panel fully open or closed.
 * The show helpers first snap the other panel off-screen, and the center content shifts by the sum
 * of both offsets.
 */
package com.jalbenex.designsystem.core.compose.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * panelWidthFraction is the share of the screen width each panel takes. sidePanelState acts only
 * through the LaunchedEffect below, so it takes effect when it changes, and taps or drags can
 * later leave the panels different from it. showTopEndIcon adds a close icon to the left panel's
 * top end corner, and showTopStartIcon adds one to the right panel's top start corner.
 */
@Composable
fun SidePanel(
    modifier: Modifier = Modifier,
    panelWidthFraction: Float = 0.75f,
    sidePanelState: SidePanelState = SidePanelState.NONE_OPENED,
    showTopStartIcon: Boolean = false,
    showTopEndIcon: Boolean = false,
    topStartButtonContent: @Composable BoxScope.() -> Unit,
    topEndButtonContent: @Composable BoxScope.() -> Unit,
    leftPanelContent: @Composable BoxScope.() -> Unit,
    rightPanelContent: @Composable BoxScope.() -> Unit,
    centerContent: @Composable BoxScope.() -> Unit,
) {

    val coroutineScope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Screen width in pixels. With a 1000 px screen and the default fraction of 0.75, panelWidthPx
    // is 750; the examples below use these numbers.
    val screenWidthPx = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    val panelWidthPx = screenWidthPx * panelWidthFraction
    val panelWidthDp = with(density) { panelWidthPx.toDp() }

    // The left panel is hidden at -1000 and open at -250. This remember has no keys, so both
    // positions are fixed at first composition.
    val leftPanel = remember {
        mutableStateOf(
            PanelState(
                panel = PanelState.Panel(
                    isReverse = true,
                    initialPosition = -screenWidthPx,
                    endPosition = -(screenWidthPx - panelWidthPx),
                    width = panelWidthPx,
                    widthDp = panelWidthDp
                )
            )
        )
    }
    // The right panel is hidden at 1000 and open at 250, so its offset is the x of the panel's
    // left edge.
    val rightPanel = remember {
        mutableStateOf(
            PanelState(
                panel = PanelState.Panel(
                    isReverse = false,
                    initialPosition = screenWidthPx,
                    endPosition = (screenWidthPx - panelWidthPx),
                    width = panelWidthPx,
                    widthDp = panelWidthDp
                )
            )
        )
    }

    val isLeftPanelOpened = leftPanel.value.isOpen
    val isRightPanelOpened = rightPanel.value.isOpen
    // This is rebuilt when either open flag changes. It drives the scrim alpha and the
    // tap-to-close layer.
    val isLeftOrRightOpened = remember(isLeftPanelOpened, isRightPanelOpened) {
        derivedStateOf {
            leftPanel.value.isOpen || rightPanel.value.isOpen
        }
    }

    // Both offsets start at 0 and reach their hidden positions only when the LaunchedEffect snaps
    // them or a show or hide helper moves them.
    val rightOffset = remember { Animatable(0f) }
    val leftOffset = remember { Animatable(0f) }

    // These are read inside graphicsLayer blocks, so an offset change updates the layer
    // translation in the draw phase without recomposing SidePanel.
    val leftPanelOffset = remember {
        derivedStateOf { leftOffset.value }
    }
    val rightPanelOffset = remember {
        derivedStateOf { rightOffset.value }
    }

    // The whole center layer, top buttons included, fades to alpha 0.5 while a panel is open and
    // back to 1 when both are closed.
    val scrimAlpha = animateFloatAsState(
        targetValue = if (isLeftOrRightOpened.value) .5f else 1f,
        label = "scrim alpha"
    )

    val closeIcon = painterResource(id = R.drawable.ic_cross_size_thick)
    val iconModifier = Modifier
        .minimumInteractiveComponentSize()
    val leftPanelWidthDp = with(density) { leftPanel.value.panel.width.toDp() }
    val rightPanelWidthDp = with(density) { rightPanel.value.panel.width.toDp() }

    // This runs again each time sidePanelState changes. The helpers launch into coroutineScope
    // rather than into this effect, so a started animation continues even if a newer state cancels
    // the effect.
    LaunchedEffect(sidePanelState) {
        when (sidePanelState) {
            SidePanelState.RIGHT_OPENED -> showRightPanel(
                coroutineScope,
                rightOffset,
                leftOffset,
                leftPanel,
                rightPanel
            )

            SidePanelState.LEFT_OPENED -> showLeftPanel(
                coroutineScope,
                leftOffset,
                rightOffset,
                rightPanel,
                leftPanel
            )

            // Snaps both panels to their hidden positions without animation and clears both open
            // flags. Left -1000 plus right 1000 puts the center translation at 0.
            SidePanelState.NONE_OPENED -> {
                leftOffset.snapTo(-screenWidthPx)
                rightOffset.snapTo(screenWidthPx)
                leftPanel.value = leftPanel.value.copy(isOpen = false)
                rightPanel.value = rightPanel.value.copy(isOpen = false)
            }

            else -> Unit
        }
    }

    // The drag detector covers the whole component. It is keyed on Unit, so it is installed once
    // and keeps the same remembered states and scope.
    Box(
        modifier = modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Only the x part of each step is used. Each step goes to onPanelDragged, and the
                // release goes to onPanelDragStopped.
                detectDragGestures(
                    onDragEnd = {
                        onPanelDragStopped(
                            rightOffset = rightOffset,
                            leftOffset = leftOffset,
                            rightPanel = rightPanel,
                            coroutineScope = coroutineScope,
                            leftPanel = leftPanel
                        )
                    },
                    onDrag = { change, dragAmount ->
                        change.consume()
                        onPanelDragged(
                            rightOffset = rightOffset,
                            leftOffset = leftOffset,
                            rightPanel = rightPanel,
                            coroutineScope = coroutineScope,
                            leftPanel = leftPanel,
                            dragAmount = dragAmount.x
                        )
                    }
                )
            }
    ) {
        Box {
            Box(
                modifier = Modifier.graphicsLayer {
                    // Closed: -1000 + 1000 = 0. With the right panel open, -1000 + 250 = -750, so
                    // the center moves left by the panel width. With the left panel open, -250 +
                    // 1000 = 750, so it moves right.
                    translationX = rightPanelOffset.value + leftPanelOffset.value
                    alpha = scrimAlpha.value
                }
            ) {
                Box {
                    centerContent()
                    // While a panel is open, a full-size layer over centerContent catches taps. It
                    // closes the right panel if that one is open, otherwise the left.
                    if (isLeftOrRightOpened.value) {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .noRippleClickable {
                                    if (rightPanel.value.isOpen) {
                                        hideRightPanel(
                                            coroutineScope,
                                            rightOffset,
                                            rightPanel
                                        )
                                    } else if (leftPanel.value.isOpen) {
                                        hideLeftPanel(
                                            coroutineScope,
                                            leftOffset,
                                            leftPanel
                                        )
                                    }
                                }
                        )
                    }
                }

                // Top end right button
                Box(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .then(iconModifier)
                        .noRippleClickable {
                            // A tap toggles the right panel from its own open flag.
                            onRightButtonClick(
                                rightPanel = rightPanel,
                                scope = coroutineScope,
                                rightOffset = rightOffset,
                                leftOffset = leftOffset,
                                leftPanel = leftPanel
                            )
                        },
                    content = topEndButtonContent
                )

                // Top start left button
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .then(iconModifier)
                        .noRippleClickable {
                            // A tap toggles the left panel from its own open flag.
                            onLeftButtonClick(
                                leftPanel = leftPanel,
                                scope = coroutineScope,
                                leftOffset = leftOffset,
                                rightOffset = rightOffset,
                                rightPanel = rightPanel
                            )
                        },
                    content = topStartButtonContent
                )
            }
        }

        // Left Panel
        Box(
            modifier = Modifier
                .width(leftPanelWidthDp)
                .graphicsLayer {
                    // Closed: -1000 - (-250) + 1 = -749, so the 750 px panel ends 1 px inside the
                    // left edge. Open: -250 + 250 + 1 = 1.
                    translationX = leftPanelOffset.value -
                            leftPanel.value.panel.endPosition + 1f
                },
            content = {
                leftPanelContent()
                if (showTopEndIcon) {
                    // The icon goes through onLeftButtonClick, which toggles the panel, so while
                    // the panel is open a tap hides it.
                    Icon(
                        painter = closeIcon,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .then(iconModifier)
                            .noRippleClickable {
                                onLeftButtonClick(
                                    leftPanel = leftPanel,
                                    scope = coroutineScope,
                                    leftOffset = leftOffset,
                                    rightOffset = rightOffset,
                                    rightPanel = rightPanel
                                )
                            }
                    )
                }
            }
        )

        // Right Panel
        Box(
            modifier = Modifier
                .width(rightPanelWidthDp)
                .graphicsLayer {
                    // At 1000 the panel sits just past the right edge. At 250 its 750 px span ends
                    // exactly at the screen edge.
                    translationX = rightPanelOffset.value
                },
            content = {
                rightPanelContent()
                if (showTopStartIcon) {
                    Icon(
                        painter = closeIcon,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .then(iconModifier)
                            .noRippleClickable {
                                onRightButtonClick(
                                    rightPanel = rightPanel,
                                    scope = coroutineScope,
                                    rightOffset = rightOffset,
                                    leftOffset = leftOffset,
                                    leftPanel = leftPanel
                                )
                            }
                    )
                }
            }
        )
    }
}

/**
 * Shows the left panel when its flag says closed, and hides it otherwise.
 */
private fun onLeftButtonClick(
    leftPanel: MutableState<PanelState>,
    scope: CoroutineScope,
    leftOffset: Animatable<Float, AnimationVector1D>,
    rightOffset: Animatable<Float, AnimationVector1D>,
    rightPanel: MutableState<PanelState>,
) {
    if (leftPanel.value.isOpen.not()) showLeftPanel(
        coroutineScope = scope,
        leftOffset = leftOffset,
        rightOffset = rightOffset,
        rightPanelState = rightPanel,
        leftPanelState = leftPanel
    ) else hideLeftPanel(
        scope = scope,
        leftOffset = leftOffset,
        leftPanelState = leftPanel
    )
}

private fun onRightButtonClick(
    rightPanel: MutableState<PanelState>,
    scope: CoroutineScope,
    rightOffset: Animatable<Float, AnimationVector1D>,
    leftOffset: Animatable<Float, AnimationVector1D>,
    leftPanel: MutableState<PanelState>,
) {
    if (rightPanel.value.isOpen.not()) showRightPanel(
        scope, rightOffset, leftOffset, leftPanel, rightPanelState = rightPanel
    ) else {
        hideRightPanel(scope, rightOffset, rightPanel)
    }
}

/**
 * Starts the slide back to the hidden position in a new coroutine and returns at once.
 */
private fun hideLeftPanel(
    scope: CoroutineScope,
    leftOffset: Animatable<Float, AnimationVector1D>,
    leftPanelState: MutableState<PanelState>
) {
    scope.launch {
        leftOffset.animateTo(leftPanelState.value.panel.initialPosition)
    }
    // isOpen is flipped here when called, not when the animation ends.
    leftPanelState.value = leftPanelState.value.copy(isOpen = false)
}

/**
 * Mirrors hideLeftPanel for the right side, again clearing the open flag before the animation
 * runs.
 */
private fun hideRightPanel(
    scope: CoroutineScope,
    rightOffset: Animatable<Float, AnimationVector1D>,
    rightPanelState: MutableState<PanelState>,
) {
    scope.launch {
        rightOffset.animateTo(rightPanelState.value.panel.initialPosition)
    }
    rightPanelState.value = rightPanelState.value.copy(isOpen = false)
}

// A panel flagged as dragging keeps following the gesture when its direction reverses
private fun onPanelDragged(
    leftOffset: Animatable<Float, AnimationVector1D>,
    rightOffset: Animatable<Float, AnimationVector1D>,
    rightPanel: MutableState<PanelState>,
    coroutineScope: CoroutineScope,
    leftPanel: MutableState<PanelState>,
    dragAmount: Float,
) {
    // Drag steps are ignored while either offset is animating, so a drag cannot fight a show or
    // hide animation.
    if (!leftOffset.isRunning && !rightOffset.isRunning) {
        // On a rightward step, a right panel flagged as dragging keeps following the gesture.
        // Otherwise an open right panel moves toward closing, or else the left panel opens and is
        // flagged, so later leftward steps keep moving it.
        if (dragAmount > 0f) {
            if (rightPanel.value.isDragging) {
                onDragRight(rightOffset, coroutineScope, rightPanel, dragAmount)
            } else {
                if (!rightPanel.value.isOpen) {
                    leftPanel.value = leftPanel.value.copy(isDragging = true)
                }
                if (rightPanel.value.isOpen) {
                    onDragRight(rightOffset, coroutineScope, rightPanel, dragAmount)
                } else {
                    onDragLeft(leftOffset, coroutineScope, leftPanel, dragAmount)
                }
            }
        } else if (dragAmount < 0f) {
            // Mirror for leftward steps: a flagged left panel follows, an open left panel closes,
            // and otherwise the right panel opens and is flagged.
            if (leftPanel.value.isDragging) {
                onDragLeft(leftOffset, coroutineScope, leftPanel, dragAmount)
            } else {
                if (!leftPanel.value.isOpen) {
                    rightPanel.value = rightPanel.value.copy(isDragging = true)
                }
                if (leftPanel.value.isOpen) {
                    onDragLeft(leftOffset, coroutineScope, leftPanel, dragAmount)
                } else {
                    onDragRight(rightOffset, coroutineScope, rightPanel, dragAmount)
                }
            }
        }
    }
}

// Settles each panel open or closed depending on how far it was dragged
private fun onPanelDragStopped(
    rightOffset: Animatable<Float, AnimationVector1D>,
    leftOffset: Animatable<Float, AnimationVector1D>,
    rightPanel: MutableState<PanelState>,
    coroutineScope: CoroutineScope,
    leftPanel: MutableState<PanelState>,
) {
    // An open right panel released more than quarterWidth right of its open position closes;
    // otherwise it springs back open. With end 250 and a quarterWidth of 100, a release at 400
    // closes it and one at 300 reopens it.
    if (rightPanel.value.isOpen) {
        if (rightOffset.value > rightPanel.value.panel.endPosition + rightPanel.value.panel.quarterWidth) {
            hideRightPanel(coroutineScope, rightOffset, rightPanel)
        } else {
            showRightPanel(coroutineScope, rightOffset, leftOffset, leftPanel, rightPanel)
        }
    } else if (rightOffset.value < rightPanel.value.panel.initialPosition - rightPanel.value.panel.quarterWidth) {
        // A closed right panel opens only when dragged more than quarterWidth inside its hidden
        // position, such as below 900 with the numbers above.
        showRightPanel(coroutineScope, rightOffset, leftOffset, leftPanel, rightPanel)
    } else {
        hideRightPanel(coroutineScope, rightOffset, rightPanel)
    }
    if (leftPanel.value.isOpen) {
        // Left offsets are negative, so the tests compare absolute values. With end -250 and a
        // quarterWidth of 100, an open panel released at -400 closes, because 400 > 350.
        if (abs(leftOffset.value) > abs(leftPanel.value.panel.endPosition) + leftPanel.value.panel.quarterWidth) {
            hideLeftPanel(coroutineScope, leftOffset, leftPanel)
        } else {
            showLeftPanel(coroutineScope, leftOffset, rightOffset, rightPanel, leftPanel)
        }
    } else if (abs(leftOffset.value) < abs(leftPanel.value.panel.initialPosition) - leftPanel.value.panel.quarterWidth) {
        // A closed left panel opens when released right of -900, because its absolute value is
        // then below 1000 - 100.
        showLeftPanel(coroutineScope, leftOffset, rightOffset, rightPanel, leftPanel)
    } else {
        hideLeftPanel(coroutineScope, leftOffset, leftPanel)
    }
    // The flags are cleared after both panels settle, so the next gesture picks its panel again
    // from its first direction.
    leftPanel.value = leftPanel.value.copy(isDragging = false)
    rightPanel.value = rightPanel.value.copy(isDragging = false)
}

private fun onDragLeft(
    leftOffset: Animatable<Float, AnimationVector1D>,
    scope: CoroutineScope,
    leftPanelState: MutableState<PanelState>,
    dragAmount: Float,
) {
    // Clamps the offset between initialPosition and endPosition, and the open flag changes only at
    // a bound. For example, at -300 a step of +100 gives -200, which is past -250, so the offset
    // snaps to -250 and the panel is marked open. Between the bounds the flag keeps its value.
    if (leftOffset.value + dragAmount > leftPanelState.value.panel.endPosition) {
        scope.launch {
            leftOffset.snapTo(leftPanelState.value.panel.endPosition)
        }
        leftPanelState.value = leftPanelState.value.copy(isOpen = true)
    } else if (leftOffset.value + dragAmount < leftPanelState.value.panel.initialPosition) {
        scope.launch {
            leftOffset.snapTo(leftPanelState.value.panel.initialPosition)
        }
        leftPanelState.value = leftPanelState.value.copy(isOpen = false)
    } else {
        // snapTo suspends, so each step is launched. The offset moves by the raw step without
        // animation.
        scope.launch {
            leftOffset.snapTo(leftOffset.value + dragAmount)
        }
    }
}

private fun onDragRight(
    rightOffset: Animatable<Float, AnimationVector1D>,
    scope: CoroutineScope,
    rightPanelState: MutableState<PanelState>,
    dragAmount: Float,
) {
    // Mirrors onDragLeft with the bounds reversed: the open position 250 is the lower bound and
    // the hidden 1000 the upper. Reaching exactly 250 already counts as open.
    if (rightOffset.value + dragAmount <= rightPanelState.value.panel.endPosition) {
        scope.launch {
            rightOffset.snapTo(rightPanelState.value.panel.endPosition)
        }
        rightPanelState.value = rightPanelState.value.copy(isOpen = true)
    } else if (rightOffset.value + dragAmount > rightPanelState.value.panel.initialPosition) {
        scope.launch {
            rightOffset.snapTo(rightPanelState.value.panel.initialPosition)
        }
        rightPanelState.value = rightPanelState.value.copy(isOpen = false)
    } else {
        scope.launch {
            rightOffset.snapTo(rightOffset.value + dragAmount)
        }
    }
}

private fun showLeftPanel(
    coroutineScope: CoroutineScope,
    leftOffset: Animatable<Float, AnimationVector1D>,
    rightOffset: Animatable<Float, AnimationVector1D>,
    rightPanelState: MutableState<PanelState>,
    leftPanelState: MutableState<PanelState>,
) {
    // In one coroutine the right panel snaps to its hidden position before the left animates to
    // 250, so the two never overlap on screen after a show.
    coroutineScope.launch {
        rightOffset.snapTo(rightPanelState.value.panel.initialPosition)
        leftOffset.animateTo(leftPanelState.value.panel.endPosition)
    }
    // The open flag is set at once, before the animation ends, so the scrim and tap layer appear
    // as the panel starts to move.
    leftPanelState.value = leftPanelState.value.copy(isOpen = true)
}

private fun showRightPanel(
    coroutineScope: CoroutineScope,
    rightOffset: Animatable<Float, AnimationVector1D>,
    leftOffset: Animatable<Float, AnimationVector1D>,
    leftPanelState: MutableState<PanelState>,
    rightPanelState: MutableState<PanelState>,
) {
    // The left panel snaps off-screen first, and then the right animates in from its current
    // offset to its open position.
    coroutineScope.launch {
        leftOffset.snapTo(leftPanelState.value.panel.initialPosition)
        rightOffset.animateTo(rightPanelState.value.panel.endPosition)
    }
    rightPanelState.value = rightPanelState.value.copy(isOpen = true)
}

/**
 * Shows an empty full-size surface that scrolls vertically.
 */
@Composable
internal fun DummyContent(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        Box {}
    }
}

/**
 * Renders DummyContent inside ElectrumTheme.
 */
@Preview
@Composable
private fun SidePanelPreview() {
    ElectrumTheme {
        DummyContent()
    }
}
