/*
 * Abstract use case that takes no input and yields a list of tickets.
 */
package com.jalbenex.feature.tickets.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.tickets.domain.model.Ticket

abstract class GetTickets : SingleUseCase<Unit, List<Ticket>>()
