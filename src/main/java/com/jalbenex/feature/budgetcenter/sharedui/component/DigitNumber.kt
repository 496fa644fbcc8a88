/*
 * Draws one digit of a rolling number as a three-row wheel over a practically endless list
 * repeating 0 to 9, where the middle row is the shown digit. The list starts so the middle row
 * shows initialDigit. A snapshot flow copies the middle digit into state.text. When
 * animateToTarget is set and scrollToTarget turns true, the wheel spins one lap plus the steps to
 * targetDigit, snaps to the exact item and calls onFinished.
 */
package com.jalbenex.feature.budgetcenter.sharedui.component

import androidx.compose.animation.core.spring
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.fadingEdge
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

@Composable
fun DigitNumber(
    modifier: Modifier = Modifier,
    state: WheelScrollState = rememberWheelScrollState(),
    initialDigit: Char,
    targetDigit: Char,
    scrollToTarget: Boolean,
    animateToTarget: Boolean,
    color: Color,
    selectedColor: Color = ElectrumTheme.colors.text.primary.copy(alpha = 0.33F),
    hideSelection: Boolean,
    onFinished: ()-> Unit
) {
    // Item n shows digits[n % 10], so the rows repeat 0 to 9.
    val digits = remember { (0..9).map { it.toString() } }
    // getIndex gives the row above the wanted digit, so that digit lands in the middle. For
    // example, '1' gives 0, which puts index 1 ("1") in the center.
    val listState = rememberLazyListState(
        initialFirstVisibleItemIndex = initialDigit.getIndex()
    )
    val scope = rememberCoroutineScope()
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    val blueE = Color(0xFF1F4342)
    val blueA = blueE.copy(alpha = 0.15f)
    val gradientBrush = remember {
        Brush.verticalGradient(
            colorStops = *arrayOf(
                0.07f to Color.Transparent,
                0.30f to blueA,
                0.35f to blueE,
                0.50f to blueE,
                0.65f to blueE,
                0.70f to blueA,
                0.93f to Color.Transparent
            )
        )
    }
    val itemHeight = 32.dp
    val itemSpacing = 4.dp
    val density = LocalDensity.current

    // Reads the middle row, first visible + 1, and distinctUntilChanged writes state.text only
    // when that digit changes.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex }
            .map { index -> digits.getDigit(index + 1) }
            .distinctUntilChanged()
            .collect { firstDigit ->
                state.text = firstDigit
            }
    }

    if (animateToTarget) {
        // Launching in the remembered scope means that a later change of scrollToTarget cancels
        // this effect but not a spin already running.
        LaunchedEffect(scrollToTarget) {
            if (scrollToTarget) {
                scope.launch {
                    val i = initialDigit.getIndex()
                    listState.animateScrollToItem(i)
                    delay(500)
                    // Number of steps needed to reach the target digit, wrapping past 9
                    val tot = if (initialDigit.digitToInt() > targetDigit.digitToInt()) {
                        // For example, initial 7 and target 2 give 10 - 7 + 2 = 5, while initial 2
                        // and target 7 give 5 directly.
                        digits.size - initialDigit.digitToInt() + targetDigit.digitToInt()
                    } else {
                        (initialDigit.digitToInt() - targetDigit.digitToInt()).absoluteValue
                    }
                    with(density) {
                        // Scrolls ten rows (one full lap) plus tot rows, each counted as item
                        // height plus spacing, so the wheel visibly spins before stopping.
                        listState.animateScrollBy(
                            itemHeight.toPx() * 10 + (itemSpacing.toPx() * 10) + (itemHeight.toPx() * tot) + (itemSpacing
                                .toPx() * tot),
                            animationSpec =
                                spring(
                                    dampingRatio = 0.75f,
                                    stiffness = 95f
                                )
                        )
                    }
                    // Snaps to the exact item so the wheel ends on a row boundary. For initial '7'
                    // (i = 6) and tot 5 this is index 21, whose middle row 22 shows "2".
                    listState.scrollToItem((i + 10) + tot)
                    onFinished()
                }
            }
        }
    }

    Box(modifier = modifier) {
        LazyColumn(
            state = listState,
            userScrollEnabled = false,
            flingBehavior = flingBehavior,
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.xs),
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .height(itemHeight * 3 + 8.dp) // itemHeight * 3 + spacing * 2
                .fadingEdge(gradientBrush)

        ) {
            // With Int.MAX_VALUE items, forward spins practically never run out of rows.
            items(Int.MAX_VALUE) { index ->
                val text = digits.getDigit(index)
                // Only the middle visible row gets the selected color and alpha, unless
                // hideSelection is set.
                val isCenter = index == listState.firstVisibleItemIndex + 1
                DigitNumberItem(
                    text = text,
                    color = if (isCenter && !hideSelection) selectedColor else color,
                    alpha = if (isCenter && !hideSelection) 0.33f else 1f,
                )
            }
        }
    }
}

private fun List<String>.getDigit(index: Int): String =
    this[index % this.size]

/**
 * Characters other than '1' to '9' map to 9, the same as '0', whose middle row at index 10 shows
 * "0".
 */
private fun Char.getIndex(): Int =
    when (this) {
        '1' -> 0
        '2' -> 1
        '3' -> 2
        '4' -> 3
        '5' -> 4
        '6' -> 5
        '7' -> 6
        '8' -> 7
        '9' -> 8
        '0' -> 9
        else -> 9
    }
