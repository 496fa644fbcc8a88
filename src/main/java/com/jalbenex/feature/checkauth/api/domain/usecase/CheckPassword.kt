/*
 * Declares an abstract SingleUseCase typed on String and Boolean.
 */
package com.jalbenex.feature.checkauth.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase

abstract class CheckPassword : SingleUseCase<String, Boolean> ()
