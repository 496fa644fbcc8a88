/*
 * Tracks whether a card is in Google Pay and publishes the result as GooglePayState through one
 * LiveData. observeCard checks the card's active digitizations and registers a Tap and Pay data
 * listener once. That listener re-checks the token whose id the current state holds. digitizeCard
 * posts Loading, and the outcome arrives through handleActivityResult, which posts the added or
 * not-added state. The listener is removed when the retained activity scope is cleared.
 */
package com.jalbenex.feature.googlepay.ui.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.tapandpay.TapAndPay
import com.google.android.gms.tapandpay.issuer.TokenStatus
import com.google.android.gms.tasks.Task
import com.jalbenex.core.extension.asLiveData
import com.jalbenex.core.models.lydiacard.DigitalizationState
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.core.platform.BaseViewModel
import com.jalbenex.feature.googlepay.GooglePayPushProvisionningHelper
import com.jalbenex.feature.lydiaoffer.network.usecase.ObserveCurrentOfferDetail
import com.jalbenex.feature.googlepay.api.domain.model.GooglePayState
import com.jalbenex.feature.googlepay.api.ui.viewmodel.GooglePayViewModel
import com.jalbenex.feature.lydiacard.tracking.GooglePayTracker
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker
import com.jalbenex.feature.tracking.model.LydiaOfferType
import dagger.hilt.android.ActivityRetainedLifecycle
import javax.inject.Inject

class GooglePayViewModelImpl @Inject constructor(
  private val pushProvisioningHelper: GooglePayPushProvisionningHelper,
  private val lydiaCardTracker: LydiaCardTracker,
  private val googlePayTracker: GooglePayTracker,
  observeCurrentOfferDetail: ObserveCurrentOfferDetail,
  activityRetainedLifecycle: ActivityRetainedLifecycle,
) : BaseViewModel(), GooglePayViewModel {

  /**
   * This is null until the offer observer first emits. It is read only when tracking a successful
   * digitization.
   */
  private var offer: LydiaOffer? = null
  private val stateLiveData: MutableLiveData<GooglePayState> = MutableLiveData()
  override val state2: LiveData<GooglePayState> get() = stateLiveData.asLiveData()
  /**
   * Through checkTokenStatus, this refreshes only while the state is AddedToGooglePay. In every
   * other state a data change does nothing.
   */
  private val dataChangedListener = TapAndPay.DataChangedListener { checkTokenStatus() }
  private var isDataChangedListenerRegistered = false

  init {
    observeCurrentOfferDetail.executeWithHandlers(
      params = Unit,
      onNext = { offer = it.orNull()?.offer },
    )
    // This delegate is kept in no ViewModelStore, so onCleared never runs: the listener is removed
    // when the retained activity scope that holds it is cleared.
    activityRetainedLifecycle.addOnClearedListener {
      // This guard keeps removal paired with the single registration made in observeCard.
      if (isDataChangedListenerRegistered) {
        pushProvisioningHelper.tapAndPayClient.removeDataChangedListener(dataChangedListener)
        isDataChangedListenerRegistered = false
      }
    }
  }

  override fun handleActivityResult(
    activity: Activity,
    requestCode: Int,
    resultCode: Int,
    data: Intent?,
    card: LydiaCardV2,
    isComingFromCardWidget: Boolean,
    onGooglePayError: (Throwable?) -> Unit,
    onGooglePayWalletCreationError: () -> Unit,
  ): Boolean {
    return when (requestCode) {
      // On a successful 1030 result, digitization starts right away. Any other result code tracks
      // a wallet-creation failure, posts NotAdded and calls the wallet error callback.
      1030 -> {
        if (resultCode == Activity.RESULT_OK) {
          // Card can now be added
          digitizeCard(activity, card, onGooglePayError)
        } else {
          googlePayTracker.trackGooglePayWalletCreationFailed()
          resetToNotAdded()
          onGooglePayWalletCreationError()
        }
        true
      }
      1010 -> {
        if (resultCode == Activity.RESULT_OK) {
          lydiaCardTracker.trackDigitizationActivated(
            walletType = "GooglePay",
            offer = LydiaOfferType.fromOffer(offer).value,
            cardId = card.id,
            isComingFromAppWidget = isComingFromCardWidget,
          )
          // If data is null or lacks the issuer token extra, nothing is posted, so the state stays
          // as it was, for example Loading from digitizeCard.
          data
            ?.getStringExtra(TapAndPay.EXTRA_ISSUER_TOKEN_ID)
            ?.let { setAddedToGooglePay(it) }
        } else {
          resetToNotAdded()
          onGooglePayError(null)
        }
        true
      }
      else -> false
    }
  }

  override fun observeCard(card: LydiaCardV2) {
    checkDigitizations(card)
    // Refresh the token status whenever the Tap and Pay data changes.
    if (!isDataChangedListenerRegistered) {
      pushProvisioningHelper.tapAndPayClient
        .registerDataChangedListener(dataChangedListener)
      isDataChangedListenerRegistered = true
    }
  }

  override fun checkTokenStatus() {
    val tokenId = getAddedTokenId()
    // getAddedTokenId reads the current LiveData value. A postValue that has not yet been
    // delivered is not seen, so a call right after a post may check the previous token.
    if (tokenId != null) {
      pushProvisioningHelper.fetchTokenStatus(tokenId) {
        updateStateFromTask(tokenId, it)
      }
    }
  }

  /**
   * Fetches the token status of every active digitization of [card],
   * or posts [GooglePayState.NotAdded] when the card has none.
   */
  private fun checkDigitizations(card: LydiaCardV2) {
    // A null or empty digitization list posts NotAdded. A list with no ACTIVE digitization that
    // has a token id posts nothing, which leaves the state unchanged.
    if (card.digitizations?.isNotEmpty() == true) {
      val digitizations = card.digitizations ?: emptyList()
      (0 until digitizations.size).forEach { i ->
        if (digitizations[i].state == DigitalizationState.ACTIVE &&
          digitizations[i].tokenReferenceId != null
        ) {
          // One status fetch runs per qualifying digitization, and each callback posts its own
          // state. With two active tokens, the callback that completes last decides the final
          // state.
          pushProvisioningHelper.fetchTokenStatus(
            digitizations[i].tokenReferenceId ?: ""
          ) {
            updateStateFromTask(digitizations[i].tokenReferenceId, it)
          }
        }
      }
    } else {
      stateLiveData.postValue(GooglePayState.NotAdded)
    }
  }

  /**
   * Retrieve [GooglePayState.AddedToGooglePay.tokenReferenceId] only if state is GooglePayState.AddedToGooglePay.
   */
  private fun getAddedTokenId(): String? =
    (stateLiveData.value as? GooglePayState.AddedToGooglePay)?.tokenReferenceId

  private fun updateStateFromTask(
    tokenReferenceId: String?,
    it: Task<TokenStatus>,
  ) {
    // Any unsuccessful task maps to NotAdded without passing on its exception, so callers see no
    // error for a failed status check.
    stateLiveData.postValue(
      if (it.isSuccessful) GooglePayState.AddedToGooglePay(tokenReferenceId) else GooglePayState.NotAdded
    )
  }

  private fun setAddedToGooglePay(tokenReferenceId: String?) {
    stateLiveData.postValue(GooglePayState.AddedToGooglePay(tokenReferenceId))
  }

  override fun resetGooglePayState() = resetToNotAdded()

  private fun resetToNotAdded() {
    stateLiveData.postValue(GooglePayState.NotAdded)
  }

  private fun setLoading() {
    stateLiveData.postValue(GooglePayState.Loading)
  }

  override fun digitizeCard(
    activity: Activity,
    card: LydiaCardV2,
    onError: (Throwable) -> Unit
  ) {
    // Only the error path is handled here: the helper's callback resets the state to NotAdded and
    // forwards the throwable. AddedToGooglePay is posted elsewhere, by handleActivityResult or a
    // token-status check.
    setLoading()
    pushProvisioningHelper.digitizeCard(activity, card) {
      resetToNotAdded()
      onError(it)
    }
  }
}
