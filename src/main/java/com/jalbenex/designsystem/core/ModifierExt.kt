/*
 * Compose Modifier extensions for click handling, gesture blocking, drawing effects, test tags and
 * sizing helpers. The click variants form layers: debounceRippleClickable forwards to
 * rippleClickable, and debounceClickable and debounceLongClickable forward to the no-ripple
 * debounced versions. Those versions wrap onClick through debounceClick before handing it to
 * clickable or combinedClickable. No state is shared between modifiers; each composed variant
 * remembers its own MutableInteractionSource per call site. The drawing helpers either paint
 * behind the content, over it, or use an offscreen layer so a brush can mask the content.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.jalbenex.designsystem.core

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.scale
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import com.jalbenex.designsystem.core.util.debounceClick
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.ShimmerBounds
import com.valentinilk.shimmer.rememberShimmer
import com.valentinilk.shimmer.shimmer
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun Modifier.debounceRippleClickable(
    interactionSource: MutableInteractionSource? = null,
    indicationColor: Color? = null,
    isRippleBounded: Boolean = true,
    isEnabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    shape: Shape? = null,
    debounceTime: Long = 500L,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit
): Modifier {
    // The only difference from calling rippleClickable directly is the debounceTime default, which
    // is 500 ms here and 0 ms there.
    return this.rippleClickable(
        interactionSource = interactionSource,
        indicationColor = indicationColor,
        isRippleBounded = isRippleBounded,
        isEnabled = isEnabled,
        onClickLabel = onClickLabel,
        role = role,
        shape = shape,
        debounceTime = debounceTime,
        onLongClick = onLongClick,
        onClick = onClick
    )
}
fun Modifier.shimmer(durationMillis: Int, delayMillis: Int = durationMillis): Modifier =
    composed {
        // The current shimmer theme is copied with only animationSpec replaced. delayMillis
        // defaults to durationMillis, and with Restart the delay repeats each cycle, so
        // durationMillis 1000 gives a 1000 ms pause before each 1000 ms sweep.
        shimmer(
            rememberShimmer(
                ShimmerBounds.View,
                LocalShimmerTheme.current.copy(
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = durationMillis, delayMillis = delayMillis, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart
                    )
                )
            )
        )
    }
/**
 * A null resId returns the chain unchanged, so callers can pass an optional id without branching.
 */
fun Modifier.testTag(resId: Int?): Modifier =
    if (resId != null) {
        composed {
            val context = LocalContext.current
            semantics(mergeDescendants = false) {
                // getResourceName yields the full "package:type/entry" name, so the tag carries
                // the package and type as well as the entry name; an id that is not a resource
                // makes Resources throw.
                val label = context.resources.getResourceName(resId)
                testTag = label
            }
        }
    } else {
        this
    }
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testableHierarchy(): Modifier =
    semantics(mergeDescendants = false) {
        // This lets UI Automator see Compose test tags as resource ids for this node and its
        // descendants.
        testTagsAsResourceId = true
    }
/**
 * The bottom navigation-bar inset is added to the extra padding, so a 48 dp inset plus 8 dp gives
 * 56 dp of bottom padding.
 */
fun Modifier.applySafeNavigationBarPadding(additionalPadding: Dp = 0.dp): Modifier = composed {
    return@composed padding(
        bottom = WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).asPaddingValues()
            .calculateBottomPadding() + additionalPadding
    )
}
fun Modifier.bitmapAspectRatio(imageBitmap: ImageBitmap): Modifier {
    // The ratio is width over height; a 1920x1080 bitmap gives about 1.78.
    val aspectRatio = imageBitmap.width.toFloat() / imageBitmap.height.toFloat()
    return aspectRatio(aspectRatio)
}
fun Modifier.imageVectorAspectRatio(imageVector: ImageVector): Modifier {
    val aspectRatio = imageVector.defaultWidth / imageVector.defaultHeight
    return aspectRatio(aspectRatio)
}
fun Modifier.painterAspectRatio(painter: Painter): Modifier {
    val aspectRatio = painter.intrinsicSize.width / painter.intrinsicSize.height
    return aspectRatio(aspectRatio)
}
fun Modifier.modifierIf(condition: Boolean, modifier: Modifier.() -> Modifier): Modifier {
    // The lambda runs on a fresh Modifier and its result is appended with then, so inside it the
    // receiver is not the existing chain.
    return if (condition) this then modifier(Modifier) else this
}
fun Modifier.customShadow(
    alpha: Float = 0.02f,
    color: Color = Color.Black,
    cornerRadius: Dp = 0.dp,
    blurRadius: Dp = 7.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 2.dp,
    clip: Boolean = false,
    enabled: Boolean = true
): Modifier {
    // This is the factor that grows a side by spread on each end. With spread 2 px and width 100
    // px it gives 1.04, so the 100 px rect scaled about its center reaches 104 px.
    fun shadowScale(spread: Float, boundingSize: Float): Float {
        return 2f * spread / boundingSize + 1f
    }
    return drawBehind {
        val darkEndColor = color.copy(alpha = 0f).toArgb()
        val actualColor = color.copy(alpha = alpha)
            .toArgb()
        if (enabled) {
            drawIntoCanvas {
                val canvas = it
                val paint: Paint = Paint()
                val frameworkPaint: android.graphics.Paint = paint.asFrameworkPaint()
                frameworkPaint.setColor(darkEndColor) // transparent fill, so only the shadow layer shows

                // The framework shadow layer draws a blurred copy of the shape in actualColor,
                // offset by offsetX and offsetY. Because the fill itself is transparent, only that
                // shadow appears behind the content.
                frameworkPaint.setShadowLayer(
                    blurRadius.toPx(),
                    offsetX.toPx(),
                    offsetY.toPx(),
                    actualColor
                )

                // save and restore bracket the spread scale so it does not carry over to later
                // drawing on the same canvas.
                canvas.save()
                // support spread
                if (spread > 0.dp) {
                    val scaleX = shadowScale(spread.toPx(), size.width)
                    val scaleY = shadowScale(spread.toPx(), size.height)
                    canvas.scale(scaleX, scaleY, center.x, center.y)
                }
                // With clip set, the shape is a square-cornered rect and cornerRadius is not used.
                if (clip) {
                    canvas.drawRect(0f, 0f, size.width, size.height, paint)
                } else {
                    canvas.drawRoundRect(0f, 0f, size.width, size.height, cornerRadius.toPx(), cornerRadius.toPx(), paint)
                }
                canvas.restore()
            }
        }
    }
}
/**
 * The rect is drawn after drawContent, so the tint covers the content as well as any background.
 * Nothing is cached in drawWithCache.
 */
fun Modifier.darkenBackground(alpha: Float, color: Color): Modifier = this.then(
    Modifier.drawWithCache {
        onDrawWithContent {
            drawContent()
            drawRect(color = color, alpha = alpha)
        }
    }
)
/**
 * PointerEventPass.Initial delivers events here before descendants see them. Every change is
 * consumed, so children get no usable input. onGesture runs once per pointer event, which includes
 * moves as well as downs. The loop ends only when the pointer input coroutine is cancelled.
 */
fun Modifier.disableGesture(onGesture: () -> Unit = {}): Modifier = pointerInput(Unit) {
    awaitPointerEventScope {
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Initial)
            val changes = event.changes
            onGesture.invoke()
            changes.forEach { it.consume() }
        }
    }
}
// Consumes the horizontal part of scrolls and flings before the children get them
fun Modifier.consumeAllNestedScroll(): Modifier = nestedScroll(connection = object : NestedScrollConnection {
    // Only the x part is claimed, so an available (30, -12) returns (30, 0) and children receive
    // (0, -12).
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return available.copy(y = 0f)
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return available.copy(y = 0f)
    }
})
/**
 * The offscreen layer makes DstIn blend only against this element's pixels. Content is kept where
 * the brush is opaque and faded where it is transparent.
 */
fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }
fun Modifier.gradientBackground(colors: List<Color>, angle: Float) = this.then(
    Modifier.drawBehind {
        // angle is in degrees and is converted to radians here.
        val hr = angle / 180f * Math.PI
        val x = Math.cos(hr).toFloat()
        val y = Math.sin(hr).toFloat()
        // r is half the diagonal, so dr is a point on the circle around the center that just
        // encloses the box, in the angle's direction.
        val r = sqrt(size.width.pow(2) + size.height.pow(2)) / 2f
        val dr = center + Offset(x * r, y * r)
        // The start point is clamped into the box and its y is flipped. For a 100x50 box at angle
        // 0, r is about 55.9, dr is (105.9, 25), start is (100, 25) and end minus start is (0,
        // 25). The gradient therefore runs from the left edge to the right edge at mid height.
        val start = Offset(
            x = min(dr.x.coerceAtLeast(0f), size.width),
            y = size.height - min(dr.y.coerceAtLeast(0f), size.height)
        )
        val end = Offset(size.width, size.height)
        drawRect(
            brush = Brush.linearGradient(colors, end - start, start),
            size = size
        )
    }
)
fun Modifier.interceptAllGestures(onGestureTriggered: () -> Unit) =
    pointerInput(Unit) {
        // onPress fires on every down, so one tap calls onGestureTriggered on the press and again
        // on the tap. Because onDoubleTap is set, onTap waits out the double-tap timeout first.
        detectTapGestures(
            onTap = { _: Offset -> onGestureTriggered() },
            onLongPress = { _: Offset -> onGestureTriggered() },
            onDoubleTap = { _: Offset -> onGestureTriggered() },
            onPress = { _: Offset -> onGestureTriggered() }
        )
    }
/**
 * This is the inverse of fadingEdge: DstOut removes content where the brush is opaque and keeps it
 * where the brush is transparent.
 */
fun Modifier.maskEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        drawRect(brush = brush, blendMode = BlendMode.DstOut)
    }
fun Modifier.debounceNoRippleClickable(
    debounceTime: Long,
    onClick: () -> Unit,
): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }

    // The callback returned by debounceClick, not the raw onClick, is what clickable receives.
    val onDebouncedClick = debounceClick(
        debounceTime,
        onClick,
    )

    then(
        clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onDebouncedClick,
        )
    )
}
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.debounceNoRippleLongClickable(
    debounceTime: Long,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)?
): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }

    // Only the short click goes through debounceClick; onLongClick is passed to combinedClickable
    // as given.
    val onDebouncedClick = debounceClick(
        debounceTime,
        onClick,
    )

    then(
        combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = onDebouncedClick,
            onLongClick = onLongClick
        )
    )
}
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    val remembered = remember { MutableInteractionSource() }
    // Keying on onClick rebuilds the wrapper when a new callback is passed, so clickable never
    // keeps a stale one.
    val lambda = remember(onClick) {
        {
            onClick()
        }
    }
    clickable(
        interactionSource = remembered,
        indication = null,
        onClick = lambda
    )
}
/**
 * The default of 500 ms applies only through this entry point; debounceNoRippleClickable has no
 * default.
 */
fun Modifier.debounceClickable(
    debounceTime: Long = 500L,
    onClick: () -> Unit
): Modifier = this.debounceNoRippleClickable(debounceTime, onClick)
fun Modifier.debounceLongClickable(
    debounceTime: Long = 500L,
    onClick: () -> Unit,
    onLongClick: (() -> Unit)? = null,
): Modifier = this.debounceNoRippleLongClickable(debounceTime, onClick, onLongClick)

/**
 * Because of requireUnconsumed = false, a down that a child already consumed still starts the
 * repeat.
 */
fun Modifier.onTouchHeld(
    hapticFeedback: HapticFeedback, debounceTime: Long, onTouchHeld: () -> Unit,
): Modifier {
    return pointerInput(true) {
        coroutineScope {
            awaitEachGesture {
                val pointerInputChange = awaitFirstDown(requireUnconsumed = false)
                // The job fires immediately on the down, then again after each debounceTime delay.
                // With 200 ms and a 700 ms hold, it fires at about 0, 200, 400 and 600 ms, each
                // time with a long-press haptic.
                val initialTouchHeldJob = launch {
                    while (pointerInputChange.pressed) {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onTouchHeld()
                        delay(debounceTime)
                    }
                }
                // Stop repeating once the pointer is released or the gesture is cancelled
                waitForUpOrCancellation()
                initialTouchHeldJob.cancel()
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
fun Modifier.rippleClickable(
    interactionSource: MutableInteractionSource? = null,
    indicationColor: Color? = null,
    isRippleBounded: Boolean = true,
    isEnabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    shape: Shape? = null,
    debounceTime: Long = 0L,
    onLongClick: (() -> Unit)? = null,
    onClick: () -> Unit
): Modifier = composed {
    // Clipping before combinedClickable keeps both the ripple and the touch bounds inside the
    // shape. With no shape, no clip is added.
    val maskedModifier = shape?.let { clip(it) } ?: this
    val onDebouncedClick = debounceClick(
        debounceTime,
        onClick,
    )
    // With Color.Unspecified, the ripple uses its default color instead of a fixed one.
    val color = indicationColor ?: Color.Unspecified
    val indication = rememberRipple(
        bounded = isRippleBounded,
        color = color
    )
    // When no interactionSource is supplied, a remembered one is created so press state survives
    // recomposition.
    maskedModifier.combinedClickable(
        interactionSource = interactionSource ?: remember { MutableInteractionSource() },
        indication = indication,
        enabled = isEnabled,
        onClickLabel = onClickLabel,
        role = role,
        onClick = onDebouncedClick,
        onLongClick = onLongClick
    )
}

/**
 * Draws a translucent border of [borderColor] at [borderAlpha] around the element, then pads its
 * content inside the border.
 */
fun Modifier.borderedSurface(
    borderAlpha: Float,
    borderColor: Color,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    borderWidth: Dp = 1.dp,
    shape: Shape = CircleShape,
): Modifier = this
    .border(borderWidth, borderColor.copy(alpha = borderAlpha), shape)
    .padding(horizontal = horizontalPadding, vertical = verticalPadding)
