/*
 * Click handler whose only effect is dismissing bottomSheet; the clicked view is ignored, and
 * bottomSheet must be assigned before any click.
 */
package com.jalbenex.feature.account

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

class AccountsTabPresentationDismissClick : (View) -> Unit {

    lateinit var bottomSheet: LydiaBottomSheet

    @Suppress("MemberVisibilityCanBePrivate")
    fun onClick(v: View) {
        bottomSheet.dismiss()
    }

    override fun invoke(p1: View) {
        onClick(p1)
    }
}
