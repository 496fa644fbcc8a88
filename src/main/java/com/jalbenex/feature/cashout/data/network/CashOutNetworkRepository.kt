/*
 * Network cash-out repository with no members, created once as a singleton and injected under
 * @Network.
 */
package com.jalbenex.feature.cashout.data.network

import com.jalbenex.feature.cashout.data.CashOutRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CashOutNetworkRepository @Inject constructor() : CashOutRepository {
}
