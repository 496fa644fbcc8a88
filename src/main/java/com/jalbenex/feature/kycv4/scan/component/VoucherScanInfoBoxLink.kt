/*
 * Pairs a link's display text with the action type it triggers.
 */
package com.jalbenex.feature.kycv4.scan.component

import com.jalbenex.core.platform.util.StringOrRes

data class VoucherScanInfoBoxLink(
    val text: StringOrRes,
    val type: VoucherScanInfoBoxLinkType,
)
