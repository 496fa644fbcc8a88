/*
 * Common type for the feature's local and network data sources; it declares no members.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.data

interface SumeriaPlusEndOfMonthRepository {
}
