/*
 * Loads card info from the network repository, spaces the PAN into groups of four and turns an
 * expiration such as "1225" into "12/25". A success is tracked at that point. On any error the
 * error is recorded first. A NetworkError with code 500 is then retried through the older
 * GetCardMarqetaPan with the same card token, and every other error is passed on unchanged.
 */
package com.jalbenex.feature.lcardpin.usecase

import androidx.annotation.VisibleForTesting
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.feature.lcardpin.data.LCardPinRepository
import com.jalbenex.feature.lcardpin.domain.model.LCardInfo
import com.jalbenex.feature.lcardpin.tracking.LCardPinTracker
import com.jalbenex.feature.pincode.usecase.GetCardMarqetaPanV2
import com.jalbenex.feature.pki.api.domain.model.PkiErrors
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class GetCardMarqetaPanV2Impl @Inject constructor(
    @Named("network") private val repository: LCardPinRepository,
    private val fallback: GetCardMarqetaPan,
    private val tracker: LCardPinTracker
) : GetCardMarqetaPanV2() {

    // region Overrides of GetCardMarqetaPanV2

    override fun buildUseCaseObservable(params: Params?): Single<LCardInfo> =
        repository.getCardInfo(checkNotNull(params).cardToken)
            .map { it.copy(pan = it.pan.formatPan(), expiration = it.expiration.formatExpiration()) as LCardInfo }
            .doOnSuccess { tracker.trackPanSuccess() }
            .onErrorResumeNext {
                // Recording happens before the retry decision, so a 500 is tracked even when the
                // fallback later succeeds.
                it.recordError()
                // The fallback sits downstream of doOnSuccess, so its success is never tracked. It
                // applies its own formatting, so no extra map is needed here.
                if (it is NetworkError && it.code == 500) fallback.buildSingle(params.cardToken) else Single.error(it)
            }

    // endregion

    // region Internal methods

    @VisibleForTesting
    internal fun String.formatExpiration(): String = chunked(2).joinToString("/")

    /**
     * For example, "1234567812345678" becomes "1234 5678 1234 5678 " and trim drops the trailing
     * space. With 17 digits, the last digit stays as its own group.
     */
    @VisibleForTesting
    internal fun String.formatPan(): String = replace("(.{4})".toRegex(), "$1 ").trim()

    private fun Throwable.recordError() {
        when {
            // A NetworkError with no code is tracked as 400. Errors whose cause is a PkiErrors,
            // and errors that are not NetworkError, are not tracked.
            this is NetworkError && cause !is PkiErrors -> tracker.trackPanCall(code ?: 400)
        }
    }

    // endregion

}
