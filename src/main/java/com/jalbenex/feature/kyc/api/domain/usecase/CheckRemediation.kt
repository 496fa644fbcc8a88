package com.jalbenex.feature.kyc.api.domain.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.kyc.api.domain.model.RemediationPersona
import com.jalbenex.feature.kyc.api.domain.model.RemediationResult

/**
 * Use Case to check remediation status for a specific persona
 */
abstract class CheckRemediation : SingleUseCase<RemediationPersona , RemediationResult>()
