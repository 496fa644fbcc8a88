/*
 * Shows a souvenir picture loaded asynchronously with Coil and reports whether it loaded. It keeps
 * the last seen URL in remembered state so a changed URL resets the loaded flag. The image request
 * asks for the reduced format of that URL, with two vertical gradients passed to fadingEdge and
 * maskEdge. A colour filter is animated from the visible flag. A null URL draws nothing and
 * reports false.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.jalbenex.core.extension.animatedColorFilter
import com.jalbenex.designsystem.core.fadingEdge
import com.jalbenex.designsystem.core.maskEdge
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.pictureupload.api.domain.model.PictureFormat

/**
 * Display the souvenir picture in its reduced format, with gradient edges
 * and an animated color filter.
 *
 * @param modifier      from the parent
 * @param pictureUrl    picture to display, nothing is shown when null
 * @param visible       drives the animated color filter
 * @param onLoaded      called with whether the picture could be loaded
 */
@Composable
fun ReceiptSouvenirPicture(
    modifier: Modifier = Modifier,
    pictureUrl: String?,
    visible: Boolean,
    onLoaded: (Boolean) -> Unit
) {
    // Stops for this gradient: the opposite background colour holds solid from 0 to 5% of the
    // height, then blends into brand primary by 25%. Brand primary then stays solid down to the
    // bottom.
    val background = Color(ElectrumTheme.colors.background.opposite.z0.value)
    val backgroundGradient = Brush.verticalGradient(
        0.0f to background,
        0.05f to background,
        0.25f to Color(ElectrumTheme.colors.brand.primary.value),
        1.0f to Color(ElectrumTheme.colors.brand.primary.value),
    )
    // Stops for this gradient: the opposite background colour holds from 0 to 80% of the height,
    // then blends into brand primary at 70% alpha at the bottom edge.
    val oversize = Color(ElectrumTheme.colors.background.opposite.z0.value)
    val oversizeGradient = Brush.verticalGradient(
        0.0f to oversize,
        0.8f to oversize,
        1.0f to Color(ElectrumTheme.colors.brand.primary.value).copy(alpha = 0.7f),
    )

    // Both values are remembered, so they survive recomposition. url holds the pictureUrl from the
    // last composition, which lets the code below detect a change.
    var loaded by remember { mutableStateOf(false) }
    var url by remember { mutableStateOf<String?>(null) }
    // A new picture resets the loaded flag
    if (pictureUrl != url) {
        url = pictureUrl
        loaded = false
    }
    // With a non-null URL, the result reaches onLoaded only through the onSuccess or onError
    // callback. onSuccess reports true and onError reports false, and each first stores that value
    // in loaded.
    url?.let {
        AsyncImage(
            modifier = modifier
                .fillMaxWidth()
                .fadingEdge(brush = backgroundGradient)
                .maskEdge(brush = oversizeGradient),
            model = ImageRequest.Builder(LocalContext.current)
                .data(PictureFormat.Reduced.withFormat(it))
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            colorFilter = animatedColorFilter(
                startAnimation = visible,
                startValue = 0.0f,
                endValue = -60.0f,
                duration = 500,
                endDuration = 200
            ),
            onSuccess = {
                loaded = true
                onLoaded(loaded)
            },
            onError = {
                loaded = false
                onLoaded(loaded)
            }
        )
    } ?: run {
        // This branch calls onLoaded(false) directly during composition, so a null URL repeats the
        // report on every recomposition.
        onLoaded(false)
    }
}

/**
 * Design-time preview that renders only a centred placeholder text in the large title style and
 * brand primary colour. It does not draw the picture composable itself.
 */
@Composable
@Preview
fun ReceiptSouvenirPicturePreview() {
    ElectrumTheme {
        Box {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(ElectrumTheme.spacers.xs),
                textAlign = TextAlign.Center,
                text = "ðŸš§",
                style = ElectrumTheme.typography.largeTitle,
                color = Color(ElectrumTheme.colors.brand.primary.value),
            )
        }
    }
}
