/*
 * Maps a row list to an Optional account by converting only its first InvestAccountDO. An empty
 * list, or a null conversion, yields absent() through Optional.fromNullable.
 */
package com.jalbenex.feature.investment

import com.google.common.base.Optional
import com.jalbenex.database.features.investment.entity.InvestAccountDO
import com.jalbenex.feature.investment.database.entity.fromDatabaseEntity

object LocalObserveAccountMapper : (List<InvestAccountDO>) -> Optional<InvestAccount> {
  override fun invoke(list: List<InvestAccountDO>): Optional<InvestAccount> {
    return list
      .firstOrNull()
      ?.let { InvestAccount.fromDatabaseEntity(it) }
      .let { Optional.fromNullable(it) }
  }
}
