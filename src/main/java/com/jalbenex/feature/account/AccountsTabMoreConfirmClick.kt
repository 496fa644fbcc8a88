/*
 * Runs onConfirm, then dismisses bottomSheet when clicked; the view argument is ignored, and both
 * lateinit fields must be set before any click.
 */
package com.jalbenex.feature.account

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

class AccountsTabMoreConfirmClick : (View) -> Unit {

    lateinit var onConfirm: () -> Unit
    lateinit var bottomSheet: LydiaBottomSheet

    @Suppress("MemberVisibilityCanBePrivate")
    fun onClick(v: View) {
        onConfirm()
        bottomSheet.dismiss()
    }

    override fun invoke(p1: View) {
        onClick(p1)
    }
}
