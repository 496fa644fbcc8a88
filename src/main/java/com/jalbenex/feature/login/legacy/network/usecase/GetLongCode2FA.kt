/*
 * Expands a 2FA short code into a full URL by calling the short-link endpoint and reading the
 * Location header of the reply, emitting the URL wrapped in an Optional, or absent when the header
 * is missing.
 */
package com.jalbenex.feature.login.legacy.network.usecase

import com.google.common.base.Optional
import com.jalbenex.core.interactor.rx.SingleUseCase
import com.jalbenex.feature.login.legacy.network.LoginNetworkService

import io.reactivex.Single

import javax.inject.Inject

class GetLongCode2FA @Inject constructor(
    val loginNetworkService: LoginNetworkService
) : SingleUseCase<String, Optional<String>>() {
    override fun buildUseCaseObservable(params: String?): Single<Optional<String>> {
        // A null code throws here, when the Single is built, before anything subscribes.
        checkNotNull(params)
        return Single.create { emitter ->
            val response = loginNetworkService.fetchShortLink(params).execute()

            // The status code is not checked, and OkHttp header lookup ignores case, so a
            // "Location" header matches.
            if (response.headers().get(HEADER_LOCATION) != null) {
                val fullUrl = response.headers().get(HEADER_LOCATION)!!
                emitter.onSuccess(Optional.of(fullUrl))
            } else {
                emitter.onSuccess(Optional.absent())
            }

        }
    }

    companion object {
        private const val HEADER_LOCATION = "location"
    }
}
