/*
 * Derives the collapse and expand geometry of a stacked account widget from an
 * AccountWidgetUIState and a Density. It turns a LazyListState's position into a ratio that drives
 * each item's scale, lift, fade and blur. scrollProgress and scrollRatio map the first visible
 * item and its offset to that ratio. The graphicsLayer modifiers read the ratio through lambdas
 * inside the layer block, so it is evaluated when the layer updates. scrollToPosition maps an
 * AccountWidgetScrollState to a target item and offset and animates the list there. The remembered
 * NestedScrollConnection calls it after drags and flings to snap a half-open widget to COLLAPSED
 * or FAVOURITES.
 */
package com.jalbenex.home.bank.ui.model.accountwidget

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * State holder for all animation calculations of the account widget.
 *
 * The account Widget height is divided in two parts : account items and section items.
 */
class AccountWidgetAnimationState(
    val uiState: AccountWidgetUIState,
    val density: Density
) {
    /**
     * These are the items that get the stacked transformation; their indices are compared with
     * accountItems.lastIndex in animatedAccountItemTransformation.
     */
    val accountItems: List<AccountWidgetViewItem> = uiState.viewItems
    val sectionItems: List<AccountWidgetViewItem> = uiState.otherItems

    /** Whether the blur render effect is supported on this device. */
    private val blurEnabled: Boolean = BlurEffect(20f, 20f).isSupported()

    /**
     * Height of the first account item, or 0.dp when there are none; it shifts the point where
     * scrollProgress starts counting.
     */
    private val firstItemOffset: Dp = uiState.viewItems.firstOrNull()?.height ?: 0.dp

    private val firstItemOffsetPx: Float = with(density) { firstItemOffset.toPx() }

    /**
     * uiState.totalWidth is taken as dp and converted to pixels; scrollProgress reaches 0 once the
     * scroll plus the first item's height equals this value.
     */
    private val collapsedOffsetPx: Float = with(density) { uiState.totalWidth.dp.toPx() }

    /** Negated first item offset in whole pixels, used by [scrollProgress]. */
    private val negativeFirstItemOffsetPx: Int = -firstItemOffsetPx.toInt()

    private val overlapFraction: Float = ACCOUNT_WIDGET_OVERLAP_FRACTION

    val collapsedOffset: Dp = uiState.totalWidth.dp

    /**
     * Same value as collapsedOffsetPx; onPreFling also compares the fling velocity against it.
     */
    val expandedOffsetPx: Float = collapsedOffsetPx

    /** Scroll offset used to position the widget at collapsed state */
    val accountScrollOffset: Int = if (uiState.viewItems.isNotEmpty()) {
        (expandedOffsetPx * overlapFraction).toInt()
    } else {
        // With no account items there is nothing to stack, so the collapsed position is the top of
        // the widget item; otherwise an expandedOffsetPx of 300 gives (300 * 0.49).toInt() = 147.
        0
    }

    /**
     * Applies animations for account Item.
     * The stacked effect should only be applied to the account Items.
     * Section items must be not affected.
     */
    fun Modifier.animatedAccountItemTransformation(
        accountViewItem: AccountWidgetViewItem,
        index: Int,
        scrollRatio: () -> Float,
        coercedScrollRatio: () -> Float
    ): Modifier {
        return this.then(Modifier.graphicsLayer {
            val initialBottomPadding = 10.dp
            // A fixed 10dp shadow, independent of the scroll ratio.
            this.shadowElevation = initialBottomPadding.toPx()

            // Reverse ratio to shrink items
            val reverseRatio = 1f - coercedScrollRatio()

            // Counts the places up to the last account item: with three accounts, index 0 gives 2
            // and index 2 gives 0, and indices past lastIndex clamp to 0.
            val distanceFromLast = (accountItems.lastIndex - index).coerceAtLeast(0)

            // False for any index outside accountItems, so such items take the coerced ratio
            // below.
            val lastOfAccounts = accountItems.lastIndex == index


            // Scale items depending on their distance from the last account item
            val scale = if (index < accountItems.size) {
                // The last account item uses a fixed scale factor
                val maxScale = if (lastOfAccounts) {
                    ACCOUNT_ITEM_SCALE_FACTOR_LAST
                } else {
                    // For index 0 of three accounts this is 2 * 0.2 = 0.4, so the scale falls from
                    // 1 at coerced ratio 1 to 0.6 at ratio 0, while the last item only shrinks to
                    // 0.92.
                    distanceFromLast * ACCOUNT_ITEM_SCALE_FACTOR
                }
                1f - maxScale * reverseRatio
            } else {
                // Indices at or beyond accountItems.size are never scaled.
                1f
            }
            // If it's last of accounts, we follow the scroll ratio
            val currentScrollOffsetRatio = if(lastOfAccounts) scrollRatio() else coercedScrollRatio()
            // At ratio 1 the item is lifted by its full verticalOffset and at 0 it is not moved;
            // the last item follows the uncoerced ratio, so its shift is not held to the coerced
            // range.
            val offset = accountViewItem.verticalOffset * currentScrollOffsetRatio
            this.translationY = -offset.toPx()
            this.scaleX = scale
            this.scaleY = scale

            // Only non-last account items fade: at distance 1 toward 0.6, at distance 2 or more
            // toward 0.4. For example, distance 1 at reverse ratio 0.5 gives 0.8. The last item
            // and indices past the list leave alpha unassigned.
            if (distanceFromLast != 0 && distanceFromLast >= 1) {
                this.alpha = (lerp(1f, if (distanceFromLast == 1) 0.6f else 0.4f, reverseRatio))
            }

            // When BlurEffect is unsupported, this whole step is skipped and renderEffect is never
            // assigned.
            if (blurEnabled) {
                val blurRadius = lerp(0f, 20f, reverseRatio)
                // Only items two or more places from the last item blur, with a radius rising
                // linearly to 20 as the reverse ratio reaches 1; at ratio 1 the radius is 0 and
                // the effect is cleared to null.
                val shouldBlur = blurRadius != 0f && distanceFromLast != 0 && distanceFromLast >= 2
                renderEffect = if (shouldBlur) {
                    BlurEffect(blurRadius, blurRadius, TileMode.Decal)
                } else {
                    null
                }
            }
        })
    }

    /** Corresponds to the overall scroll progress matching with this current state */
    fun scrollProgress(scroll: Int): Float {
        // Shifts the scroll by the first item's height. With collapsedOffsetPx 300 and a first
        // item of 100 px, scroll 0 gives (300-100)/200 = 1, scroll 100 gives 0.5 and scroll 200
        // gives 0. Larger scrolls go negative, since only the upper bound is clamped.
        val clampedScroll = (scroll - negativeFirstItemOffsetPx).coerceAtLeast(0)
        return ((collapsedOffsetPx - clampedScroll) / (collapsedOffsetPx + negativeFirstItemOffsetPx)).coerceAtMost(1f)
    }

    /**
     * Scroll ratio for the list position: 1 while the list is above the widget item, 0 once past
     * it, and [scrollProgress] of the scroll offset on it. Always 0 without account items.
     */
    fun scrollRatio(listState: LazyListState, accountWidgetIndex: Int): Float = when {
        // Checked first, so an empty account list yields 0 whatever the list position.
        accountItems.isEmpty() -> 0f
        listState.firstVisibleItemIndex < accountWidgetIndex -> 1f
        listState.firstVisibleItemIndex > accountWidgetIndex -> 0f
        else -> scrollProgress(listState.firstVisibleItemScrollOffset)
    }

    /**
     * Scrolls the list to the correct position for the given [AccountWidgetScrollState],
     * then calls [onScrollCompleted].
     */
    suspend fun scrollToPosition(
        accountWidgetScrollState: AccountWidgetScrollState?,
        listState: LazyListState,
        isOtherAccountSectionOpen: () -> Boolean,
        accountWidgetIndex: () -> Int,
        otherAccountsSectionIndex: () -> Int,
        onScrollCompleted: () -> Unit
    ) {
        // Each state resolves to a list item index and a pixel offset; null yields no pair, so no
        // scroll happens and onScrollCompleted is not called.
        val (index, offset) = when (accountWidgetScrollState) {
            null -> null to null

            // The collapsed position is the widget item scrolled in by accountScrollOffset, for
            // example 147 px when expandedOffsetPx is 300.
            AccountWidgetScrollState.COLLAPSED -> accountWidgetIndex() to accountScrollOffset

            AccountWidgetScrollState.OTHER_ACCOUNTS -> otherAccountsSectionIndex() to 0

            AccountWidgetScrollState.FAVOURITES -> {
                if (isOtherAccountSectionOpen()) {
                    // With the other accounts section open, the offset is minus 50dp in pixels,
                    // for example -100 at density 2, which scrolls back 50dp before the widget
                    // item's top; otherwise the target is the same as OTHER_ACCOUNTS.
                    accountWidgetIndex() to -(with(density) { 50.dp.toPx() }.toInt())
                } else {
                    otherAccountsSectionIndex() to 0
                }
            }

            // Top of the list.
            AccountWidgetScrollState.FULLY_OPENED -> 0 to 0
        }
        if (offset != null && index != null) {
            // animateScrollToItem suspends until the animation ends, so onScrollCompleted runs
            // only afterwards; if the coroutine is cancelled first, the callback is skipped.
            listState.animateScrollToItem(index, offset)
            onScrollCompleted()
        }
    }

    companion object {
        // Some scale values used for the animation.
        private const val ACCOUNT_ITEM_SCALE_FACTOR = 0.2f

        private const val ACCOUNT_ITEM_SCALE_FACTOR_LAST = 0.08f

        /**
         * Share of expandedOffsetPx that is scrolled into the widget item at the collapsed
         * position.
         */
        private const val ACCOUNT_WIDGET_OVERLAP_FRACTION = 0.49f

        /**
         * Its scale of 1 + 0.08 * reverse ratio roughly cancels the 0.92 shrink that
         * animatedAccountItemTransformation gives the last account item (0.92 * 1.08 ≈ 0.99), and
         * it pushes content down by up to 10dp as the ratio falls to 0.
         */
        fun Modifier.lastAccountContentScale(coercedScrollRatio: () -> Float): Modifier {
            return this.then(Modifier.graphicsLayer {
                val reverseRatio = 1f - coercedScrollRatio()
                val scale = 1f + ACCOUNT_ITEM_SCALE_FACTOR_LAST * reverseRatio
                val initialTopPadding = 10.dp
                val topPaddingPx = initialTopPadding.toPx() * reverseRatio
                this.translationY = topPaddingPx
                this.scaleX = scale
                this.scaleY = scale
            })
        }
    }

    /**
     * Equality, and the hashCode below, cover only uiState and density, because every other
     * property is derived from them at construction.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountWidgetAnimationState) return false

        return uiState == other.uiState && density == other.density
    }

    override fun hashCode(): Int {
        var result = uiState.hashCode()
        result = 31 * result + density.hashCode()
        return result
    }

    override fun toString(): String {
        return "AccountWidgetAnimationState(uiState=$uiState, density=$density)"
    }
}

@Composable
fun rememberAccountWidgetAnimationState(
    state: AccountWidgetUIState,
    density: Density,
): AccountWidgetAnimationState {
    // Keyed on viewItems and density only, so a new state that differs elsewhere, such as in
    // otherItems or totalWidth, keeps the earlier instance and its earlier uiState.
    return remember(state.viewItems, density) {
        AccountWidgetAnimationState(
            uiState = state,
            density = density
        )
    }
}

@Composable
fun rememberAccountWidgetNestedScrollConnection(
    animationState: AccountWidgetAnimationState,
    scrollThreshold: Float,
    lazyListState: LazyListState,
    isOtherAccountSectionOpen: () -> Boolean,
    accountWidgetIndex: () -> Int,
    otherAccountsSectionIndex: () -> Int,
    coercedScrollRatio : () -> Float,
    onScrollCompleted: () -> Unit,
): NestedScrollConnection {

    val coroutineScope = rememberCoroutineScope()
    // Keyed on animationState, scrollThreshold and lazyListState; the lambda parameters are
    // captured at creation and are not keys, so replacing them alone does not reach this
    // connection.
    return remember(animationState, scrollThreshold, lazyListState) {

        object : NestedScrollConnection {

            /**
             * A fling from outside the widget item must beat three times scrollThreshold to snap.
             */
            private val threshold = scrollThreshold * 3

            /**
             * Set after onPreFling finishes a snap and cleared at the end of onPostScroll and
             * onPostFling, so onPostFling does not snap a fling that was already handled.
             */
            private var isAnimating = false

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                return super.onPreScroll(available, source)
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {

                // Snaps only when the widget is partly open, strictly between 0 and 1.
                val isInRange = coercedScrollRatio() > 0f && coercedScrollRatio() < 1f

                    if (!isAnimating &&
                        lazyListState.firstVisibleItemIndex == accountWidgetIndex() && isInRange &&
                        !lazyListState.isScrollInProgress && source == NestedScrollSource.Drag) {
                        // A ratio up to 0.95 snaps to COLLAPSED and anything above snaps to
                        // FAVOURITES; for example 0.6 collapses and 0.97 goes to FAVOURITES.
                        val state = if (coercedScrollRatio() <= 0.95f) {
                            AccountWidgetScrollState.COLLAPSED
                        } else {
                            AccountWidgetScrollState.FAVOURITES
                        }
                        // onPostScroll cannot suspend, so the animated scroll is launched in the
                        // composition's coroutine scope and this method returns at once.
                        coroutineScope.launch {
                            animationState.scrollToPosition(
                                accountWidgetScrollState = state,
                                listState = lazyListState,
                                isOtherAccountSectionOpen = isOtherAccountSectionOpen,
                                accountWidgetIndex = accountWidgetIndex,
                                otherAccountsSectionIndex = otherAccountsSectionIndex,
                                onScrollCompleted = onScrollCompleted
                            )
                        }
                    }
                    isAnimating = false
                return super.onPostScroll(consumed, available, source)
            }

            override suspend fun onPreFling(available: Velocity): Velocity {

                val velocity = abs(available.x)

                // Requires that the widget item is the first visible item and that the fling has a
                // nonzero x velocity.
                val firstCondition = velocity > 0 && lazyListState.firstVisibleItemIndex == accountWidgetIndex()

                if (firstCondition) {

                    val offset  = lazyListState.firstVisibleItemScrollOffset
                    // Snaps only when the velocity exceeds expandedOffsetPx, and above the
                    // collapsed offset only when it is positive; at exactly accountScrollOffset
                    // neither side holds, so the fling is passed on.
                    val secondCondition = (offset > animationState.accountScrollOffset && (available.x > animationState.expandedOffsetPx)) ||
                            (offset < animationState.accountScrollOffset &&
                                    (abs(available.x) > animationState.expandedOffsetPx))

                    if (secondCondition) {
                        val targetState = if (available.x > 0) {
                            AccountWidgetScrollState.FAVOURITES
                        } else {
                            AccountWidgetScrollState.COLLAPSED
                        }

                        // The widget is already fully at FAVOURITES with ratio 1, so the fling is
                        // left to the list.
                        if (targetState == AccountWidgetScrollState.FAVOURITES && coercedScrollRatio() == 1f) {
                            return super.onPreFling(available)
                        }

                        // This call is awaited, so isAnimating is set only after the scroll
                        // animation finishes.
                        animationState.scrollToPosition(
                            accountWidgetScrollState = targetState,
                            onScrollCompleted = onScrollCompleted,
                            listState = lazyListState,
                            isOtherAccountSectionOpen = isOtherAccountSectionOpen,
                            accountWidgetIndex = accountWidgetIndex,
                            otherAccountsSectionIndex = otherAccountsSectionIndex
                        )
                        isAnimating = true
                        return available // consume the fling
                    } else {
                        return super.onPreFling(available)
                    }
                } else if (available.x > 0 && lazyListState.firstVisibleItemIndex > accountWidgetIndex()) {
                    // The widget item is above the viewport; a positive fling past the threshold
                    // brings the list back to the collapsed position.
                    if (available.x > threshold) {
                        val targetState = AccountWidgetScrollState.COLLAPSED
                        animationState.scrollToPosition(
                            accountWidgetScrollState = targetState,
                            onScrollCompleted = onScrollCompleted,
                            listState = lazyListState,
                            isOtherAccountSectionOpen = isOtherAccountSectionOpen,
                            accountWidgetIndex = accountWidgetIndex,
                            otherAccountsSectionIndex = otherAccountsSectionIndex
                        )
                        isAnimating = true
                        return available // consume the fling
                    } else {
                        return super.onPreFling(available)
                    }
                } else if (available.x < 0 && lazyListState.firstVisibleItemIndex < accountWidgetIndex()) {
                    // The widget item is below the first visible item; a negative fling past the
                    // threshold likewise snaps to COLLAPSED.
                    if (abs(available.x) > threshold) {
                        val targetState = AccountWidgetScrollState.COLLAPSED
                        animationState.scrollToPosition(
                            accountWidgetScrollState = targetState,
                            onScrollCompleted = onScrollCompleted,
                            listState = lazyListState,
                            isOtherAccountSectionOpen = isOtherAccountSectionOpen,
                            accountWidgetIndex = accountWidgetIndex,
                            otherAccountsSectionIndex = otherAccountsSectionIndex
                        )
                        isAnimating = true
                        return available // consume the fling
                    } else {
                        return super.onPreFling(available)
                    }
                } else {
                    return super.onPreFling(available)
                }
            }

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {

                val isInRange = coercedScrollRatio() > 0f && coercedScrollRatio() < 1f

                // Uses the same 0.95 snap as onPostScroll but without the drag-source check, and
                // awaits it in place; it is skipped when onPreFling has already set isAnimating.
                if (!isAnimating &&
                    lazyListState.firstVisibleItemIndex == accountWidgetIndex() &&
                    !lazyListState.isScrollInProgress && isInRange) {
                    val state = if (coercedScrollRatio() <= 0.95f) {
                        AccountWidgetScrollState.COLLAPSED
                    } else {
                        AccountWidgetScrollState.FAVOURITES
                    }
                    animationState.scrollToPosition(
                        accountWidgetScrollState = state,
                        listState = lazyListState,
                        isOtherAccountSectionOpen = isOtherAccountSectionOpen,
                        accountWidgetIndex = accountWidgetIndex,
                        otherAccountsSectionIndex = otherAccountsSectionIndex,
                        onScrollCompleted = onScrollCompleted
                    )
                }
                isAnimating = false
                return super.onPostFling(consumed, available)
            }
        }
    }
}
