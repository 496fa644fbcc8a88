/*
 * Function value that dismisses whichever AlertDialog it receives.
 */
package com.jalbenex.home.bank.ui.activity

import androidx.appcompat.app.AlertDialog

inline val DismissMoneyPotDialog: (AlertDialog) -> Unit
    get() = { dialog -> dialog.dismiss() }
