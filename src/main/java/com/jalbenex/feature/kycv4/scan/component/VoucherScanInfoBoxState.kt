/*
 * Holds one voucher scan info box's content: a required title, an optional description, image and
 * link, plus Default style and Init stage unless given.
 */
package com.jalbenex.feature.kycv4.scan.component

import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanStage

data class VoucherScanInfoBoxState(
    val title: StringOrRes,
    val description: StringOrRes? = null,
    val image: VoucherScanInfoBoxImage? = null,
    val style: VoucherScanInfoBoxStyle = VoucherScanInfoBoxStyle.Default,
    val link: VoucherScanInfoBoxLink? = null,
    val voucherScanStage: VoucherScanStage = VoucherScanStage.Init

)
