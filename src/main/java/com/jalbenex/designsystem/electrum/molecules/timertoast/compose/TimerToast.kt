/*
 * Shows a card-style toast whose border carries a brand-colored progress line driven by a float
 * animation that runs from 0 to 1 over the chosen duration and then calls onTimeout. A one-shot
 * LaunchedEffect flips a visibility flag, and that flag switches the animation target from 0 to 1.
 * On every draw, drawBehind rebuilds a rounded border path and strokes the subPath of it obtained
 * with start = progress and end = 1. The card body stacks an optional Lottie icon, a title and a
 * subtitle, and each one appears only when its argument is non-null.
 */
package com.jalbenex.designsystem.electrum.molecules.timertoast.compose

import androidx.annotation.RawRes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.subPath
import com.jalbenex.designsystem.electrum.molecules.timertoast.compose.style.TimerToastDuration
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ElectrumTimerToast(
    modifier: Modifier = Modifier,
    @RawRes iconRes: Int? = null,
    title: String? = null,
    subtitle: String? = null,
    color: Color = ElectrumTheme.colors.background.neutral.z0,
    duration: TimerToastDuration = TimerToastDuration.Normal,
    onTimeout: (() -> Unit)? = null
) {
    val progressColor = ElectrumTheme.colors.brand.primary
    // A radius token is used as the stroke width here, and it is converted to pixels inside the
    // draw scope.
    val borderWidth = ElectrumTheme.radius.s

    // A single Path instance is kept across recompositions and draws, so the draw block must reset
    // it before adding segments.
    val borderPath = remember { Path() }

    val isVisible = remember { mutableStateOf(false) }
    // While the flag is false the target is 0, so the first frame starts at 0. When the flag
    // becomes true, the value eases to 1 over duration.durationMillis. finishedListener fires when
    // the value settles on its target, and a null onTimeout is simply skipped.
    val progress by animateFloatAsState(
        targetValue = if (isVisible.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = duration.durationMillis,
            delayMillis = 0,
            easing = FastOutSlowInEasing
        ),
        finishedListener = { onTimeout?.invoke() }
    )
    // The Unit key runs this block once per entry into composition. Setting the flag after the
    // first frame is what makes the animation actually travel from 0 to 1 instead of starting at
    // 1.
    LaunchedEffect(Unit) {
        isVisible.value = true
    }

    Card(
        modifier = modifier
            .padding(ElectrumTheme.spacers.s)
            .drawBehind {
                val borderStroke = Stroke(width = borderWidth.toPx())
                // Rounded border path starting and ending at the top center
                borderPath.apply {
                    reset()
                    // The path starts at the top center and runs counter-clockwise, with fixed 26
                    // px corners whose control points sit on the card corners. For a 300×100 px
                    // card it goes
                    // (150,0)→(26,0)→curve→(0,26)→(0,74)→curve→(26,100)→(274,100)→curve→(300,74)→(300,26)→curve→(274,0)→(150,0).
                    moveTo(size.width / 2f, 0f)
                    lineTo(26f, 0f)
                    quadraticBezierTo(0f, 0f, 0f, 26f)
                    lineTo(0f, size.height - 26f)
                    quadraticBezierTo(0f, size.height, 26f, size.height)
                    lineTo(size.width - 26f, size.height)
                    quadraticBezierTo(
                        size.width,
                        size.height,
                        size.width,
                        size.height - 26f
                    )
                    lineTo(size.width, 26f)
                    quadraticBezierTo(size.width, 0f, size.width - 26f, 0f)
                    lineTo(size.width / 2f, 0f)
                }
                drawPath(
                    path = borderPath,
                    color = Color.Transparent,
                    style = borderStroke
                )
                // A fresh destination Path is allocated on each draw. As progress grows, start
                // moves toward end.
                drawPath(
                    path = borderPath.subPath(
                        destPath = Path(),
                        start = progress,
                        end = 1f
                    ),
                    color = progressColor,
                    style = borderStroke
                )
            },
        shape = RoundedCornerShape(ElectrumTheme.spacers.s),
        backgroundColor = color,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(ElectrumTheme.spacers.m),
            verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.s),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The composition loads asynchronously and is null until it is ready, so the icon area
            // may be empty on the first frames.
            iconRes?.let {
                val drawableComposition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(it))
                LottieAnimation(
                    composition = drawableComposition,
                    modifier = Modifier.size(ElectrumTheme.spacers.xl)
                )
            }

            title?.let {
                Text(
                    text = it,
                    color = ElectrumTheme.colors.text.primary,
                    style = ElectrumTheme.typography.headLine1,
                    textAlign = TextAlign.Center
                )
            }
            subtitle?.let {
                Text(
                    text = it,
                    color = ElectrumTheme.colors.text.secondary,
                    style = ElectrumTheme.typography.body.bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Renders three toasts with shared text: one with an icon, title and subtitle, one with a title
 * and subtitle, and one with a title only. This covers each combination of optional content.
 */
@Preview
@Composable
fun ElectrumTimerToastPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(ElectrumTheme.spacers.l)
    ) {
        ElectrumTimerToast(
            iconRes = R.raw.success_check,
            title = "Rechargement de 20 € effectué !",
            subtitle = "Nouveau solde : 23,48 €",
        )
        ElectrumTimerToast(
            title = "Rechargement de 20 € effectué !",
            subtitle = "Nouveau solde : 23,48 €",
        )
        ElectrumTimerToast(
            title = "Rechargement de 20 € effectué !",
        )
    }
}
