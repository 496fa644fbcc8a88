/*
 * Reads up to a given number of stored receipts for an account's label from the local repository,
 * then converts them to view items inside a coroutine that is bridged back into an Rx Single. The
 * mapper runs with the account history display option and viewed-value determination both turned
 * off.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

class GetRecentHistoryLocal @Inject constructor(
    @Local private val localRepository: HistoryRepository,
    private val historyReceiptsToReceiptViewItemsMapper: HistoryReceiptsToReceiptViewItemsMapper
) : SingleUseCase<GetRecentHistoryLocal.Params, List<ReceiptViewItem>>() {

    class Params(val size: Int, val account: ActiveAccount)

    override fun buildUseCaseObservable(params: Params?): Single<List<ReceiptViewItem>> {
        /**
         * params must not be null: a null throws before any repository call. The size and the
         * account label are the only query arguments.
         */
        return localRepository.getHistoryFromAccountEmitterId(params!!.size, params.account.label)
            .flatMap { historyReceipts ->
                rxSingle {
                    historyReceiptsToReceiptViewItemsMapper.execute(
                        HistoryReceiptsToReceiptViewItemsMapper.Params(
                            historyReceipts = historyReceipts,
                            applyAccountHistoryDisplayOption = false,
                            determineViewedValue = false
                        )
                    )
                }
            }
    }
}
