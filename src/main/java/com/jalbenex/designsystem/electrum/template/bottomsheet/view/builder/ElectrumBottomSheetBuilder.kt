package com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder

import com.jalbenex.designsystem.electrum.template.bottomsheet.view.fragment.ElectrumBottomSheetDialogFragment

/**
 * Base for sheet builders. bottomSheet is assigned only when a subclass shows the sheet, so
 * dismiss() before that throws UninitializedPropertyAccessException.
 */
public abstract class ElectrumBottomSheetBuilder<T : ElectrumBottomSheetDialogFragment> {
    public lateinit var bottomSheet: T
    protected var cancelListener: (() -> Unit)? = null
    protected var dismissListener: (() -> Unit)? = null

    /**
     * skipListener lets internal callers close the sheet without firing dismissListener. When it
     * does fire, the listener runs right after dismiss() is requested.
     */
    public fun dismiss(skipListener: Boolean = false) {
        bottomSheet.dismiss()
        if (!skipListener) {
            dismissListener?.invoke()
        }
    }

    /**
     * Register a callback to be invoked when this dialog is canceled.
     */
    public fun withOnCancelListener(
        onCancelListener: () -> Unit,
    ): ElectrumBottomSheetBuilder<T> {
        // These return the base type, so subclass-specific calls can't be chained after them
        // without a cast.
        cancelListener = onCancelListener
        return this
    }

    /**
     * Register a callback to be invoked when this dialog is dismissed
     */
    public fun withOnDismissListener(
        onDismissListener: () -> Unit,
    ): ElectrumBottomSheetBuilder<T> {
        dismissListener = onDismissListener
        return this
    }
}
