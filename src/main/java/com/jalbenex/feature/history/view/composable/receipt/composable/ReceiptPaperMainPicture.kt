/*
 * Shows a receipt's main picture as a circular image loaded from a URL and cropped to fill, and
 * hides it once loading fails. The public overload keeps a remembered loadFailed flag and passes
 * it, with a setter callback, to the internal stateless overload. When AsyncImage reports an error
 * the callback sets the flag, recomposition runs, and the inner overload returns before drawing
 * anything.
 */
package com.jalbenex.feature.history.view.composable.receipt.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Composable
fun ReceiptPaperMainPicture(
    modifier: Modifier = Modifier,
    imageUrl: String,
) {
    // Starts false and is only ever set to true; remember keeps it across recompositions.
    var loadFailed by remember { mutableStateOf(false) }

    // The lambda ignores the Boolean it receives and always sets the flag to true.
    ReceiptPaperMainPicture(
        modifier = modifier,
        imageUrl = imageUrl,
        loadFailed = loadFailed,
        onLoadFailed = { loadFailed = true },
    )
}

@Composable
internal fun ReceiptPaperMainPicture(
    modifier: Modifier = Modifier,
    imageUrl: String,
    loadFailed: Boolean,
    onLoadFailed: (Boolean) -> Unit,
) {
    // Nothing is shown once the image failed to load or when there is no URL
    if (loadFailed || imageUrl.length <= 0) return

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Sized to spacers.xxxl, the same height as one label slot in ReceiptPaperLabels, and
        // clipped to a circle; onError passes true to the caller.
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .size(ElectrumTheme.spacers.xxxl)
                .clip(CircleShape),
            onError = { onLoadFailed(true) },
            contentScale = ContentScale.Crop,
        )
    }
}

@Composable
@Preview
private fun ReceiptPaperMainPicturePreview() {
    ElectrumTheme {
        ReceiptPaperMainPicture(
            modifier = Modifier
                .background(color = ElectrumTheme.colors.background.neutral.z0)
                .padding(8.dp),
            imageUrl = "https://picture.example/receipt.jpg",
        )
    }
}
