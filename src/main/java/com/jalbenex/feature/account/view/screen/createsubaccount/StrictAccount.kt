/*
 * Draws a full-width, fixed-height tappable account card with a one-line title at the start edge
 * and, for non-basic accounts, a circular lock badge at the end edge. The card uses the shared
 * account container and its drop shadow. An inner Box fills the card and carries the ripple click.
 * Two previews render the basic and a locked variant.
 */
package com.jalbenex.feature.account.view.screen.createsubaccount

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.core.rippleClickable
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.account.model.SubAccountCategoryItem
import com.jalbenex.feature.account.sharedui.AccountContainer
import com.jalbenex.feature.account.sharedui.accountContainerDropShadow

@Composable
fun StrictAccount(
    modifier: Modifier = Modifier,
    title: String,
    isBasic: Boolean,
    onClick: () -> Unit
) {
    // The same medium spacer pads the title's sides and keeps the badge off the end edge, so the
    // badge and the text inset line up on the right.
    val horizontalPadding = ElectrumTheme.spacers.m
    val bodyS = ElectrumTheme.typography.small.regular.copy(
        color = ElectrumTheme.colors.text.primary
    )
    // With the card fixed at 90 dp, the title and the badge are both centered vertically within
    // it, and the title is limited to one line.
    val height = 90.dp
    val iconSize = 32.dp
    // Captured during composition so the draw lambda below uses a plain color value.
    val lockBackground = ElectrumTheme.colors.background.neutral.z0

    AccountContainer(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .accountContainerDropShadow()
    ) {
        // Filling the container makes the ripple and the click cover the whole card, not just the
        // text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .rippleClickable(
                    indicationColor = ElectrumTheme.colors.background.neutral.z0,
                    onClick = onClick
                )
        ) {
            Text(
                modifier = Modifier
                    .padding(horizontal = horizontalPadding)
                    .fillMaxWidth()
                    .align(Alignment.CenterStart),
                text = title,
                maxLines = 1,
                style = bodyS,
            )

            // Lock badge for accounts that are not basic
            if (!isBasic) {
                // Padding comes before size, so the badge is a 32 dp circle plus end spacing. Clip
                // comes before drawWithCache, so the background drawn later is clipped to that
                // circle.
                Box(
                    modifier = Modifier
                        .padding(end = ElectrumTheme.spacers.m)
                        .size(iconSize)
                        .clip(CircleShape)
                        .drawWithCache {
                            onDrawBehind {
                                // Fills the 32 dp square, and the earlier clip turns the fill into
                                // a circle.
                                drawRect(color = lockBackground)
                            }
                        }
                        .align(Alignment.CenterEnd)
                ) {
                    // Aligned to the center of the 32 dp circle.
                    Icon(
                        modifier = Modifier.align(Alignment.Center),
                        imageVector = ImageVector.vectorResource(R.drawable.ic_lock_size_16_fill),
                        contentDescription = "",
                        tint = ElectrumTheme.colors.text.secondary,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun StrictAccountBasicPreview() {
    // The context is needed because the category title is resolved to a string from a
    // resource-backed value.
    val context = LocalContext.current

    // The theme wrapper supplies the spacers, colors and typography that StrictAccount reads.
    ElectrumTheme {
        StrictAccount(
            title = SubAccountCategoryItem.BASIC.title.resolve(context).toString(),
            isBasic = true,
            onClick = {}
        )
    }
}

@Preview
@Composable
fun StrictAccountPreview() {
    val context = LocalContext.current

    ElectrumTheme {
        // Passing isBasic = false makes this preview show the lock badge.
        StrictAccount(
            title = SubAccountCategoryItem.ENVELOPE.title.resolve(context).toString(),
            isBasic = false,
            onClick = {}
        )
    }
}
