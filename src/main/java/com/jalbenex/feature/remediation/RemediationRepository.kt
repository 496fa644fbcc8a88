package com.jalbenex.feature.remediation

import com.google.gson.Gson
import com.jalbenex.core.network.annotations.NetworkGson
import com.jalbenex.core.network.extension.executeAndMapRx
import com.jalbenex.feature.kyc.api.domain.model.RemediationPersona
import com.jalbenex.feature.kyc.api.domain.model.RemediationResult
import com.jalbenex.feature.kyc.api.domain.model.RemediationState
import com.jalbenex.feature.kycv3.model.KycStatus
import com.jalbenex.feature.kycv3.model.KycStep
import com.jalbenex.feature.kycv3.network.dto.toKycStatus
import com.jalbenex.feature.remediation.model.RemediationUnComplete
import com.jalbenex.feature.remediation.network.RemediationService
import io.reactivex.Single
import javax.inject.Inject

interface RemediationRepository {

    /**
     * Call a service to get the kyc status of the specified persona
     *
     * @param personaSlug slug for the remediation
     * @return kyc status of the persona
     */
    fun getPersonaStatus(personaSlug: String): Single<KycStatus>

    /**
     * Call a service to get remediation status with specified persona
     *
     * @param persona the persona to check
     * @return state of remediation
     */
    fun getRemediationState(persona: RemediationPersona): Single<RemediationResult>

    /**
     * Both methods call fetchRemediation; they differ only in the argument and in how the response
     * is mapped.
     */
    class Network @Inject constructor(
        private val service: RemediationService,
        @NetworkGson private val gson: Gson
    ) : RemediationRepository {

        override fun getRemediationState(persona: RemediationPersona): Single<RemediationResult> {
            return service.fetchRemediation(persona.personaName).executeAndMapRx { dto ->
                val remediationState = when (dto.step) {
                    KycStep.COMPLETE -> RemediationState.Complete
                    KycStep.PENDING -> RemediationState.Pending
                    else -> {
                        RemediationUnComplete.FromStatus(dto.toKycStatus(gson))
                    }
                }
                RemediationResult(persona, remediationState)
            }
        }

        override fun getPersonaStatus(personaSlug: String): Single<KycStatus> {
            // Returns the raw status with no step mapping, keyed by the slug rather than a persona
            // name.
            return service.fetchRemediation(personaSlug).executeAndMapRx { dto -> dto.toKycStatus(gson) }
        }
    }
}
