/*
 * Abstract coroutine use case that takes a String and yields a Guava Optional of LydiaCardV2.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.lydiacard.LydiaCardV2

abstract class GetCardByToken : SingleUseCase<String, Optional<LydiaCardV2>>()
