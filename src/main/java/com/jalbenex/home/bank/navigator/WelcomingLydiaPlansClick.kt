/*
 * A click listener written as a function object; it forwards each click, together with its stored
 * context and bottom sheet, to onLydiaPlansClicked.
 */
package com.jalbenex.home.bank.navigator

import android.content.Context
import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet

class WelcomingLydiaPlansClick(
    var navigator: BankHomeNavigatorImpl,
    var context: Context,
    var bottomSheet: LydiaBottomSheet
) : (View) -> Unit {
    override fun invoke(view: View) {
        navigator.onLydiaPlansClicked(view, context, bottomSheet)
    }
}
