/*
 * Loads the pending trading gift for an asset, then redeems or rejects it. Each use case writes
 * its Result into a private MutableLiveData that is exposed read-only. redeemGift and rejectGift
 * read the last loaded value, so loadPendingGift must have produced a Success holding a present
 * gift first; otherwise they return without doing anything.
 */
package com.jalbenex.feature.investment.view.gift

import androidx.lifecycle.MutableLiveData
import com.google.common.base.Optional
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.investment.model.TradingGift
import com.jalbenex.feature.investment.usecase.GetUserTradingGifts
import com.jalbenex.feature.investment.usecase.RedeemTradeGift
import com.jalbenex.feature.investment.usecase.RejectTradeGift
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TradingRandomGiftStockViewModel @Inject constructor(
    private val userTradingGifts: GetUserTradingGifts,
    private val redeemTradeGift: RedeemTradeGift,
    private val rejectTradeGift: RejectTradeGift
) : BaseViewModel() {
    /**
     * An absent Optional inside a Success means the load worked but there is no pending gift.
     */
    private val pendingGift = MutableLiveData<Result<Optional<GetUserTradingGifts.PendingGift>>>()
    val pendingGiftData = pendingGift.asLiveData()
    private val redeemResult = MutableLiveData<Result<Unit>>()
    val redeemResultData = redeemResult.asLiveData()

    private val rejectResult = MutableLiveData<Result<Unit>>()
    val rejectResultData = rejectResult.asLiveData()

    fun loadPendingGift(assetUuid: String?) {
        userTradingGifts.runUseCase(GetUserTradingGifts.Params(assetUuid), pendingGift)
    }

    fun redeemGift() {
        // Returns quietly while loading, after an error, or when no gift is present.
        val pendingGift = pendingGiftData.value?.getDataOrNull()?.orNull() ?: return
        // Only ATTRIBUTED gifts go through the redeem call; any other status is reported at once
        // as Success with no request made.
        if (pendingGift.gift.status == TradingGift.TradingGiftStatus.ATTRIBUTED) {
            redeemTradeGift.runUseCase(RedeemTradeGift.Params(pendingGift.gift.id), redeemResult)
        } else {
            redeemResult.value = Result.Success(Unit)
        }
    }

    fun rejectGift() {
        val pendingGift = pendingGiftData.value?.getDataOrNull()?.orNull() ?: return
        // Unlike redeem, rejection is sent whatever the gift's status.
        rejectTradeGift.runUseCase(RejectTradeGift.Params(pendingGift.gift.id), rejectResult)
    }

    companion object
}
