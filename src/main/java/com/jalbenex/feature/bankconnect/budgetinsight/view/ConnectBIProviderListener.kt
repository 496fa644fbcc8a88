/*
 * Callback through which a view passes a newly created bank connection and its provider to whoever
 * implements it.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.view

import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.feature.bankconnect.model.BINewConnection

interface ConnectBIProviderListener {
    fun onNewConnection(newBIConnection: BINewConnection, biProvider: BIProvider)
}
