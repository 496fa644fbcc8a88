/*
 * Runs onConfirm and then dismisses the bottom sheet on click; reading either field before it is
 * assigned throws UninitializedPropertyAccessException.
 */
package com.jalbenex.feature.lydiaoffer.ui

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

internal class ProposeFreeRenewalSecondClickListener : (View) -> Unit {

    lateinit var onConfirm: () -> Unit
    lateinit var bottomSheet: LydiaBottomSheet

    override fun invoke(v: View) {
        onConfirm()
        bottomSheet.dismiss()
    }
}
