/*
 * Declares two ways of asking the user to validate a transaction, as a dialog or as a page. Both
 * take the same identifiers, URL and no-argument callback.
 */
package com.jalbenex.feature.moderation.ui

import androidx.fragment.app.FragmentActivity

interface ModerationNavigator {
    fun showValidationDialog(
        activity: FragmentActivity,
        historyId: String,
        transactionRefId: String,
        transactionType: String,
        url: String,
        onValidate: () -> Unit
    )

    fun showValidationPage(
        activity: FragmentActivity,
        historyId: String,
        transactionRefId: String,
        transactionType: String,
        url: String,
        onValidate: () -> Unit
    )
}
