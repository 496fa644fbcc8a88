/*
 * Defines the contract a screen uses to drive a card's Google Pay status. A screen starts with
 * observeCard, then reads state2 for updates. It calls digitizeCard to start adding the card. It
 * must forward activity results to handleActivityResult, which reports whether the request code
 * was consumed. checkTokenStatus and resetGooglePayState refresh or clear the state later.
 */
package com.jalbenex.feature.googlepay.api.ui.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.googlepay.api.domain.model.GooglePayState

/**
 * Errors reach the caller through the callbacks passed into each call, not through state2, which
 * only carries GooglePayState values.
 */
interface GooglePayViewModel {

    val state2: LiveData<GooglePayState>

    fun observeCard(card: LydiaCardV2)

    fun checkTokenStatus()

    /** Returns `true` if the [requestCode] was handled by the ViewModel.*/
    fun handleActivityResult(
      activity: Activity,
      requestCode: Int,
      resultCode: Int,
      data: Intent?,
      card: LydiaCardV2,
      isComingFromCardWidget: Boolean,
      onGooglePayError: (Throwable?) -> Unit,
      onGooglePayWalletCreationError: () -> Unit,
    ): Boolean

    fun digitizeCard(activity: Activity, card: LydiaCardV2, onError: (Throwable) -> Unit)

    fun resetGooglePayState()
}
