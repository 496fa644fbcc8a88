/*
 * Budget center widget state; initialAmount starts as zero passed through formatFloat(4), and
 * finalAmount stays null unless set.
 */
package com.jalbenex.home.bank.ui.model

import com.jalbenex.home.bank.extension.formatFloat

data class BudgetCenterWidgetState(
        val hasAccessToSumeriaPlusFeature: Boolean = false,
        val initialAmount: String = 0f.formatFloat(4),
        val finalAmount: String? = null,
        val isAnimationPlayed: Boolean = false
)
