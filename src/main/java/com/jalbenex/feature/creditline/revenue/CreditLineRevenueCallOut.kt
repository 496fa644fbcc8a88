package com.jalbenex.feature.creditline.revenue

/**
 * Holds the amount for the revenue call-out row, and data-class equality on it drives the
 * adapter's content comparison.
 */
data class CreditLineRevenueCallOut(val amount: Float)
