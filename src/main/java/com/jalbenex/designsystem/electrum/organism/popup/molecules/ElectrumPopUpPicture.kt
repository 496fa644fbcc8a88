/*
 * Shows a pop-up image from either a drawable resource or an Android Bitmap. Both overloads centre
 * the image, scale it to the available width while keeping its aspect ratio, and give it no
 * content description, so accessibility services treat it as decorative. The preview draws each
 * overload on a coloured background to show the area it takes.
 */
package com.jalbenex.designsystem.electrum.organism.popup.molecules

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Preview
@Composable
fun ElectrumPopUpDrawablePreview() {
    ElectrumTheme(false) {
        ElectrumPopUpPicture(modifier = Modifier.background(color = Color.Red), drawableRes = R.drawable.electrum_logo)
        // The drawable is decoded to a Bitmap inside composition, so it is decoded again on every
        // recomposition of the preview.
        ElectrumPopUpPicture(modifier = Modifier.background(color = Color.Blue), bitmap = BitmapFactory.decodeResource(LocalContext.current.resources, R.drawable.electrum_logo))
    }
}

@Composable
fun ElectrumPopUpPicture(
    modifier: Modifier = Modifier,
    @DrawableRes drawableRes: Int,
) {
    // With FillWidth the height follows from the width, so a narrow modifier also yields a shorter
    // image.
    Image(
        painter = painterResource(id = drawableRes),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth
    )
}

@Composable
fun ElectrumPopUpPicture(
    modifier: Modifier = Modifier,
    bitmap: Bitmap,
) {
    // Mirrors the drawable overload; the Bitmap is converted with asImageBitmap each time this
    // recomposes.
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = null,
        modifier = modifier,
        alignment = Alignment.Center,
        contentScale = ContentScale.FillWidth
    )
}
