/*
 * Drives the Samsung Pay card flow by routing use case results into one MutableLiveData and
 * reacting to them in the mapped state stream. initWithLastFour starts the chain. A successful
 * init with status 2 fetches wallet info. Wallet info with both phone ids checks whether the card
 * is added, and an added card refetches wallet info. The add-card commands raise loading, and only
 * the card-added, already-registered and default-error states lower it, while activate, update and
 * reset run their use cases outside this stream.
 */
package com.jalbenex.feature.samsungpay.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.extension.logVerbose
import com.jalbenex.core.extension.map
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.core.result.Result
import com.jalbenex.core.result.getDataOrNull
import com.jalbenex.feature.samsungpay.domain.model.SamsungPayState
import com.jalbenex.feature.samsungpay.domain.usecase.SPayActivate
import com.jalbenex.feature.samsungpay.domain.usecase.SPayGetWalletInfo
import com.jalbenex.feature.samsungpay.domain.usecase.SPayInit
import com.jalbenex.feature.samsungpay.domain.usecase.SPayUpdate
import com.jalbenex.feature.samsungpay.domain.usecase.SpayAddCardOnPhone
import com.jalbenex.feature.samsungpay.domain.usecase.SpayAddCardOnWatch
import com.jalbenex.feature.samsungpay.domain.usecase.SpayCheckCardAdded
import app.strings.O
import javax.inject.Inject

class SamsungPayViewModelImpl @Inject constructor(
    private val initUseCase: SPayInit,
    private val walletInfo: SPayGetWalletInfo,
    private val checkCardAdded: SpayCheckCardAdded,
    private val addCardOnPhone: SpayAddCardOnPhone,
    private val addCardOnWatch: SpayAddCardOnWatch,
    private val activate: SPayActivate,
    private val update: SPayUpdate
) : BaseViewModel(), SamsungPayViewModel {

    /**
     * Shared sink: each use case that is handed this object posts its result here, and the map
     * below reads from it, so the follow-up calls happen only for results that arrive here.
     */
    private val resultLiveData = MutableLiveData<Result<SamsungPayState>>()
    override val state = resultLiveData.map {
        // The it!! call fails on a null result. A null state from getDataOrNull matches no is
        // branch and falls to the else log.
        val state = it!!.getDataOrNull()
        logInfo(O.a(19084) + state)
        when (state) {
            is SamsungPayState.InitSuccess -> {
                // Only status 2 continues the chain; any other init status makes no further call.
                if (state.phoneResult.status == 2) {
                    walletInfo.runUseCase(state.cardLastFour, resultLiveData)
                }
            }
            is SamsungPayState.WalletInfo -> {
                // Only the phone wallet ids are checked here; the watch wallet ids go into Params
                // without a check.
                if (state.phoneWallet.walletId != null && state.phoneWallet.deviceId != null) {
                    checkCardAdded.runUseCase(
                        SpayCheckCardAdded.Params(
                            state.phoneWallet.walletId ?: "",
                            state.phoneWallet.deviceId ?: "",
                            state.watchWallet.walletId,
                            state.watchWallet.deviceId,
                            state.cardLastFour
                        ),
                        resultLiveData
                    )
                }
            }
            is SamsungPayState.CardAdded -> {
                loading.postValue(false)
                // Refetching wallet info after a card is added leads back into the WalletInfo
                // branch, which runs the card check again with the fresh ids.
                walletInfo.runUseCase(state.cardLastFour, resultLiveData)
            }
            is SamsungPayState.CardAlreadyRegistered -> {
                loading.postValue(false)
            }
            is SamsungPayState.SamsungPayDefaultError -> {
                loading.postValue(false)
            }
            else -> {
                logVerbose("Case $state not handled in when expression")
            }
        }
        // The result is returned unchanged; the branches above only start follow-up calls and
        // change loading.
        it
    }

    override fun addCardOnWatch(cardId: String, walletId: String, deviceId: String, versionName: String, cardLastFour: String) {
        // Loading stays true until a CardAdded, CardAlreadyRegistered or SamsungPayDefaultError
        // state reaches the map above; any other outcome leaves it set.
        loading.postValue(true)
        addCardOnWatch.runUseCase(
            SpayAddCardOnWatch.Params(cardId, walletId, deviceId, versionName, cardLastFour),
            resultLiveData
        )
    }

    override fun addCardOnPhone(cardId: String, walletId: String, deviceId: String, versionName: String, cardLastFour: String) {
        loading.postValue(true)
        addCardOnPhone.runUseCase(
            SpayAddCardOnPhone.Params(
                cardId,
                walletId,
                deviceId,
                versionName,
                cardLastFour
            ),
            resultLiveData
        )
    }

    override fun initWithLastFour(lastFour: String) {
        initUseCase.runUseCase(lastFour, resultLiveData)
    }

    override fun activateSamsungPay() {
        // Unlike the calls above, this one is not given resultLiveData, so its outcome never
        // reaches state.
        activate.executeLive(null)
    }

    override fun updateSamsungPay() {
        update.executeLive(null)
    }

    /**
     * Clears the stored Samsung Pay state through the repository, like updateSamsungPay.
     */
    override fun resetSamsungPayState() {
        // Runs the same update use case with null params as updateSamsungPay, so the two methods
        // behave identically here.
        update.executeLive(null)
    }
}
