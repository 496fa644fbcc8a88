/*
 * Click handler for a LydiaPopup button. As a (View) -> Unit it can be passed as a view click
 * lambda, and invoke simply forwards to dismissAndRun.
 */
package com.jalbenex.feature.payment

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

public class TinkSubAccountDismissAndRunOnCancelled(
    private val popup: LydiaPopup,
    private val callback: () -> Unit
) : (View) -> Unit {
    /**
     * The clicked view is unused. The popup is dismissed before the callback runs.
     */
    fun dismissAndRun(view: View) {
        popup.dismiss()
        callback()
    }
    override fun invoke(view: View) = dismissAndRun(view)
}
