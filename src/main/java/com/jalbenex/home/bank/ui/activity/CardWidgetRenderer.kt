/*
 * Renders the activity's card widget with a darkened rounded glow painted behind it, and copies
 * the widget's expand events into the expanded flag. Expanding also refreshes the account widget
 * view model in the given coroutine scope.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import com.jalbenex.designsystem.core.modifierIf
import com.jalbenex.designsystem.core.withDefaults
import drawing.RoundRectDrawer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CardWidgetRenderer(
    private val activityRef: BankHomeActivity,
    private val glowAlpha: State<Float>,
    private val heightDp: Dp,
    private val widthDp: Dp,
    private val expandedState: State<Boolean>,
    private val scope: CoroutineScope,
    private val expanded: MutableState<Boolean>,
) {
    @Composable
    fun RenderCardWidget(modifier: Modifier) {
        // Default modifiers apply only while expandedState is false.
        activityRef.lydiaCardWidgetProvider.Render(
            modifier = modifier
                .testTag("lydia_card_home_widget")
                .modifierIf(!expandedState.value) { withDefaults() }
                .drawWithCache {
                    onDrawWithContent {
                        val darkenColor = BankHomeActivity.darkenColor()
                        val alpha = glowAlpha.value
                        val glowHeightPx = heightDp.toPx()
                        val glowWidthPx = widthDp.toPx()
                        // The glow starts one width and height up and to the left and spans three
                        // times each. For example, 100x40 px gives origin (-100,-40) and size
                        // 300x120, centred on the box from the origin to (100,40).
                        val docked = Offset(-glowWidthPx, -glowHeightPx)
                        val dockSize = Size(glowWidthPx * 3, glowHeightPx * 3)
                        RoundRectDrawer.draw(
                            this,
                            darkenColor,
                            docked,
                            dockSize,
                            alpha
                        )
                        // Drawing content last puts the widget on top of the glow.
                        drawContent()
                    }
                },
            onExpendedEvent = { expand ->
                expanded.value = expand
                if (expand) {
                    // A collapse only records the flag, and the refresh is launched only on
                    // expand.
                    scope.launch {
                        activityRef.accountWidgetViewModel.refresh()
                    }
                }
            },
        )
    }
}
