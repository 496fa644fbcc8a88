/*
 * Declares an abstract SingleUseCase typed on Unit and a List of CheckAuthMethod values.
 */
package com.jalbenex.feature.checkauth.api.domain.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.core.models.checkauth.CheckAuthMethod

abstract class GetCheckAuthMethod : SingleUseCase<Unit, List<CheckAuthMethod>>()
