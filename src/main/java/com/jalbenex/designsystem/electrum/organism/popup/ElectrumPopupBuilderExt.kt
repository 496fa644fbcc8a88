/*
 * Creates a builder preset with a title, a description and one closing button.
 */
package com.jalbenex.designsystem.electrum.organism.popup

import android.content.Context

fun Context.electrumPopupSimple(
    title: String?,
    description: String?,
    closeButtonText: String,
    onDismiss: (() -> Unit)? = null,
): ElectrumPopupBuilder {
    return ElectrumPopupBuilder(this).apply {
        setTitle(title)
        setDescription(description)
        // The button runs onDismiss first, then dismisses the dialog.
        closeButton(text = closeButtonText) { dialog ->
            onDismiss?.invoke()
            dialog.dismiss()
        }
    }
}
