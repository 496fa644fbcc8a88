/*
 * Draws a roulette item as a scratch card, optionally inside a parallax container, and reports
 * scratch starts and reveals to the tracker. RenderItem always takes the flat path through
 * provideComposable. It maps doOnLastFrame to the reveal callback and doOnMust to the
 * scratch-start callback. The revealedItems list is held by the provider instance and shared by
 * every item it draws. Because of it, the scratch-start event is sent once per item even after
 * recomposition.
 */
package com.jalbenex.feature.roulette.view.binders

import android.annotation.SuppressLint
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.jalbenex.designsystem.core.noRippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.roulette.RouletteBindersProvider
import com.jalbenex.feature.roulette.RouletteNavigatorImpl
import com.jalbenex.feature.roulette.model.RouletteItem
import com.jalbenex.feature.roulette.tracking.RouletteTracker
import com.jalbenex.feature.roulette.view.components.RouletteParallaxComposable
import com.jalbenex.feature.roulette.view.components.RouletteScratchComposable
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class RouletteViewBinderProviderImpl @Inject constructor(
    @ActivityContext private val activityContext: Context,
    private val rouletteNavigator: RouletteNavigatorImpl,
    private val tracker: RouletteTracker,
) : RouletteBindersProvider {
    /**
     * Lookups rely on RouletteItem equality. The list only grows and is never cleared while this
     * provider lives.
     */
    private val revealedItems = mutableListOf<RouletteItem>()

    // The item is drawn flat (no parallax); its reveal ends in doOnLastFrame, a scratch start in doOnMust.
    @Composable
    override fun RenderItem(
        modifier: Modifier?,
        item: RouletteItem,
        userFirstColor: Boolean,
        delayTime: Long,
        firstTime: Boolean,
        doOnMust: (lastFrame: Boolean) -> Unit,
        doOnLastFrame: (value: Boolean) -> Unit,
    ) = provideComposable(modifier, item, isParallax = false, onRevealed = doOnLastFrame, onScratching = doOnMust)

    @SuppressLint("ComposableNaming")
    @Composable
    fun provideComposable(
        modifier: Modifier?,
        rouletteItem: RouletteItem,
        isParallax: Boolean,
        onRevealed: (Boolean) -> Unit,
        onScratching: (Boolean) -> Unit,
    ) {
        // This flag survives recomposition, so a card stays revealed after the scratch ends even
        // if the item's own revealed field is still false.
        var revealed by remember { mutableStateOf(false) }
        // Wrapping the scratch card in a lambda lets the same content either be passed to the
        // parallax container or be invoked directly.
        val rouletteScratchComposable = @Composable {
            RouletteScratchComposable(
                rouletteItem = rouletteItem,
                revealed = rouletteItem.revealed || revealed,
                onSecondReveal = {
                    revealed = true
                    tracker.trackFieldRevealed(rouletteItem)
                    onRevealed(it)
                },
                onFirstReveal = {
                    // The scratch start is tracked only once per item
                    if (!revealedItems.contains(rouletteItem)) {
                        tracker.trackScratchStarted(rouletteItem)
                        revealedItems.add(rouletteItem)
                    }
                    onScratching(it)
                },
            )
        }

        // A tap anywhere in the box, with no ripple, calls onRevealed(false), which is the same
        // callback that the reveal uses.
        Box(
            modifier = (modifier ?: Modifier)
                .fillMaxWidth()
                .wrapContentHeight()
                .noRippleClickable { onRevealed(false) },
        ) {
            when {
                // RenderItem always passes false, so only direct callers of provideComposable get
                // this padded parallax wrapper.
                isParallax -> {
                    RouletteParallaxComposable(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight()
                            .padding(vertical = ElectrumTheme.spacers.m),
                        content = rouletteScratchComposable,
                    )
                }

                else -> rouletteScratchComposable.invoke()
            }
        }
    }
}
