/*
 * Pairs a balance with a performance figure, both as floats.
 */
package com.jalbenex.feature.investment

data class InvestSummary(val balance: Float, val performance: Float)
