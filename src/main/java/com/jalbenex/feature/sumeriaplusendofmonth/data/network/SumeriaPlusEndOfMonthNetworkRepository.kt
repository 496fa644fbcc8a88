/*
 * Singleton network data source, bound under the Network qualifier; it adds nothing to the
 * repository interface.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.data.network

import com.jalbenex.feature.sumeriaplusendofmonth.data.SumeriaPlusEndOfMonthRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SumeriaPlusEndOfMonthNetworkRepository @Inject constructor() : SumeriaPlusEndOfMonthRepository {
}
