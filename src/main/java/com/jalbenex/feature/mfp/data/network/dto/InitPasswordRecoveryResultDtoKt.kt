/*
 * Maps the recovery init response to its domain model, carrying callRequired over as
 * requireMfpLvl2.
 */
package com.jalbenex.feature.mfp.data.network.dto

import com.jalbenex.feature.mfp.domain.model.InitPasswordRecoveryResult

internal fun InitPasswordRecoveryResultDto.toInitPasswordRecoveryResult() =
    InitPasswordRecoveryResult(requireMfpLvl2 = callRequired)
