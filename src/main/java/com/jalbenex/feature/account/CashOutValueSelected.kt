/*
 * Receives a selected Float, forwards it to callback, then dismisses dialog, so the value is
 * delivered before the dialog closes.
 */
package com.jalbenex.feature.account

import androidx.appcompat.app.AlertDialog

class CashOutValueSelected(
    private val callback: (Float) -> Unit,
    private val dialog: AlertDialog
) : (Float) -> Unit {

    private fun onValueSelected(float: Float) {
        callback(float)
        dialog.dismiss()
    }

    override fun invoke(p1: Float) {
        onValueSelected(p1)
    }
}
