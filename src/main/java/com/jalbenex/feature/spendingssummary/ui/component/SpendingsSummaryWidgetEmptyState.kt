/*
 * Renders an empty-state card for the spendings summary: a picture chosen by the
 * SpendingsWidgetContext fills the card's height, a plus icon sits centered on top of it, and a
 * tap calls onClick. The context supplies every placement-specific value (image, border,
 * background and icon tint), so one composable serves each placement. The two previews show it for
 * the SumeriaPlusCenter and HomeWidget contexts with a no-op click.
 */
package com.jalbenex.feature.spendingssummary.ui.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.bitmapAspectRatio
import com.jalbenex.designsystem.core.debounceClickable
import com.jalbenex.designsystem.core.imageVectorAspectRatio
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.spendingssummary.domain.model.SpendingsWidgetContext
import com.jalbenex.home.shared_ui.BankHomeWidgetContainer

@Preview
@Composable
private fun AddPFMWidgetBudgetCenterPreview() {
    SpendingsSummaryWidgetEmptyState(
        spendingsWidgetContext = SpendingsWidgetContext.SumeriaPlusCenter
    ) {}
}

@Preview
@Composable
private fun AddPFMWidgetPreview() {
    SpendingsSummaryWidgetEmptyState(
        spendingsWidgetContext = SpendingsWidgetContext.HomeWidget
    ) {}
}

@Composable
fun SpendingsSummaryWidgetEmptyState(
    modifier: Modifier = Modifier,
    spendingsWidgetContext: SpendingsWidgetContext,
    onClick: () -> Unit,
) {
    // Both resources are resolved up front because the modifiers below take the bitmap and the
    // vector themselves to set aspect ratios.
    val imageBitmap = ImageBitmap.imageResource(spendingsWidgetContext.widgetDrawableRes)
    val imageVector = ImageVector.vectorResource(R.drawable.ic_plus_size_large_thickness_thick)

    BankHomeWidgetContainer(
        modifier = modifier,
        borderColor = spendingsWidgetContext.overlayColor,
        backgroundColor = spendingsWidgetContext.widgetBackgroundColor,
    ) {
        // The click handler sits on the Box that holds both the image and the icon, so a tap
        // anywhere on the picture, including on the plus, reaches onClick.
        Box(
            modifier = Modifier
                .debounceClickable {
                    onClick()
                }
        ) {
            // Filling the height and applying bitmapAspectRatio ties the width to the bitmap's
            // proportions. Crop fills the bounds without letterboxing if they differ, and the null
            // description marks the image as decorative.
            Image(
                modifier = Modifier
                    .fillMaxHeight()
                    .bitmapAspectRatio(imageBitmap),
                bitmap = imageBitmap,
                contentDescription = null,
                contentScale = ContentScale.Crop
            )

            // The icon is placed after the Image in the same Box, so it draws above the picture,
            // centered within the Box.
            Icon(
                modifier = Modifier
                    .size(ElectrumTheme.spacers.ml)
                    .align(Alignment.Center)
                    .imageVectorAspectRatio(imageVector),
                imageVector = imageVector,
                contentDescription = null,
                tint = spendingsWidgetContext.emptyStateTintIcon
            )
        }
    }
}
