/*
 * Hilt-injected ViewModel that exposes the delegate's members through Kotlin delegation, so all
 * screen state lives in the injected GiftCardViewModelDelegate.
 */
package com.jalbenex.feature.giftcard.view.viewmodel

import androidx.lifecycle.ViewModel
import com.jalbenex.feature.giftcard.view.GiftCardViewModelDelegate
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GiftCardViewModel @Inject constructor(
    private val delegate: GiftCardViewModelDelegate,
): GiftCardViewModelDelegate by delegate, ViewModel()
