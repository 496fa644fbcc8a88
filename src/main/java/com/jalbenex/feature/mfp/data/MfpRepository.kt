/*
 * Declares a suspending call that starts MFP for an email, phone and phone identifier, returning
 * an InitMfpResult.
 */
package com.jalbenex.feature.mfp.data

import com.jalbenex.feature.mfp.domain.model.InitMfpResult

interface MfpRepository {

    suspend fun initMfp(
        email: String,
        phone: String,
        phoneIdentifier: String,
        changePhoneNumber: Boolean
    ): InitMfpResult
}
