/*
 * Domain result of recovery init; requireMfpLvl2 mirrors call_required.
 */
package com.jalbenex.feature.mfp.domain.model

class InitPasswordRecoveryResult(
    val requireMfpLvl2: Boolean,
)
