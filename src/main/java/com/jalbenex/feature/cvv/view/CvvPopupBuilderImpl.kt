/*
 * Builds and shows a CVV prompt popup and, when the entry has the wrong length, an error popup
 * whose retry button reopens the prompt. createAskCvvPopup wires the custom input item, the OK and
 * cancel buttons and the dismiss listener around a local flag and a lateinit binding, and it shows
 * the popup itself. The public entry points then repeat the same visibility check. The callbacks
 * are passed unchanged through every retry.
 */
package com.jalbenex.feature.cvv.view

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.feature.cvv.impl.R
import com.jalbenex.feature.cvv.impl.databinding.PopupAskCvvBinding
import javax.inject.Inject

class CvvPopupBuilderImpl @Inject constructor() : CvvPopupBuilder {

    override fun showCvvPopup(
        activity: Activity,
        maskedCardNumber: String,
        onError: (() -> Unit)?,
        onValidate: ((cvv: String) -> Unit)?
    ) {
        val popup = createAskCvvPopup(activity, maskedCardNumber, onError, onValidate)
        // A null AppCompatActivity still passes the `!= true` check, so the popup is shown; only a
        // finishing activity blocks it.
        if (activity.getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    private fun createAskCvvPopup(
        activity: Activity,
        maskerCardNumber: String,
        onError: (() -> Unit)?,
        onValidate: ((cvv: String) -> Unit)?
    ): LydiaPopup {
        // Set while the popup is open and restored to ADJUST_RESIZE in the dismiss listener, so
        // every way of closing the popup resets it.
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        val popup = LydiaPopup.create(activity, null)
        // Assigned only when the custom item's view is bound. The OK button and the show listener
        // read it, so reaching either before binding throws UninitializedPropertyAccessException.
        lateinit var binding: PopupAskCvvBinding
        // Stays true unless the user validates through the OK button
        var dismissedOrCancelled = true
        popup.addTitle(
            title = styledOrPlain(R.string.ask_cvv_title, formatArgs = *arrayOf(maskerCardNumber)),
            description = styledOrPlain(R.string.ask_cvv_description),
        )
        popup.addItem(
            object : LydiaDialogItem.Custom(
                layoutId = R.layout.popup_ask_cvv,
            ) {
                override fun onBindView(view: View?) {
                    // Throws if the item is bound with a null view.
                    binding = PopupAskCvvBinding.bind(view!!)
                    binding.editText.hint =
                        activity.getString(R.string.ask_cvv_hint)
                }
            }
        )
        popup.button(styledOrPlain(R.string.ask_cvv_ok), true) {
            // Cleared before dismiss(), so the dismiss listener sees false and skips onError, even
            // when the entry is rejected.
            dismissedOrCancelled = false
            val cvvString = binding.editText.text.toString()
            // Only the length is checked: "123" goes to onValidate, while "12" or "1234" opens the
            // error popup.
            if (cvvString.length != 3) {
                // The retry popup is reopened with the same onError, so cancelling it later is
                // reported.
                showCvvErrorPopup(activity) { showCvvPopup(activity, maskerCardNumber, onError, onValidate) }
            } else {
                onValidate?.invoke(cvvString)
            }
            // Runs on both branches; a retry builds a new prompt instance rather than reusing this
            // one.
            popup.dismiss()
        }
        // Leaves the flag true, so this dismissal reaches onError.
        popup.button(styledOrPlain(R.string.ask_cvv_cancel), false) {
            popup.dismiss()
        }
        // Runs on every dismissal, whether from OK, cancel or anything else, so the input mode and
        // keyboard are reset each time.
        popup.setOnDismissListener {
            activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // Cancelling or dismissing calls onError whatever was typed.
            if (dismissedOrCancelled
                && onError != null
            ) {
                onError()
            }
            KeyboardUtil.hideKeyboard(activity)
        }
        popup.setOnShowListener {
            KeyboardUtil.showKeyboard(binding.editText)
        }
        activity.getAppCompatActivity().apply {
            if (this?.isFinishing != true && !popup.isShowing) {
                popup.show()
            }
        }
        return popup
    }

    private fun createCvvErrorPopup(
        activity: Activity,
        onRetry: (() -> Unit)?,
    ): LydiaPopup {
        val popup = LydiaPopup.create(activity, null)
        popup.addTitle(
            title = styledOrPlain(R.string.ask_cvv_error_title),
            description = styledOrPlain(R.string.ask_cvv_error_info),
        )
        // The error popup has no cancel button and no dismiss listener, so closing it any other
        // way reaches neither onRetry nor onError.
        popup.button(styledOrPlain(R.string.ask_cvv_error_retry), true) {
            onRetry?.invoke()
            popup.dismiss()
        }
        activity.getAppCompatActivity().apply {
            if (this?.isFinishing != true && !popup.isShowing) {
                popup.show()
            }
        }
        return popup
    }

    /**
     * Public but not part of the interface; it builds the error popup, which already shows itself,
     * and then repeats the finishing check.
     */
    fun showCvvErrorPopup(
        activity: Activity,
        onRetry: (() -> Unit)?
    ) {
        val popup = createCvvErrorPopup(activity, onRetry)
        if (activity.getAppCompatActivity()?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }
}
