/*
 * Click callback that dismisses the popup and then finishes the reply activity, so closing the
 * popup also leaves that screen.
 */
package com.jalbenex.feature.helpbot.view

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

internal class DismissClickListener(
    private val popup: LydiaPopup,
    private val activity: HelpBotReplyActivity
) : (View) -> Unit {

    override fun invoke(view: View) {
        onDismissClicked(view)
    }

    fun onDismissClicked(view: View) {
        popup.dismiss()
        activity.finish()
    }
}
