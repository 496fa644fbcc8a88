/*
 * Builds the rows of a recent-history app widget for one account. loadItems picks a network or a
 * local use case by fromNetwork, and each yields a Single of ReceiptViewItem lists. toViewItems
 * waits for that Single and turns every receipt into a HistoryItemAppWidgetViewItem, whose texts,
 * colours and styles are worked out against the given account.
 */
package com.jalbenex.feature.history.appwidget

import android.content.Context
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.creditline.model.CreditLineAccount
import com.jalbenex.feature.history.model.HistoryElasticSearchCondition
import com.jalbenex.feature.history.model.HistoryParams
import com.jalbenex.feature.history.usecase.GetRecentHistory
import com.jalbenex.feature.history.usecase.GetRecentHistoryLocal
import com.jalbenex.feature.history.view.model.ReceiptViewItem
import com.jalbenex.feature.home.history.appwidget.GetRecentHistoryAppWidget
import com.jalbenex.feature.home.history.appwidget.HistoryItemAppWidgetViewItem
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Single
import javax.inject.Inject

class GetRecentHistoryAppWidgetImpl @Inject constructor(
    @ApplicationContext val context: Context,
    private val recentHistory: GetRecentHistory,
    private val recentHistoryLocal: GetRecentHistoryLocal
) : GetRecentHistoryAppWidget {

    /**
     * Both branches pass the same size and account, so the flag only picks the source. With
     * fromNetwork true, the account goes out as its label inside an account search condition;
     * otherwise the account object itself goes to the local use case.
     */
    override suspend fun loadItems(
        size: Int,
        account: ActiveAccount,
        fromNetwork: Boolean
    ): List<HistoryItemAppWidgetViewItem> {
        return if (fromNetwork) {
            toViewItems(
                recentHistory.buildUseCaseObservable(
                    GetRecentHistory.Params(
                        size = size,
                        condition = HistoryElasticSearchCondition.AccountCondition(
                            accounts = listOf(account.label),
                        ),
                    )
                ),
                account,
            )
        } else {
            toViewItems(
                recentHistoryLocal.buildUseCaseObservable(
                    GetRecentHistoryLocal.Params(
                        size = size,
                        account = account,
                    )
                ),
                account,
            )
        }
    }

    /**
     * blockingGet holds the calling thread until the Single emits, so the list is built
     * synchronously. An error from the Single is rethrown here rather than yielding a partial
     * list.
     */
    fun toViewItems(
        single: Single<List<ReceiptViewItem>>,
        account: ActiveAccount,
    ) =
        single.blockingGet()
            .map {
                // Each receipt's fields are read relative to the account label. For a SubAccount,
                // the title also gets its contributor ids and owner id, which stay null for other
                // accounts, and the amount is signed with isFromAccount true.
                HistoryItemAppWidgetViewItem(
                    id = it.receipt.id,
                    source = it.formatTime(context),
                    dot = it.getDotDrawableRes(),
                    title = it.buildTitle(
                        context,
                        HistoryParams.HistoryDataParams.AdditionalAccountInfo(
                            emitterId = account.label,
                            contributorIds = (account as? SubAccount)?.contributors?.map { it.id },
                            currentContributorId = (account as? SubAccount)?.owner?.id,
                            isSubAccount = account is SubAccount,
                            isCreditLineAccount = account is CreditLineAccount
                        ),
                    ),
                    amount = it.formatSignedAmount(
                        amount = it.receipt.amount,
                        accountEmitterId = account.label,
                        isFromAccount = account is SubAccount,
                    ),
                    amountColor = it.getTextColorRes(
                        accountEmitterId = account.label
                    ),
                    amountStyle = it.getTextStyleRes(account.label),
                    amountIsLineThrough = it.isReversed(),
                    souvenirPicture = it.getPictureName(),
                )
            }
}
