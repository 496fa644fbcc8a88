/*
 * Abstract coroutine use case typed on Unit and a FavoriteContact list, with no body.
 */
package com.jalbenex.feature.recipient.network.usecase

import com.jalbenex.core.interactor.coroutine.FlowableUseCase
import com.jalbenex.feature.recipient.model.FavoriteContact
import kotlin.Unit

abstract class ObserveFavoriteContacts : FlowableUseCase<Unit, List<FavoriteContact>>()
