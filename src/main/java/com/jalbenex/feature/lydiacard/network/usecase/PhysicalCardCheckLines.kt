/*
 * Validates a physical card's label lines with one blocking network call, completing on success or
 * on a 403 and failing with a NetworkError otherwise.
 */
package com.jalbenex.feature.lydiacard.network.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.lydiacard.network.dto.PhysicalCardCheckLinesDto
import com.jalbenex.feature.lydiacard.network.service.LCoreCardNetworkService
import io.reactivex.Completable
import javax.inject.Inject
import retrofit2.Response

class PhysicalCardCheckLines @Inject constructor(private val networkService: LCoreCardNetworkService) : CompletableUseCase<PhysicalCardCheckLinesDto>() {

    override fun buildCompletable(physicalCardCheckLinesDto: PhysicalCardCheckLinesDto?): Completable {
        // The request runs synchronously inside create, on whichever thread subscribes. A null DTO
        // throws here, and RxJava passes that on as onError. Any other failing code, such as 500,
        // ends with "ERROR: 500".
        return Completable.create { emitter ->
            val response: Response<*> = networkService.validateCardLabel(physicalCardCheckLinesDto!!).execute()
            // A 403 is treated as a completed check
            if (response.isSuccessful || response.code() == 403) emitter!!.onComplete()
            else emitter!!.onError(NetworkError("ERROR: ${response.code()}"))
        }
    }
}
