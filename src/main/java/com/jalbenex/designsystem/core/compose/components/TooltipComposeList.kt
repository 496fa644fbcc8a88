/*
 * Draws a speech-bubble tooltip with a pointer triangle, and steps a full-screen walkthrough
 * through a list of such tooltips. TooltipComposeList holds the current index and a visibility
 * flag. A tap on the scrim or on the item's text button calls advanceOrFinish, which hides the
 * item, and a LaunchedEffect waits out the 600 ms fade before showing the next index. Each step
 * dims the screen, optionally cutting a rounded hole at the item's highlightRect, and renders
 * TooltipComposeItem. That item places itself at windowOffsets shifted by its anchor and paints
 * its shadow, body and triangle behind its content.
 */
package com.jalbenex.designsystem.core.compose.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.molecules.radiobutton.ElectrumRadioButton
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import kotlinx.coroutines.delay

/**
 * Stacks one tooltip per TooltipPosition entry, so every pointer placement can be compared in a
 * single preview.
 */
@Composable
@Preview
fun TooltipComposeItemPreview() {
    LazyColumn {
        TooltipPosition.entries.indices.forEach { index ->
            item {
                TooltipComposeItem(
                    tooltipItem = TooltipItem(
                        description = TooltipPosition.entries[index].name + "textButtontextButton textButton textButton textButton textButton textButton",
                        textButton = "textButton",
                        tooltipPosition = TooltipPosition.entries[index],
                        windowOffsets = IntOffset(0, 0),
                        highlightRect = Pair(Rect(0f, 0f, 0f, 0f), CornerRadius(8f))
                    )
                )
            }

            // Adds a 16 dp gap after every item except the last, so n positions give n - 1
            // spacers.
            if (index != TooltipPosition.entries.size - 1) {
                if (index !in emptyList<Int>()) {
                    item {
                        Box(modifier = Modifier.background(Color.Transparent).size(16.dp))
                    }
                }
            }

        }

    }

}

/**
 * Shows the radio-button variant, where the Pair of options adds a row above the description.
 */
@Composable
@Preview
fun TooltipComposeItemWithRadioButtonPreview() {
    TooltipComposeItem(
        tooltipItem = TooltipItem(
            description = "textButtontextButtosdqqdsqdn textButton textButton textButton textButton textButton",
            textButton = "textButton",
            radioButtonOptions = Pair(
                TooltipRadioButtonItem(
                    text = "Option 1",
                    isSelected = true,
                    onSelected = {}
                ),
                TooltipRadioButtonItem(
                    text = "Option 2",
                    isSelected = false,
                    onSelected = {}
                )
            ),
            tooltipPosition = TooltipPosition.TopRight,
            windowOffsets = IntOffset(0, 0),
            highlightRect = Pair(Rect(0f, 0f, 0f, 0f), CornerRadius(8f))
        )
    )

}

/**
 * Renders one tooltip bubble at tooltipItem.windowOffsets. The content column reserves
 * triangleHeight above and below, and drawBehind paints the body between those bands and the
 * pointer in the band that tooltipPosition picks. The same measured box therefore works for top
 * and bottom pointers. onClick is wired only to the textButton text.
 */
@Composable
fun TooltipComposeItem(
    modifier: Modifier = Modifier,
    tooltipItem: TooltipItem,
    backgroundColor: Color = ElectrumTheme.colors.background.neutral.z0,
    textColor: Color = ElectrumTheme.colors.text.primary,
    onClick: () -> Unit = {}
) {

    // Vertical room for the pointer; it sizes both the content spacers and the drawn triangle, so
    // changing it moves both together.
    val triangleHeight = 13.dp

    val screenWidth = with(LocalDensity.current) {
        LocalConfiguration.current.screenWidthDp.dp.toPx()
    }
    // The screen width in pixels divided by four is used as a dp count: a 360 dp screen at density
    // 3 gives 1080 px and so a cap of 270 dp.
    val contentRowMaxHeight = (screenWidth / 4).dp


    Box(
        modifier = modifier

            .layout { measurable, constraints ->
                // Mesurer le placeable avec les contraintes actuelles
                val placeable = measurable.measure(constraints)

                // Calculer la nouvelle position selon l'ancrage
                val x = when (tooltipItem.tooltipAnchor) {
                    // The anchor picks which part of the bubble sits on windowOffsets.x: with x =
                    // 500 and a 300 px wide bubble, Start places it at 500, Middle at 350 and End
                    // at 200.
                    TooltipAnchor.Start -> tooltipItem.windowOffsets.x
                    TooltipAnchor.Middle -> tooltipItem.windowOffsets.x - (placeable.width / 2)
                    TooltipAnchor.End -> tooltipItem.windowOffsets.x - placeable.width
                }

                val y = tooltipItem.windowOffsets.y.toInt()

                // Placer l'élément à la position calculée
                layout(placeable.width, placeable.height) {
                    // The layout keeps the measured size, so the offset moves where the bubble is
                    // drawn without changing the space its parent reserves for it.
                    placeable.place(x, y)
                }
            }
            .clip(RectangleShape)

            .heightIn(max = contentRowMaxHeight)
            .wrapContentSize()

            .drawBehind {
                // Shadow margin: the body is inset by half of it on the left, and the shadow
                // rectangle extends this far beyond the body.
                val shadowRadius = 8.dp.toPx()

                val path = Path() // Create a path for the triangle

                // triangleFootWith is the base length of the pointer, and triangleWidth is the gap
                // between the bubble's side and the start of that base.
                val triangleFootWith = 33.dp
                val triangleWidth = 12.dp

                // Body width and height once the shadow margin and the two triangle bands are
                // removed; a 300 x 200 px box at density 1 gives 292 x 174.
                val lastWidth = size.width - shadowRadius

                val lastHeight = (size.height) - (2 * triangleHeight.toPx())

                val triangleHalfWidth = (triangleFootWith.toPx() / 2)


                val color1 = Color.Black.copy(alpha = 0.7f)
                val color2 = Color.Transparent

                // With those numbers the gradient reaches 292 / 1.5 + 8 ≈ 202.7 px from the box
                // centre, fading from 70 % black to transparent.
                val radius = maxOf(lastWidth, lastHeight).div(1.5f)

                val brush = Brush.radialGradient(
                    colors = listOf(color1, color2),
                    center = Offset(size.width / 2, size.height / 2),
                    radius = radius + shadowRadius
                )

                // Each branch builds three points: two on the body edge the pointer leaves from
                // and an apex in the outer triangleHeight band. Top cases put the base at y =
                // triangleHeight and the apex at y = 0. Bottom cases put the base at
                // triangleHeight + lastHeight and the apex at the bottom of the box.
                when (tooltipItem.tooltipPosition) {
                    // Left cases measure from the inset triangleWidth + shadowRadius / 2; the
                    // right cases mirror this from lastWidth.
                    TooltipPosition.TopLeft -> {
                        path.moveTo(triangleWidth.toPx() + shadowRadius / 2, triangleHeight.toPx())
                        path.lineTo(
                            triangleWidth.toPx() + triangleHalfWidth + shadowRadius / 2, 0f
                        )
                        path.lineTo(
                            triangleWidth.toPx() + triangleFootWith.toPx() + shadowRadius / 2,
                            triangleHeight.toPx()
                        )
                    }

                    TooltipPosition.TopMiddle -> {
                        // Puts the apex at half the body width past the body's left edge, which
                        // starts at shadowRadius / 2.
                        val startX = (lastWidth / 2) + shadowRadius / 2

                        path.moveTo(
                            startX - triangleHalfWidth,

                            triangleHeight.toPx()
                        )

                        path.lineTo(startX, 0f)
                        path.lineTo(
                            startX + triangleHalfWidth, triangleHeight.toPx()

                        )
                    }

                    // Walks right to left from lastWidth, so its points come in the mirror order
                    // of TopLeft.
                    TooltipPosition.TopRight -> {
                        path.moveTo(
                            lastWidth - triangleWidth.toPx() - shadowRadius / 2, triangleHeight.toPx()
                        )
                        path.lineTo(
                            lastWidth - triangleWidth.toPx() - triangleHalfWidth - shadowRadius / 2,
                            0f
                        )
                        path.lineTo(
                            lastWidth - triangleWidth.toPx() - triangleFootWith.toPx() - shadowRadius / 2,
                            triangleHeight.toPx()
                        )
                    }

                    TooltipPosition.BottomLeft -> {
                        path.moveTo(
                            triangleWidth.toPx() + shadowRadius / 2,
                            triangleHeight.toPx() + lastHeight
                        )
                        path.lineTo(
                            triangleWidth.toPx() + triangleHalfWidth + shadowRadius / 2,
                            2 * triangleHeight.toPx() + lastHeight
                        )
                        path.lineTo(
                            triangleWidth.toPx() + triangleFootWith.toPx() + shadowRadius / 2,
                            triangleHeight.toPx() + lastHeight
                        )
                    }

                    TooltipPosition.BottomMiddle -> {
                        // Here the apex sits at lastWidth / 2 + shadowRadius.
                        val startX = (lastWidth / 2) + shadowRadius
                        path.moveTo(
                            startX - triangleHalfWidth,
                            triangleHeight.toPx() + lastHeight
                        )
                        path.lineTo(startX, 2 * triangleHeight.toPx() + lastHeight)
                        path.lineTo(
                            startX + triangleHalfWidth,
                            triangleHeight.toPx() + lastHeight
                        )
                    }

                    // Mirrors BottomLeft from lastWidth, with shadowRadius as the right inset.
                    TooltipPosition.BottomRight -> {
                        path.moveTo(
                            lastWidth - triangleWidth.toPx() - shadowRadius,
                            triangleHeight.toPx() + lastHeight
                        )
                        path.lineTo(
                            lastWidth - triangleWidth.toPx() - triangleHalfWidth - shadowRadius,
                            2 * triangleHeight.toPx() + lastHeight
                        )
                        path.lineTo(
                            lastWidth - triangleWidth.toPx() - triangleFootWith.toPx() - shadowRadius,
                            triangleHeight.toPx() + lastHeight
                        )
                    }
                }

                // The shadow is painted first, so the body rectangle and the triangle cover it; it
                // spans the body plus one shadowRadius and starts half a margin above the body's
                // top.
                drawRoundRect(
                    brush = brush,
                    topLeft = when (tooltipItem.tooltipPosition) {
                        TooltipPosition.TopLeft, TooltipPosition.TopMiddle, TooltipPosition.TopRight ->
                            Offset(0f, triangleHeight.toPx() - 1.dp.toPx() - shadowRadius / 2)

                        else -> {
                            Offset(0f, triangleHeight.toPx() + 1.dp.toPx() - shadowRadius / 2)
                        }
                    },
                    size = Size(
                        lastWidth + shadowRadius,
                        lastHeight + shadowRadius
                    ),
                    cornerRadius = CornerRadius(shadowRadius),
                )


                drawRoundRect(
                    color = backgroundColor,
                    topLeft = when (tooltipItem.tooltipPosition) {
                        // For top pointers the body starts 1 dp above the triangle's base. For
                        // bottom pointers it starts 1 dp below the top band, so it ends 1 dp below
                        // the base. In both cases the base lies 1 dp inside the body rather than
                        // on its edge.
                        TooltipPosition.TopLeft, TooltipPosition.TopMiddle, TooltipPosition.TopRight ->
                            Offset(
                                shadowRadius / 2,
                                triangleHeight.toPx() - 1.dp.toPx()
                            )

                        else -> {
                            Offset(shadowRadius / 2, triangleHeight.toPx() + 1.dp.toPx())
                        }
                    },
                    size = Size(
                        lastWidth, lastHeight
                    ),
                    cornerRadius = CornerRadius(4.dp.toPx())
                )

                // close joins the last point back to the first, adding the base edge. Filling the
                // path last keeps the pointer above the shadow.
                path.close() // Close the path to make a triangle

                drawPath(path, backgroundColor) // Fill the triangle with the background color
            }
            .background(Color.Transparent, shape = RectangleShape),

        contentAlignment = Alignment.Center
    ) {

        val spacers = ElectrumTheme.spacers
        val typography = ElectrumTheme.typography

        // The padding keeps the text clear of the drawn body. The noRippleClickable handler is
        // empty, so a tap on the body does nothing itself; only the textButton text below calls
        // onClick.
        Column(
            modifier = Modifier
                .padding(vertical = spacers.m, horizontal = spacers.l)
                .noRippleClickable {

                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Keeps the content out of the band where a top pointer is drawn; the matching bottom
            // spacer does the same for bottom pointers, which is why lastHeight subtracts two
            // triangleHeights.
            Spacer(modifier = Modifier.size(triangleHeight))
            // Present only when radioButtonOptions is set; the Pair is destructured into exactly
            // two columns spread evenly across the row.
            tooltipItem.radioButtonOptions?.let { (option1, option2) ->
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    Column(
                        modifier = Modifier.wrapContentSize(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The caller owns the selection: the button only shows isSelected and
                        // forwards the tap to onSelected.
                        ElectrumRadioButton(
                            isSelected = option1.isSelected,
                            onClick = option1.onSelected
                        )

                        Spacer(modifier = Modifier.size(spacers.s))

                        Text(
                            text = option1.text,
                            style = typography.body.regular.copy(color = textColor)
                        )
                    }

                    Column(
                        modifier = Modifier.wrapContentSize(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ElectrumRadioButton(
                            isSelected = option2.isSelected,
                            onClick = option2.onSelected
                        )

                        Spacer(modifier = Modifier.size(spacers.s))

                        Text(
                            text = option2.text,
                            style = typography.body.regular.copy(color = textColor)
                        )
                    }


                }

                // Separates the options from the description, and only exists when options do.
                Spacer(modifier = Modifier.size(spacers.l))

            }

            // Uses the same cap as the whole bubble, so a long description cannot make the text
            // taller than contentRowMaxHeight.
            Text(
                text = tooltipItem.description,
                style = typography.body.bold.copy(color = textColor),
                modifier = Modifier.heightIn(max = contentRowMaxHeight),

                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.size(spacers.s))
            // The only element wired to onClick; inside TooltipComposeList, that tap advances the
            // walkthrough.
            Text(
                text = tooltipItem.textButton,
                style = typography.body.regular.copy(color = textColor),

                modifier = Modifier.clickable { onClick() }
            )

            // Reserves the band for a bottom pointer, mirroring the top spacer.
            Spacer(modifier = Modifier.size(triangleHeight))


        }


    }


}

/**
 * Builds one item per TooltipPosition entry, but gives each the second position and the same
 * texts. Each step therefore shows the same tooltip at x = 350 dp-value pixels, with the hole at
 * (100, 500) to (1000, 1000).
 */
@Composable
@Preview
fun TooltipComposeListPreview() {

    val tooltipItemList = TooltipPosition.values().mapIndexed { index, tooltipPosition ->
        TooltipItem(
            description = "${TooltipPosition.values()[1].name}" + "textButtontextButton " + "textButton textButton " + "textButton " + "textButton " + "textButton",
            textButton = "textButton",
            tooltipPosition = TooltipPosition.values()[1],
            windowOffsets = IntOffset(700.dp.div(2).value.toInt(), 0),
            highlightRect = Pair(Rect(100f, 500f, 1000f, 1000f), CornerRadius(8f))
        )
    }


    Box(modifier = Modifier.background(Color.White)) {
        TooltipComposeList(tooltipItemList, {
        })
    }


}

/**
 * Shows items one at a time over a dimming scrim, with index and visible as its only state. A tap
 * sets visible to false, both AnimatedVisibility blocks fade out over 600 ms, the effect then
 * bumps index and sets visible to true, and the next item fades in. onFinished runs on a tap at
 * the last item, or straight away when items is empty.
 */
@Composable
fun TooltipComposeList(
    items: List<TooltipItem>,
    onFinished: () -> Unit
) {
    // Index of the current item being displayed
    val index = remember { mutableIntStateOf(0) }

    // Controls visibility animation for the current tooltip item
    val visible = remember { mutableStateOf(true) }

    // Keyed on visible, so it restarts each time the flag flips; only the flip to false does any
    // work.
    LaunchedEffect(visible.value) {
        if (!visible.value) {
            // Wait for the exit animation

            delay(600)
            // The 600 ms delay equals the fade-out duration, so the old item has faded before the
            // index changes and the new one fades in.
            visible.value = true
            index.value++
        }
    }

    // Get current item or null when finished
    val currentItem = items.getOrNull(index.value)

    // Ignores taps while visible is false, so repeated taps during a fade cannot skip items. Below
    // the last index it only starts the fade, and the effect above moves the index. With three
    // items, taps at indices 0 and 1 advance, and the tap at index 2 calls onFinished.
    fun advanceOrFinish() {
        if (visible.value) {
            if (index.value < items.size - 1) {
                visible.value = false
            } else {
                onFinished()
            }
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {

        // Draw semi-transparent scrim with optional "highlight" hole when a highlight rect exists
        if (currentItem != null) {
            // Items with a highlightRect get their scrim inside AnimatedVisibility, so it fades
            // with the tooltip. Without one, the scrim below is drawn outside it and stays visible
            // between steps.
            if (currentItem.highlightRect != null) {
                // holeRadius may be null; it falls back to square corners below.
                val (holeRect, holeRadius) = currentItem.highlightRect

                AnimatedVisibility(
                    visible = visible.value,
                    enter = fadeIn(tween(durationMillis = 600, easing = LinearOutSlowInEasing)),
                    exit = fadeOut(tween(durationMillis = 600, easing = LinearOutSlowInEasing))
                ) {
                    // The full-screen canvas takes taps anywhere the tooltip does not cover and
                    // advances just as the text button does.
                    Canvas(
                        modifier = Modifier
                            .fillMaxSize()
                            .noRippleClickable {
                                advanceOrFinish()
                            }
                    ) {


                        val canvas = drawContext.canvas
                        val nativeCanvas = canvas.nativeCanvas
                        // The offscreen layer confines BlendMode.Clear to the scrim. The hole
                        // erases only the dimming, and restoreToCount then composites the layer,
                        // leaving the content under the hole undimmed.
                        val checkPoint = nativeCanvas.saveLayer(null, null)

                        // Draw the overlay with a transparent “hole” according to highlightRect
                        fun DrawScope.drawScrim() {
                            // 40 % black over the whole canvas.
                            drawRect(Color.Black.copy(alpha = 0.4f))
                        }


                        drawScrim()


                        // The colour plays no part under BlendMode.Clear. The size is right − left
                        // by bottom − top, so Rect(100, 500, 1000, 1000) cuts a 900 x 500 px hole
                        // at (100, 500).
                        drawRoundRect(
                            color = Color.Transparent,
                            topLeft = Offset(holeRect.left, holeRect.top),
                            size = Size(
                                width = holeRect.right - holeRect.left,
                                height = holeRect.bottom - holeRect.top
                            ),
                            cornerRadius = holeRadius ?: CornerRadius(0f, 0f),
                            blendMode = BlendMode.Clear
                        )

                        // Pairs with the saveLayer above; without it, later drawing on this canvas
                        // would still go into the layer.
                        nativeCanvas.restoreToCount(checkPoint)
                    }
                }

            } else {
                // The same 40 % scrim without a hole, drawn outside any animation.
                Canvas(
                    modifier = Modifier
                        .fillMaxSize()
                        .noRippleClickable {
                            advanceOrFinish()
                        }
                ) {
                    fun DrawScope.drawScrim() {
                        drawRect(Color.Black.copy(alpha = 0.4f))
                    }

                    drawScrim()
                }
            }

            AnimatedVisibility(
                visible = visible.value,
                enter = fadeIn(tween(durationMillis = 600, easing = LinearOutSlowInEasing)),
                exit = fadeOut(tween(durationMillis = 600, easing = LinearOutSlowInEasing))
            ) {
                // The full-size transparent box gives the animated block the size of the parent
                // Box, and the tooltip is placed within that block.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Transparent)
                )

                TooltipComposeItem(
                    tooltipItem = currentItem,
                    onClick = {
                        advanceOrFinish()
                    })
            }

        }

        // When no more items → finish
        if (currentItem == null) {
            // Reached only when items is empty, because advanceOrFinish never lets index pass the
            // last entry; the call is made during composition.
            onFinished()
        }
    }
}
