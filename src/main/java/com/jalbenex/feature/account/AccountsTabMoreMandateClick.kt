/*
 * Click handler that opens the mandate list through navigator's mandateNavigator using the stored
 * context, then dismisses bottomSheet; all three lateinit fields must be assigned before a click.
 */
package com.jalbenex.feature.account

import android.content.Context
import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

class AccountsTabMoreMandateClick : (View) -> Unit {

    lateinit var navigator: AccountNavigator
    lateinit var context: Context
    lateinit var bottomSheet: LydiaBottomSheet

    @Suppress("MemberVisibilityCanBePrivate")
    fun onClick(v: View) {
        navigator.mandateNavigator.openMandateList(context)
        bottomSheet.dismiss()
    }

    override fun invoke(p1: View) {
        onClick(p1)
    }
}
