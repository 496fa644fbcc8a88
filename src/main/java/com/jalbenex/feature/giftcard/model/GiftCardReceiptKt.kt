/*
 * Builds a receipt's display label: the store name alone, or the name followed by the
 * euro-formatted amount paid once the receipt is used.
 */
package com.jalbenex.feature.giftcard.model

import com.jalbenex.core.platform.util.MappingManager

fun GiftCardReceipt.formatStoreName(): String? {
    return when (isUsed) {
        true -> "$storeName ${MappingManager.formatEuro(amountPaid)}"
        false -> storeName
    }
}
