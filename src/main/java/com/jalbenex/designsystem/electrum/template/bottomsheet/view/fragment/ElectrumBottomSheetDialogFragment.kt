/*
 * Provides a base bottom sheet fragment that opens fully expanded and draws edge to edge, padding
 * only the sheet itself by the bottom system bar inset. The constructor stores the cancel flags
 * and callbacks, and a subclass must call configureDialog once the dialog exists to apply them.
 * onCreateDialog supplies a dialog subclass that adjusts window insets each time it is attached to
 * its window.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.view.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

abstract class ElectrumBottomSheetDialogFragment(
    private val cancelable: Boolean = true,
    private val cancelableTouchOutside: Boolean = true,
    val onHyperLinkDescriptionClicked: (() -> Unit)? = null,
    private val onCancelListener: (() -> Unit)? = null,
    private val onDismissListener: (() -> Unit)? = null
) : BottomSheetDialogFragment() {

    /**
     * Every dialog call is skipped while dialog is null, but isCancelable is still set, so call
     * this after onCreateDialog has run.
     */
    fun configureDialog() {
        // Runs on each show and forces the expanded state, so a tall sheet never stops at its peek
        // height.
        dialog?.setOnShowListener {
            (dialog as BottomSheetDialog?)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        this.isCancelable = cancelable
        dialog?.setCanceledOnTouchOutside(cancelableTouchOutside)
        dialog?.setOnCancelListener { onCancelListener?.invoke() }
        // Setting this listener replaces the one the fragment registered, so onDismiss is
        // forwarded by hand to keep the fragment's own dismiss handling.
        dialog?.setOnDismissListener { dialogInterface ->
            onDismissListener?.invoke()
            onDismiss(dialogInterface)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        object : BottomSheetDialog(requireContext(), theme) {

            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                // Lets the window draw behind the system bars; the insets are then applied by hand
                // below.
                window?.let { WindowCompat.setDecorFitsSystemWindows(it, false) }

                // Pads the sheet's bottom by the system inset instead of letting the container fit it
                val sheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                sheet?.let {
                    // Each inset dispatch overwrites only the bottom padding. For example, a 48px
                    // navigation bar gives a bottom padding of 48, while the left, right and top
                    // padding stay as they were.
                    ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                        val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, inset.bottom)
                        // Consumed here so that views below the sheet do not apply the same inset
                        // again.
                        insets.consumeSystemWindowInsets()
                    }
                }

                // Stops the container fitting system windows and zeroes its bottom padding, so the
                // bottom inset is not counted twice.
                findViewById<View>(com.google.android.material.R.id.container)?.let {
                    it.setFitsSystemWindows(false)
                    it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, 0)
                }
            }
        }

    companion object
}
