/*
 * A click handler that can be passed anywhere a (View) -> Unit is expected. Each click opens bank
 * connect from the stored activity, then dismisses the stored bottom sheet, then runs the optional
 * hook.
 */
package com.jalbenex.feature.account

import android.app.Activity
import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

class AddBeneficiaryBankConnectClick : (View) -> Unit {

    lateinit var navigator: AccountNavigator
    lateinit var activity: Activity
    lateinit var bottomSheet: LydiaBottomSheet

    /**
     * Optional hook that runs last, after opening bank connect and dismissing; null skips it. Set
     * the lateinit fields first.
     */
    var onComplete: (() -> Unit)? = null

    @Suppress("MemberVisibilityCanBePrivate")
    fun onClick(v: View) {
        navigator.bankConnectNavigator.openBankConnect(activity)
        bottomSheet.dismiss()
        onComplete?.invoke()
    }

    /**
     * Lets the object itself serve as the click function; both entry points run the same three
     * steps, and the clicked view is never read.
     */
    override fun invoke(p1: View) {
        onClick(p1)
    }
}
