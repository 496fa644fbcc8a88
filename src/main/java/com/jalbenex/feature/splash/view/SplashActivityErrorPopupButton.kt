/*
 * Click handler that closes the given LydiaPopup: invoke receives the tapped View and passes it to
 * dismissPopup, which ignores it and dismisses the popup.
 */
package com.jalbenex.feature.splash.view

import android.view.View
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import kotlin.jvm.internal.Lambda

class SplashActivityErrorPopupButton(val popup: LydiaPopup) :
    Lambda<Unit>(1),
    Function1<View, Unit> {
    override fun invoke(p1: View) {
        this.dismissPopup(p1)
    }

    fun dismissPopup(view: View) {
        this.popup.dismiss()
    }
}
