/*
 * Draws a centered header column with a title, then either a description or a small gap, then an
 * optional 180 dp image, then a trailing gap. All colors, text styles and spacer sizes come from
 * ElectrumTheme, and the preview wraps the header in ElectrumTheme for the same reason.
 */
package com.jalbenex.feature.kycdesign

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.jalbenex.core.R
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

@Preview
@Composable
fun DefaultPreview() {
    ElectrumTheme(false) {
        // The preview passes both a description and an image, so both optional branches are drawn.
        KycHeader(
            title = R.string.kyc_mandatory_id_header_title,
            description = R.string.kyc_mandatory_id_header_description,
            image = R.drawable.kyc_carte_vitale,
        )
    }
}

@Composable
fun KycHeader(
    modifier: Modifier = Modifier,
    @StringRes title: Int,
    @StringRes description: Int? = null,
    @DrawableRes image: Int? = null
) {
    // The column takes only its children's height and the full width, centering each child
    // horizontally.
    Column(
        modifier = modifier.wrapContentHeight().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only end padding is applied, so the centered text's midpoint sits half a medium spacer
        // left of the column's center.
        Text(
            text = stringResource(title),
            modifier = Modifier
                .padding(end = ElectrumTheme.spacers.m)
                .fillMaxWidth(),
            color = ElectrumTheme.colors.text.primary,
            textAlign = TextAlign.Center,
            style = ElectrumTheme.typography.headLine1,
        )
        // With a description, its small top padding separates it from the title.
        if (description != null) {
            Text(
                text = stringResource(description),
                modifier = Modifier
                    .padding(top = ElectrumTheme.spacers.s, end = ElectrumTheme.spacers.m)
                    .fillMaxWidth(),
                color = ElectrumTheme.colors.text.secondary,
                textAlign = TextAlign.Center,
                style = ElectrumTheme.typography.body.regular,
            )
        } else {
            // Without a description, an extra-small spacer keeps a minimal gap below the title
            // instead.
            Spacer(modifier = Modifier.size(ElectrumTheme.spacers.xs))
        }
        if (image != null) {
            // This medium gap appears only when an image exists.
            Spacer(modifier = Modifier.size(ElectrumTheme.spacers.m))
            // A null contentDescription makes accessibility services treat the image as
            // decorative.
            Image(
                painter = painterResource(image),
                contentDescription = null,
                modifier = Modifier.size(180.dp),
            )
        }
        // The large bottom gap is always added, whichever optional parts are present.
        Spacer(modifier = Modifier.size(ElectrumTheme.spacers.l))
    }
}
