/*
 * Abstract FlowableUseCase typed by a CreditCardV2 list and Any; concrete subclasses provide the
 * stream.
 */
package com.jalbenex.feature.creditcard.api.domain.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.core.models.creditcard.CreditCardV2

abstract class ObserveCreditCardsV2 : FlowableUseCase<List<CreditCardV2>, Any>()
