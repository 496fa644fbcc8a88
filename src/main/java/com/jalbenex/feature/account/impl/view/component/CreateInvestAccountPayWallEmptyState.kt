/*
 * Lays out a paywall empty state in a ConstraintLayout: a top image, a locked paywall callout
 * below it and a bottom image below the callout, all anchored to the parent's start and end. The
 * callout's top is tied to the top image's bottom, and the bottom image's top is tied to the
 * callout's bottom, each with a -40.dp margin. The unlock button in the callout forwards to the
 * caller's onClick.
 */
package com.jalbenex.feature.account.impl.view.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.jalbenex.designsystem.electrum.organism.callout.compose.paywall.PayWallCallOut
import com.jalbenex.designsystem.electrum.organism.callout.compose.paywall.PayWallCallOutStatus
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.impl.R

/**
 * Renders with the default no-op onClick, so tapping unlock in the preview does nothing.
 */
@Preview
@Composable
private fun CreateInvestAccountEmptyStatePreview() {
    CreateInvestAccountPayWallEmptyState()
}

@Composable
fun CreateInvestAccountPayWallEmptyState(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Children draw in composition order, so the callout, composed last, draws over both images.
    ConstraintLayout(modifier = modifier) {
        // image2 is the reference for the callout, not for an image.
        val (image1, image2, image3) = createRefs()
        Image(
            painter = painterResource(R.drawable.invest_create_account_top),
            contentDescription = null,
            modifier = Modifier.constrainAs(image1) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // Width spans the parent from start to end, and the padding then insets it by the
                // spacer m on each side.
                width = Dimension.fillToConstraints
            }.padding(
                horizontal = ElectrumTheme.spacers.m,
            ),
            contentScale = ContentScale.Crop,
        )

        Image(
            painter = painterResource(R.drawable.invest_create_account_bottom),
            contentDescription = null,
            modifier = Modifier.constrainAs(image3) {
                // The top edge is tied to the callout (image2) even though the callout is composed
                // later.
                top.linkTo(image2.bottom, -40.dp)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }.padding(
                horizontal = ElectrumTheme.spacers.m,
            ),
            contentScale = ContentScale.Crop,
        )

        // No width is set here, so the callout keeps its own width and is centred between the
        // parent's start and end.
        PayWallCallOut(modifier = Modifier.constrainAs(image2) {
            top.linkTo(image1.bottom, -40.dp)
            start.linkTo(parent.start)
            end.linkTo(parent.end)

        },
            title = stringResource(R.string.invest_create_account_paywall_call_out_title),
            description = stringResource(R.string.invest_create_account_paywall_call_out_description),
            status = PayWallCallOutStatus.Locked(
                type = PayWallCallOutStatus.Locked.Type.Button(),
                onUnlockClick = onClick,
            ),
            radius = 2.dp,
        )
    }
}
