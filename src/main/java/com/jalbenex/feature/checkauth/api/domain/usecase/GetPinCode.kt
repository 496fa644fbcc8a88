/*
 * Declares an abstract SingleUseCase typed on Unit and a Guava Optional of String.
 */
package com.jalbenex.feature.checkauth.api.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.coroutine.SingleUseCase

abstract class GetPinCode : SingleUseCase<Unit, Optional<String>>()
