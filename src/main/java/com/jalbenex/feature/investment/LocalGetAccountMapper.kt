/*
 * Converts database rows into an optional account. Only the first InvestAccountDO is converted
 * with InvestAccount.fromDatabaseEntity, and any later rows are ignored. An empty list gives
 * Optional.absent().
 */
package com.jalbenex.feature.investment

import com.google.common.base.Optional
import com.jalbenex.database.features.investment.entity.InvestAccountDO
import com.jalbenex.feature.investment.database.entity.fromDatabaseEntity

object LocalGetAccountMapper : (List<InvestAccountDO>) -> Optional<InvestAccount> {
  override fun invoke(list: List<InvestAccountDO>): Optional<InvestAccount> {
    return list
      .firstOrNull()
      ?.let { InvestAccount.fromDatabaseEntity(it) }
      .let { Optional.fromNullable(it) }
  }
}
