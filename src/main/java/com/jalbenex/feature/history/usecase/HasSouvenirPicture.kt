/*
 * Contract for a use case answering whether any souvenir picture exists.
 */
package com.jalbenex.feature.history.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import kotlin.Unit

abstract class HasSouvenirPicture : SingleUseCase<Unit, Boolean>()
