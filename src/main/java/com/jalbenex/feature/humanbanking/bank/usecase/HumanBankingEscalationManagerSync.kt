/*
 * Parameterless completable use case; its implementation copies the escalation manager to local
 * storage.
 */
package com.jalbenex.feature.humanbanking.bank.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase

abstract class HumanBankingEscalationManagerSync : CompletableUseCase<Unit>()
