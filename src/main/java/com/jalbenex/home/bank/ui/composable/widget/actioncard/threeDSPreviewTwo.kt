/*
 * Shows ActionCardWidgetItem in light and dark previews, fed a sample 3DS item that the dispatcher
 * sends to ThreeDSActionCardWidgetItem.
 */
package com.jalbenex.home.bank.ui.composable.widget.actioncard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.home.bank.ui.model.action.ThreeDSActionCardItem
import java.util.Date

/**
 * Private, so only the IDE preview uses it.
 */
@PreviewLightDark
@Composable
private fun threeDSPreviewTwo() {
    // Unnamed Long arguments bind by their position in the ThreeDS constructor, next to the named
    // ones. The empty click and dismiss lambdas make interaction a no-op.
    ActionCardWidgetItem(
        item = ThreeDSActionCardItem(
            ThreeDS(
                amount = "10",
                cardAuthenticationId = "cardAuthenticationId",
                createdAt = "",
                currency = "EUR",
                merchantName = "Someone",
                marqetaCard = ThreeDS.ThreeDSCardInfo(
                    "1",
                    "Some Card",
                    "1",
                    1,
                    "1234",
                    balance = 12f
                ),
                0L,
                endThreeDSTimestamp = 1000L,
                parsedCreatedAt = Date(),
                0L
            )
        ),
        onActionCardClick = {

        },
        onActionCardDismiss = {

        },
        modifier = Modifier
    )
}
