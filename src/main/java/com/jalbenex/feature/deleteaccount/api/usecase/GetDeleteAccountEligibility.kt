package com.jalbenex.feature.deleteaccount.api.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.deleteaccount.api.model.DeleteAccountEligibility

/**
 * Use case to retrieve deletion account user eligibility
 */
abstract class GetDeleteAccountEligibility : SingleUseCase<Unit, DeleteAccountEligibility>()
