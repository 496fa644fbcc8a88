/*
 * A click handler that can be passed anywhere a (View) -> Unit is expected. Each click opens the
 * IBAN detail screen with true as the second argument, then dismisses the stored bottom sheet,
 * then runs the optional hook.
 */
package com.jalbenex.feature.account

import android.app.Activity
import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

class AddBeneficiaryIbanDetailAsOwnerClick : (View) -> Unit {

    lateinit var navigator: AccountNavigator
    lateinit var activity: Activity
    lateinit var bottomSheet: LydiaBottomSheet

    /**
     * Optional hook that runs last, after navigation and dismissal; null skips it. The lateinit
     * fields must be set first.
     */
    var onComplete: (() -> Unit)? = null

    @Suppress("MemberVisibilityCanBePrivate")
    fun onClick(v: View) {
        navigator.ibanNavigator.navigateToIbanDetailActivity(activity, true)
        bottomSheet.dismiss()
        onComplete?.invoke()
    }

    /**
     * Lets the object itself serve as the click function; the clicked view is never read.
     */
    override fun invoke(p1: View) {
        onClick(p1)
    }
}
