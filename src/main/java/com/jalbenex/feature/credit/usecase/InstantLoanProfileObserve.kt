/*
 * Abstract FlowableUseCase typed by UserInformation and Unit; a subclass supplies the stream.
 */
package com.jalbenex.feature.credit.usecase

import com.jalbenex.core.interactor.rx.FlowableUseCase
import com.jalbenex.feature.credit.model.UserInformation

abstract class InstantLoanProfileObserve
    : FlowableUseCase<UserInformation, Unit>()
