/*
 * Holds a shared lambda that closes whichever AlertDialog it is given.
 */
package com.jalbenex.feature.splash.view

import androidx.appcompat.app.AlertDialog

internal val _accountDeletedDialogDismisser: (AlertDialog) -> Unit = { it.dismiss() }
