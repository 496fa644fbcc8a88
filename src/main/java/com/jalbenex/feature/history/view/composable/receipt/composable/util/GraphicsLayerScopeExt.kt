/*
 * Computes per-page alpha and scale for items in a pager, blending between an "outside" value and
 * an "inside" value according to how far each page is from the pager's current scroll position.
 * Both public extensions rely on one private interpolation helper and write its result straight
 * into the graphics layer.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable.util

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.util.lerp
import kotlin.math.absoluteValue

@OptIn(ExperimentalFoundationApi::class)
private fun PagerState.interpolateByPage(page: Int, outsideValue: Float, insideValue: Float) =
    lerp(
        start = outsideValue,
        stop = insideValue,
        fraction = 1f - (currentPage - page + currentPageOffsetFraction).absoluteValue.coerceIn(0f, 1f)
    )

@OptIn(ExperimentalFoundationApi::class)
fun GraphicsLayerScope.applyPageFade(
    pagerState: PagerState,
    page: Int,
    outsideFade: Float,
    insideFade: Float
) {
    alpha = pagerState.interpolateByPage(page, outsideFade, insideFade)
}

@OptIn(ExperimentalFoundationApi::class)
fun GraphicsLayerScope.applyPageScale(
    pagerState: PagerState,
    page: Int,
    outsideScale: Float,
    insideScale: Float
) {
    val scale = pagerState.interpolateByPage(page, outsideScale, insideScale)
    // The same factor goes on both axes so the page shrinks or grows without changing its aspect
    // ratio.
    scaleX = scale
    scaleY = scale
}
