/*
 * Renders one lazy-list item that wraps the caller's content in a modifier which briefly scales it
 * up, draws a shadow and publishes its window bounds. A LaunchedEffect keyed on isUserShaking runs
 * the sequence: onExpand, then an optional collapse scroll through animationState, then a 150 ms
 * bounce that ends with onBounceEnd. All shared state comes in through the constructor. bounds is
 * rewritten on each layout pass. bounceActiveState decides whether the scroll runs.
 * bounceRequested, offsetA and offsetB are passed to the scroll call inside their wrapper types.
 */
package com.jalbenex.home.bank.ui.composable.screen

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.customShadow
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.home.bank.ui.model.BankHomeUIState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetAnimationState
import com.jalbenex.home.bank.ui.model.accountwidget.AccountWidgetScrollState
import kotlinx.coroutines.delay

/**
 * Keeps no state of its own: every field is caller-owned state or a callback, so the same
 * instances are shared with whoever built this item.
 */
internal class BankHomeBounceItem(
    private val uiState: BankHomeUIState,
    private val content: @Composable (Modifier) -> Unit,
    private val bounds: MutableState<Rect>,
    private val density: Density,
    private val onExpand: () -> Unit,
    private val animationState: AccountWidgetAnimationState,
    private val listState: LazyListState,
    private val onScrollFinished: () -> Unit,
    private val onBounceEnd: () -> Unit,
    private val bounceActiveState: State<Boolean>,
    private val bounceRequested: MutableState<Boolean>,
    private val offsetA: MutableIntState,
    private val offsetB: MutableIntState,
) {
    @Composable
    fun renderBounceItem(scope: LazyItemScope) {
        // This is the only input to the scale target; it is remembered per composition, so it
        // survives recomposition but resets if the item leaves composition.
        var isBouncing by remember { mutableStateOf(false) }
        // For example, true animates the scale toward 1.03 over 150 ms, and false animates it back
        // to 1.
        val bounceScale by animateFloatAsState(
            targetValue = if (isBouncing) 1.03f else 1f,
            animationSpec = tween(durationMillis = 150),
            label = "bounce animation",
        )

        // When the widget expands, collapse the list first (unless already bouncing), then play a short bounce.
        LaunchedEffect(uiState.accountWidgetUIState.isUserShaking) {
            // The effect also restarts when the flag turns false and on first composition; this
            // return makes those runs do nothing.
            if (!uiState.accountWidgetUIState.isUserShaking) return@LaunchedEffect
            onExpand()

            // The value is read once when the effect runs; if it is true the scroll is skipped but
            // the bounce below still plays.
            if (!bounceActiveState.value) {
                // Called before isBouncing is set, with onScrollFinished passed through as the
                // completion callback.
                animationState.scrollToPosition(
                    accountWidgetScrollState = AccountWidgetScrollState.COLLAPSED,
                    listState = listState,
                    isOtherAccountSectionOpen = CollapseOtherAccountsFlag(bounceRequested),
                    accountWidgetIndex = CollapseFirstIndex(offsetA),
                    otherAccountsSectionIndex = CollapseSecondIndex(offsetB),
                    onScrollCompleted = onScrollFinished,
                )
            }

            isBouncing = true
            try {
                // The delay matches the 150 ms tween, so the scale reaches 1.03 before it is sent
                // back to 1.
                delay(150)
            } finally {
                // The finally block runs even if the effect is cancelled by a key change or by
                // leaving composition, so onBounceEnd always fires and the scale never stays at
                // 1.03.
                onBounceEnd()
                isBouncing = false
            }
        }

        val toolbarModifier = Modifier
            .fillMaxWidth()
            .padding(top = ElectrumTheme.spacers.m)
            .graphicsLayer {
                scaleX = bounceScale
                scaleY = bounceScale
            }
            .customShadow(
                alpha = 0.2f,
                color = ElectrumTheme.colors.background.transparent,
                blurRadius = ElectrumTheme.spacers.m,
                offsetX = ElectrumTheme.spacers.l,
                offsetY = ElectrumTheme.spacers.s,
                cornerRadius = 2.dp,
            ).onGloballyPositioned { coordinates ->
                // Window bounds inset horizontally by 16dp on each side.
                val horizontalPadding = with(density) { 16.dp.toPx() }
                // For example, at density 2 the inset is 32 px, so bounds of 0–400 become 32–368;
                // top and bottom are kept unchanged.
                bounds.value = coordinates.boundsInWindow().let {
                    it.copy(
                        left = it.left + horizontalPadding,
                        right = it.right - horizontalPadding,
                    )
                }
            }

        // The content must apply this modifier, or the bounce, the shadow and the bounds updates
        // have no effect.
        content(toolbarModifier)
    }
}
