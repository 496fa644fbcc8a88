/*
 * Local cash-out repository with no members, created once as a singleton and injected under
 * @Local.
 */
package com.jalbenex.feature.cashout.data.local

import com.jalbenex.feature.cashout.data.CashOutRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CashOutLocalRepository @Inject constructor() : CashOutRepository {
}
