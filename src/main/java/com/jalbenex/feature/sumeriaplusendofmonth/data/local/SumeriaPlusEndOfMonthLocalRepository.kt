/*
 * Singleton local data source, bound under the Local qualifier; it adds nothing to the repository
 * interface.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.data.local

import com.jalbenex.feature.sumeriaplusendofmonth.data.SumeriaPlusEndOfMonthRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SumeriaPlusEndOfMonthLocalRepository @Inject constructor() : SumeriaPlusEndOfMonthRepository {
}
