/*
 * Abstract FlowableUseCase typed on HumanBankingEscalationManager and Unit; a subclass has to
 * provide the actual stream.
 */
package com.jalbenex.feature.humanbanking.api.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.humanbanking.api.model.HumanBankingEscalationManager

abstract class HumanBankingEscalationManagerObserve :
    FlowableUseCase<HumanBankingEscalationManager, Unit>()
