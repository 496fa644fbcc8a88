/*
 * Step that shows the rejection screen for too many attempts, using the KYC source code as its
 * default source.
 */
package com.jalbenex.feature.kycv3.state

import android.content.Context
import android.content.Intent
import com.jalbenex.feature.kycrejection.model.KycRejectionType
import com.jalbenex.feature.kycrejection.view.KycRejectionActivity
import com.jalbenex.feature.kycv3.network.dto.KycStepSourceDto

/**
 * [KycTooManyAttemptsState] simply displays too many attempts
 */
class KycTooManyAttemptsState(
    override val source: String = KycStepSourceDto.SOURCE_KYC.code
) : KycState() {

    /**
     * The screen receives a Params holding only TOO_MANY_ATTEMPTS, stored under the
     * PARAMS_KYC_REJECTION_ACTIVITY extra key.
     */
    override fun createIntent(context: Context): Intent =
        Intent(context, KycRejectionActivity::class.java)
            .putExtra(
                "PARAMS_KYC_REJECTION_ACTIVITY",
                KycRejectionActivity.Params(listOf(KycRejectionType.TOO_MANY_ATTEMPTS))
            )

    companion object
}
