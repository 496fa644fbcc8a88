/*
 * Implements the add-fake-transaction use case, receiving the history repository bound under the
 * Local qualifier by injection.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.history.data.HistoryRepository
import javax.inject.Inject

class AddFakeTransactionImpl @Inject constructor(
    @Local private val historyLocalRepository: HistoryRepository
): AddFakeTransaction() {

    override suspend fun execute(params: Params) {
    }
}
