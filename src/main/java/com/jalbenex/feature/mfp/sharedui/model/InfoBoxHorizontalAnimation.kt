/*
 * Builds the transition for an info box whose text changes: new text slides in from the right and
 * fades in, while old text slides left and fades out at the same time. The slide and the fade both
 * last 400 ms, so they end together.
 */
package com.jalbenex.feature.mfp.sharedui.model

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset

/**
 * Linear easing gives the slide a constant speed, while the fade keeps tween's default easing, so
 * their progress differs midway.
 */
private val horizontalOffsetSpec: TweenSpec<IntOffset> = tween(
    durationMillis = 400,
    easing = LinearEasing,
)

private val fadeSpec: TweenSpec<Float> = tween(
    durationMillis = 400,
)

/**
 * 信息框文字内容变化时的水平滑动 + 渐变动画。
 *
 * 新内容从右侧滑入，旧内容向左滑出（固定 400 像素偏移）。
 */
fun horizontalAnim(): ContentTransform {
    val enter = slideInHorizontally(
        animationSpec = horizontalOffsetSpec,
        initialOffsetX = { 400 },
    ) + fadeIn(animationSpec = fadeSpec)

    val exit = slideOutHorizontally(
        animationSpec = horizontalOffsetSpec,
        targetOffsetX = { -400 },
    ) + fadeOut(animationSpec = fadeSpec)

    return enter togetherWith exit
}
