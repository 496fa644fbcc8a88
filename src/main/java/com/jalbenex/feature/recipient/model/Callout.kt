/*
 * Callout text id with an optional upgrade text; the upgrade type defaults to PAY_BENEFACTOR.
 */
package com.jalbenex.feature.recipient.model

data class Callout constructor(
    val calloutTextId: Int,
    val calloutUpgradeTextId: Int? = null,
    val calloutUpgradeType: CalloutUpgradeType = CalloutUpgradeType.PAY_BENEFACTOR,
) {
    enum class CalloutUpgradeType {
        NONE,
        PAY_BENEFACTOR
    }
}
