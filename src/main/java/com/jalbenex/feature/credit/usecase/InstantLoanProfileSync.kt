/*
 * Abstract CompletableUseCase typed by Unit; a subclass defines the work that completes or fails.
 */
package com.jalbenex.feature.credit.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase

abstract class InstantLoanProfileSync
    : CompletableUseCase<Unit>()
