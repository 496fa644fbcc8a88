/*
 * Supplies two ThreeDSActionCardItem values to Compose previews through PreviewParameterProvider.
 * sampleThreeDS builds a ThreeDS from the current time: timestamp is in seconds, and
 * endThreeDSTimestamp adds the time left after converting it from milliseconds. For 5 * 60 * 1000
 * = 300000 ms the end is timestamp + 300; for 30000 ms it is timestamp + 30.
 */
package com.jalbenex.home.bank.ui.composable.widget.actioncard

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.jalbenex.core.models.member.ThreeDS
import com.jalbenex.home.bank.ui.model.action.ThreeDSActionCardItem
import java.util.Date

/**
 * Sample 3DS action cards for the previews: the same card request with five minutes left, then
 * with thirty seconds left.
 */
class ThreeDSActionCardItemPreviewParameterProvider : PreviewParameterProvider<ThreeDSActionCardItem> {
    override val values: Sequence<ThreeDSActionCardItem> = sequenceOf(
        ThreeDSActionCardItem(sampleThreeDS(contentCardTimeLeft = 5 * 60 * 1000L)),
        ThreeDSActionCardItem(sampleThreeDS(contentCardTimeLeft = 30 * 1000L)),
    )

    private fun sampleThreeDS(contentCardTimeLeft: Long): ThreeDS {
        val now = Date()
        // Date.time is in milliseconds, so dividing by 1000 gives whole seconds since the epoch.
        val timestamp = now.time / 1000
        return ThreeDS(
            amount = "10",
            cardAuthenticationId = "cardAuthenticationId",
            createdAt = now.toString(),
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
            timestamp = timestamp,
            endThreeDSTimestamp = timestamp + contentCardTimeLeft / 1000,
            parsedCreatedAt = now,
            contentCardTimeLeft = contentCardTimeLeft,
        )
    }
}
