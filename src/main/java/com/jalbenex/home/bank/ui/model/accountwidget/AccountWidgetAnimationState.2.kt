package com.jalbenex.home.bank.ui.model.accountwidget

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.launch
import kotlin.math.abs

@Composable
fun rememberAccountWidgetAnimation(
    state: AccountWidgetUIState,
    density: Density,
): AccountWidgetAnimationState {
    // The animation state is rebuilt only when viewItems or density change; other changes to the
    // UI state keep the existing instance.
    return remember(state.viewItems, density) {
        AccountWidgetAnimationState(
            initialState = state,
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
    // Only these three values are keys, so the lambdas and coroutineScope from the first
    // composition are kept until one of them changes.
    return remember(animationState, scrollThreshold, lazyListState) {

        object : NestedScrollConnection {

            /**
             * The fling cut-off is three times scrollThreshold, so a threshold of 100f needs an x
             * velocity above 300f.
             */
            private val threshold = scrollThreshold * 3

            private var isAnimating = false

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                return super.onPreScroll(available, source)
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {

                // A ratio strictly between 0 and 1 means the widget is neither fully collapsed nor
                // fully at favourites.
                val isInRange = coercedScrollRatio() > 0f && coercedScrollRatio() < 1f

                    // The widget settles only after a drag, once the list has stopped scrolling
                    // with the widget first visible and part-way scrolled.
                    if (!isAnimating &&
                        lazyListState.firstVisibleItemIndex == accountWidgetIndex() && isInRange &&
                        !lazyListState.isScrollInProgress && source == NestedScrollSource.Drag) {
                        // Ratios up to 0.95 collapse, so 0.95 collapses and 0.96 snaps to
                        // favourites.
                        val state = if (coercedScrollRatio() <= 0.95f) {
                            AccountWidgetScrollState.COLLAPSED
                        } else {
                            AccountWidgetScrollState.FAVOURITES
                        }
                        // onPostScroll is not a suspend function, so the animation is launched in
                        // the remembered scope.
                        coroutineScope.launch {
                            animationState.scrollToPosition(
                                state = state,
                                lazyListState = lazyListState,
                                isOtherAccountSectionOpen = isOtherAccountSectionOpen,
                                accountWidgetIndex = accountWidgetIndex,
                                otherAccountsSectionIndex = otherAccountsSectionIndex,
                                onCompletion = onScrollCompleted
                            )
                        }
                    }
                    // isAnimating is set only after a fling's scrollToPosition returns. This reset
                    // means it skips at most one settle, here or in onPostFling.
                    isAnimating = false
                return super.onPostScroll(consumed, available, source)
            }

            override suspend fun onPreFling(available: Velocity): Velocity {

                // Only the x component of the velocity is read, so y velocity never triggers these
                // branches.
                val velocity = abs(available.x)

                val firstCondition = velocity > 0 && lazyListState.firstVisibleItemIndex == accountWidgetIndex()

                if (firstCondition) {

                    val offset  = lazyListState.firstVisibleItemScrollOffset
                    // Above accountScrollOffset, only a positive x velocity beyond
                    // expandedOffsetPx counts. Below it, either direction counts if its magnitude
                    // exceeds expandedOffsetPx.
                    val secondCondition = (offset > animationState.accountScrollOffset && (available.x > animationState.expandedOffsetPx)) ||
                            (offset < animationState.accountScrollOffset &&
                                    (abs(available.x) > animationState.expandedOffsetPx))

                    if (secondCondition) {
                        val targetState = if (available.x > 0) {
                            AccountWidgetScrollState.FAVOURITES
                        } else {
                            AccountWidgetScrollState.COLLAPSED
                        }

                        // If the widget is already fully at favourites, no animation runs and the
                        // fling passes through unchanged.
                        if (targetState == AccountWidgetScrollState.FAVOURITES && coercedScrollRatio() == 1f) {
                            return super.onPreFling(available)
                        }

                        animationState.scrollToPosition(
                            state = targetState,
                            onCompletion = onScrollCompleted,
                            lazyListState = lazyListState,
                            isOtherAccountSectionOpen = isOtherAccountSectionOpen,
                            accountWidgetIndex = accountWidgetIndex,
                            otherAccountsSectionIndex = otherAccountsSectionIndex
                        )
                        isAnimating = true
                        // Returning all of the velocity keeps the list from flinging on its own
                        // while the widget animates.
                        return available // consume the fling
                    } else {
                        return super.onPreFling(available)
                    }
                } else if (available.x > 0 && lazyListState.firstVisibleItemIndex > accountWidgetIndex()) {
                    if (available.x > threshold) {
                        val targetState = AccountWidgetScrollState.COLLAPSED
                        animationState.scrollToPosition(
                            state = targetState,
                            onCompletion = onScrollCompleted,
                            lazyListState = lazyListState,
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
                    // When an earlier item is first visible, only a negative x fling stronger than
                    // threshold collapses the widget.
                    if (abs(available.x) > threshold) {
                        val targetState = AccountWidgetScrollState.COLLAPSED
                        animationState.scrollToPosition(
                            state = targetState,
                            onCompletion = onScrollCompleted,
                            lazyListState = lazyListState,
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

                if (!isAnimating &&
                    lazyListState.firstVisibleItemIndex == accountWidgetIndex() &&
                    !lazyListState.isScrollInProgress && isInRange) {
                    val state = if (coercedScrollRatio() <= 0.95f) {
                        AccountWidgetScrollState.COLLAPSED
                    } else {
                        AccountWidgetScrollState.FAVOURITES
                    }
                    // onPostFling suspends, so the settle animation runs inline and is not
                    // launched.
                    animationState.scrollToPosition(
                        state = state,
                        lazyListState = lazyListState,
                        isOtherAccountSectionOpen = isOtherAccountSectionOpen,
                        accountWidgetIndex = accountWidgetIndex,
                        otherAccountsSectionIndex = otherAccountsSectionIndex,
                        onCompletion = onScrollCompleted
                    )
                }
                isAnimating = false
                return super.onPostFling(consumed, available)
            }
        }
    }
}
