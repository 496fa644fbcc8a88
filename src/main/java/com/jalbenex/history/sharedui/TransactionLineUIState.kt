/*
 * Holds the display data for one transaction row and derives its shown values on each access: a
 * signed amount string, the picture to show, and sign and reversal flags. The getters recompute
 * every time, so changes to the two mutable picture URLs take effect on the next read.
 */
package com.jalbenex.history.sharedui

import com.jalbenex.core.util.StringUtil.formatAmount
import org.joda.time.LocalDateTime
import kotlin.math.abs

data class TransactionLineUIState(
    val id: String,
    val title: String,
    val amount: Float,
    val subtitle: String? = null,
    val userLabel: String? = null,
    val emitterName: String? = null,
    var souvenirPictureUrl: String? = null,
    var merchantPictureUrl: String? = null,
    val createdAt: LocalDateTime,
    val status: TransactionLineStatus = TransactionLineStatus.UNKNOWN,
    val isSelfPayment: Boolean,
    val isSharedPayment: Boolean,
) {
    val formattedAmount: String
        get() {
            // Zero counts as positive, so 0 gives "+ " and -12.5 gives "- " plus
            // formatAmount(12.5).
            val signe = if (amount >= 0) "+ " else "- "
            return signe + formatAmount(abs(amount))
        }

    val pictureUrl: String?
        get() =
            if (souvenirPictureUrl.isNullOrBlank()) {
                merchantPictureUrl
            } else {
                souvenirPictureUrl
            }

    // True when there is no souvenir picture and only the merchant picture is available.
    val hasNoPictures: Boolean
        get() = souvenirPictureUrl.isNullOrBlank() && !merchantPictureUrl.isNullOrBlank()

    val isPositive: Boolean get() = amount >= 0

    val isReversed: Boolean get() = status == TransactionLineStatus.REVERSED
}
