/*
 * Forwards dialog dismissal to onDismissAction, which must be assigned first or the lateinit read
 * throws.
 */
package com.jalbenex.feature.payment.paymentsource.view

import android.content.DialogInterface

class CreationSelectionDismissListener : DialogInterface.OnDismissListener {

    lateinit var onDismissAction: () -> Unit

    override fun onDismiss(dialog: DialogInterface) = onDismissAction.invoke()
}
