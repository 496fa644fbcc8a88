/*
 * A click listener that forwards each click, together with its stored bottom sheet, to
 * BankHomeNavigatorImpl.onOkClicked.
 */
package com.jalbenex.home.bank.navigator

import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

class WelcomingOkClick(
    var navigator: BankHomeNavigatorImpl,
    var bottomSheet: LydiaBottomSheet
) : (View) -> Unit {
    override fun invoke(view: View) {
        navigator.onOkClicked(view, bottomSheet)
    }
}
