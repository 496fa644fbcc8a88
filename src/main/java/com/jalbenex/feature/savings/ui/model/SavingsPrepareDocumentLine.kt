/*
 * Wraps a string resource naming one document to prepare.
 */
package com.jalbenex.feature.savings.ui.model

import androidx.annotation.StringRes

data class SavingsPrepareDocumentLine(
    @StringRes
    val name: Int
)
