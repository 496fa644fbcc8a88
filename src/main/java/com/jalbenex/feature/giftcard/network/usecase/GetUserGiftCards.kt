package com.jalbenex.feature.giftcard.network.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.giftcard.model.GiftCardReceipt

/**
 * Use case to list all already purchased gift cards for a given [ActiveAccount]
 */
abstract class GetUserGiftCards : SingleUseCase<@JvmSuppressWildcards ActiveAccount?, @JvmSuppressWildcards List<GiftCardReceipt>>()
