/*
 * Exposes the local repository's fake transactions as a flow in which null emissions become empty
 * lists, so collectors always receive a list.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.domain.usecase.ObserveFakeTransaction
import com.jalbenex.feature.history.model.FakeTransaction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Observes fake transactions from the local history repository
 */
class ObserveFakeTransactionImpl @Inject constructor(
  @Local val historyLocalRepository: HistoryRepository
) : ObserveFakeTransaction() {

  /**
   * The mapping runs on each emission as the returned flow is collected; this call itself does not
   * collect anything.
   */
  override suspend fun execute(params: Unit): Flow<List<FakeTransaction>> {
    return historyLocalRepository.observeFakeTransactions().map { it.orEmpty() }
  }
}
