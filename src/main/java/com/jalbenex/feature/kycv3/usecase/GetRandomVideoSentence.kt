/*
 * Suspending use case that takes no input and returns the KYC v3 repository's random sentence as
 * is, with no mapping or error handling.
 */
package com.jalbenex.feature.kycv3.usecase

import com.jalbenex.core.interactor.coroutine.SingleUseCase
import com.jalbenex.feature.kycv3.model.KycRandomSentence
import com.jalbenex.feature.kycv3.network.KycV3NetworkRepository
import javax.inject.Inject

class GetRandomVideoSentence @Inject constructor(
    private val repository: KycV3NetworkRepository,
) : SingleUseCase<Unit, KycRandomSentence>() {

    override suspend fun execute(params: Unit): KycRandomSentence {
        return repository.getRandomSentence()
    }
}
