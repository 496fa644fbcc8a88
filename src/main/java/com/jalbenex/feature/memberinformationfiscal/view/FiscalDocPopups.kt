/*
 * Builds and shows two confirmation popups over an Activity: one after a fiscal document is added
 * and one before a document is deleted. Each popup has one action button that runs the caller's
 * callback and then dismisses the popup, plus a second button with no callback. The popup is shown
 * only if the host activity is not finishing and the popup is not already visible. The popup is
 * returned in every case, so the caller can keep it and check `isShowing` later.
 */
package com.jalbenex.feature.memberinformationfiscal.view

import android.app.Activity
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addButton
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.feature.memberinformationfiscal.impl.R

internal fun Activity.showFiscalDocAddedPopup(
    addMoreCallback: () -> Unit
): LydiaPopup {
    return LydiaPopup.create(this, null).apply {
        addDrawable(com.jalbenex.core.R.drawable.ic_check_blue_50)
        addTitle(
            title = R.string.profile_fiscal_docs_added_popup_title.styledOrPlain(),
            description = R.string.profile_fiscal_docs_added_popup_subtitle.styledOrPlain()
        )
        button(
            R.string.profile_fiscal_docs_added_popup_add_button
                .styledOrPlain()) {
                    // The callback runs before `dismiss()`, so it can open another popup or picker
                    // while this one is still attached.
                    addMoreCallback()
                    dismiss()
                }
        addButton(R.string.profile_fiscal_docs_added_popup_close_button.styledOrPlain())
    }.also {
        // If `getAppCompatActivity()` yields null, the comparison `!= true` still passes, so the
        // popup is shown.
        if (getAppCompatActivity()?.isFinishing != true && !it.isShowing) {
            it.show()
        }
    }
}

internal fun Activity.showFiscalDocDeletePopup(
    deleteCallback: () -> Unit
): LydiaPopup {
    return LydiaPopup.create(this, null).apply {
        addTitle(
            title = R.string.profile_fiscal_docs_delete_popup_title.styledOrPlain(),
            description = R.string.profile_fiscal_docs_delete_popup_subtitle.styledOrPlain()
        )
        button(
            R.string.profile_fiscal_docs_delete_popup_delete_button
                .styledOrPlain()) {
                    // Deletion is requested only through this button; the other button just closes
                    // the popup without calling `deleteCallback`.
                    deleteCallback()
                    dismiss()
                }
        addButton(R.string.profile_fiscal_docs_delete_popup_close_button.styledOrPlain())
    }.also {
        if (getAppCompatActivity()?.isFinishing != true && !it.isShowing) {
            it.show()
        }
    }
}
