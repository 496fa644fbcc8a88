/*
 * Maps a scan validity to its debug text; the debug dialog uses it as the joinToString transform.
 */
package com.jalbenex.feature.kycv4.scan.ui.activity

import com.jalbenex.feature.kycv4.scan.domain.model.VoucherScanValidity

internal object OcrValidityDescription : (VoucherScanValidity) -> CharSequence {
    override fun invoke(validity: VoucherScanValidity): CharSequence = validity.debugText
}
