/*
 * Singleton implementation of BudgetCenterRepository that the injector builds through its empty
 * constructor, with no dependencies. It covers the same contract as the local repository:
 * observing, reading, inserting, updating, marking the animation and deleting the
 * collected-savings record.
 */
package com.jalbenex.feature.budgetcenter.data.network

import com.jalbenex.database.features.budgetcenter.entity.SumeriaPlusSavingsCollectedDO
import com.jalbenex.feature.budgetcenter.api.domain.model.SumeriaPlusSavingsCollected
import com.jalbenex.feature.budgetcenter.data.BudgetCenterRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * One shared instance per injection scope, so every consumer that asks for this class gets the
 * same object.
 */
@Singleton
class BudgetCenterNetworkRepository
  @Inject
  constructor() :
  BudgetCenterRepository {
  override suspend fun observeCollected(): Flow<SumeriaPlusSavingsCollected> {
    TODO()
  }

  override suspend fun getCollected(): SumeriaPlusSavingsCollectedDO? {
    TODO()
  }

  override suspend fun insertCollected(amount: String) {
    TODO()
  }

  override suspend fun updateCollectedAmount(
        sumeriaPlusSavingsCollectedDO: SumeriaPlusSavingsCollectedDO,
        amount: String,
    ) {
    TODO()
  }

  override suspend fun markAnimationPlayed(sumeriaPlusSavingsCollectedDO: SumeriaPlusSavingsCollectedDO) {
    TODO()
  }

  override suspend fun deleteCollected(sumeriaPlusSavingsCollectedDO: SumeriaPlusSavingsCollectedDO) {
    TODO()
  }
}
