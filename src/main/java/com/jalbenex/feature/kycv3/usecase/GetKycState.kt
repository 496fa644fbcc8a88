/*
 * Declares the use case contract that yields a KYC status paired with its derived KycState,
 * choosing the status source by a sealed set of parameter variants that each carry a mandatoryFlow
 * flag.
 */
package com.jalbenex.feature.kycv3.usecase

import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.kycv3.model.KycStatus
import com.jalbenex.feature.kycv3.state.KycState

abstract class GetKycState : SingleUseCase<GetKycState.Params, Pair<KycStatus, KycState>>() {

    sealed class Params(
        open val mandatoryFlow: Boolean,
    ) {
        /**
         * uploadDone is a var, so an existing instance can be flipped after the upload without
         * building a new one.
         */
        data class UploadId(
            override val mandatoryFlow: Boolean = false,
            var uploadDone: Boolean = false,
        ) : Params(mandatoryFlow)

        data class Signup(
            override val mandatoryFlow: Boolean = false,
        ) : Params(mandatoryFlow)

        data class DefaultKyc(
            override val mandatoryFlow: Boolean = false,
        ) : Params(mandatoryFlow)

        data class Persona(
            val personaSlug: String,
            override val mandatoryFlow: Boolean,
        ) : Params(mandatoryFlow)
    }

}
