package com.jalbenex.feature.roulette.view.components

import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp

/**
 * A composable that displays a parallax effect on an image and its contents.
 * Below Android 12 only the content is shown, without the effect.
 *
 * @param content The content to be displayed inside the parallax view
 * @param painter The painter to be used to draw the image
 * @param modifier The modifier to be applied to the parallax view
 * @param amount The amount of parallax effect to be applied
 * @param sensorData The sensor data to be used to calculate the parallax effect
 */
@Composable
fun ParallaxView(
    content: @Composable () -> Unit = {},
    painter: Painter,
    modifier: Modifier = Modifier,
    amount: Int = 20,
    sensorData: SensorData?,
) {
    // A null sensorData yields 0, so every layer stays centred. For example, roll 0.5 with amount
    // 20 gives 10, used below as dp.
    val roll by remember(sensorData, amount) { derivedStateOf { (sensorData?.roll ?: 0f) * amount } }
    val pitch by remember(sensorData, amount) {
        derivedStateOf {
            (sensorData?.pitch ?: 0f) * amount
        }
    }

    Box(
        modifier = modifier
    ) {
        // Below Android 12 Modifier.blur has no effect, so only the content is drawn, with no
        // image, overlay or offset.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) content()
        else {
            // A 300×200 painter gives 1.5. The image and the content box share this ratio.
            val imageAspectRatio = painter.intrinsicSize.width / painter.intrinsicSize.height
            // Drawn first, so the overlay and content sit on top. It moves against the content and
            // further (roll 10 gives −15 dp, pitch 10 gives +20 dp).
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier
                    .offset {
                        IntOffset(
                            -(roll * 1.5f).dp.roundToPx(),
                            (pitch * 2f).dp.roundToPx()
                        )
                    }
                    .fillMaxSize()
                    .padding(horizontal = amount.dp)
                    .aspectRatio(imageAspectRatio)
                    .align(Alignment.Center)
                    .blur(
                        radius = 12.dp,
                        edgeTreatment = BlurredEdgeTreatment.Rectangle
                    ),
                contentScale = ContentScale.FillBounds
            )
            // The dimming layer follows the content's direction at 0.9 of its shift.
            Box(
                modifier = Modifier
                    .offset {
                        IntOffset(
                            (roll * 0.9f).dp.roundToPx(),
                            -(pitch * 0.9f).dp.roundToPx(),
                        )
                    }
                    .fillMaxSize()
                    .align(Alignment.Center)
                    .background(Color.Black.copy(alpha = 0.3f))
            )
            // The bias adds a small sideways shift on top of the offset, e.g. roll 10 gives 0.05.
            Box(
                modifier = Modifier
                    .offset {
                        IntOffset(
                            roll.dp.roundToPx(),
                            -pitch.dp.roundToPx()
                        )
                    }
                    .fillMaxSize()
                    .aspectRatio(imageAspectRatio)
                    .align(Alignment.Center),
                contentAlignment = BiasAlignment(roll * 0.005f, 0f),
            ) {
                content()
            }
        }


    }
}
