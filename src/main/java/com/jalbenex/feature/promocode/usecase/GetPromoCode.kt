/*
 * Abstract single-shot use case that takes no input and may yield a promo code.
 */
package com.jalbenex.feature.promocode.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.lydiaoffer.model.PromoCode

abstract class GetPromoCode : SingleUseCase<Unit, Optional<PromoCode>>()
