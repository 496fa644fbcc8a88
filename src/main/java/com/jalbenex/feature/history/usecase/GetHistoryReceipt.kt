/*
 * Fetches a history receipt from the network repository and fills in display names for its emitter
 * and receiver. The receipt request is zipped with the list of active accounts. Each party is
 * first matched against those accounts. When no account matches, its name is looked up one party
 * at a time with a blocking call inside the zip function. The same receipt object is emitted once
 * its name fields are set.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.core.network.util.LocalisationKey
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.usecase.GetAccountsV2
import com.jalbenex.feature.account.usecase.GetMinimalAccountInfo
import com.jalbenex.feature.history.data.HistoryRepository
import com.jalbenex.feature.history.model.receipt.HistoryReceiptImpl
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import javax.inject.Inject

class GetHistoryReceipt @Inject constructor(
    @Network
    private val historyNetworkRepository: HistoryRepository,
    private val getAccountsV2: GetAccountsV2,
    private val getMinimalAccountInfo: GetMinimalAccountInfo
) : SingleUseCase<GetHistoryReceipt.Params, HistoryReceiptImpl>() {

    data class Params(
        val accountId: String,
        val source: String,
        val viewContextId: String?,
        val viewContextType: String?
    )

    /**
     * Params are required. A null value throws as soon as the Single is built, before any request
     * is made.
     */
    override fun buildUseCaseObservable(params: Params?): Single<HistoryReceiptImpl> = historyNetworkRepository.getHistoryReceipt(
        params!!.accountId,
        params.source,
        params.viewContextId,
        params.viewContextType
    ).zipWith(getAllActiveAccounts()) { dto, allAccountsDetail ->
        // Prefer the name of a matching active account, otherwise look it up remotely
        val emitterMinimalAccount = allAccountsDetail.find {
            // A match needs both conditions: the party id equals the account label, and the party
            // type equals the means code.
            dto.emitter?.id == it.label && dto.emitter?.type == it.meansCode
        }
        /**
         * The remote lookup runs only when the emitter has both an id and a type. Otherwise the
         * sender name stays null.
         */
        val senderName = emitterMinimalAccount?.name ?:
        dto.emitter?.run { id?.let { accountId -> type?.let { getAccountName(accountId, it) } } }

        val receiverMinimalAccount = allAccountsDetail.find {
            dto.receiver?.id == it.label && dto.receiver?.type == it.meansCode
        }
        val receiverName = receiverMinimalAccount?.name ?:
        dto.receiver?.run { id?.let { accountId -> type?.let { getAccountName(accountId, it) } } }

        /**
         * An empty name, such as the empty string returned by a failed lookup, is stored as null.
         */
        dto.localEmitterAccountName = senderName.takeIf { !senderName.isNullOrEmpty() }
        /**
         * Unlike the sender name, an empty receiver name is still wrapped as a key. Only a null
         * name is left unset.
         */
        dto.localReceiverName = receiverName?.let { LocalisationKey(receiverName) }
        dto
    }

    /**
     * Blocks the zip thread until the lookup finishes. A null result or a null display name gives
     * "".
     */
    private fun getAccountName(accountId: String, accountType: String): String = rxSingle {
        getMinimalAccountInfo.run(GetMinimalAccountInfo.Params(accountId, accountType))?.displayName.orEmpty()
    }.blockingGet()

    /**
     * A null account list becomes empty, so every party with an id and a type falls back to the
     * remote lookup.
     */
    private fun getAllActiveAccounts() = rxSingle {
        getAccountsV2.run(Unit)
            .orEmpty()
            .filterIsInstance<ActiveAccount>()
    }

}
