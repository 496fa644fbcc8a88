/*
 * Contract for opening contextual help about a transaction; every detail may be null, and
 * isPending marks a pending transaction.
 */
package com.jalbenex.feature.contextualhelp.api

import android.app.Activity

interface ContextualHelpNavigator {
    fun openContextualHelp(activity: Activity,
                           amount: String?,
                           receiverName: String?,
                           date: String?,
                           transactionType: String?,
                           isPending: Boolean)
}
