/*
 * Gives a one-shot Single of the current cookie preferences by taking the first value the
 * ObserveCookie flowable emits.
 */
package com.jalbenex.feature.cookies.impl.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.api.domain.usecase.GetCookie
import com.jalbenex.feature.cookies.api.domain.usecase.ObserveCookie
import io.reactivex.Single
import javax.inject.Inject

class GetCookieImpl @Inject constructor(
    private val observeCookie: ObserveCookie
) : GetCookie() {
    override fun buildUseCaseObservable(params: Unit?): Single<Optional<CookiePreferences>> {
        // firstOrError signals an error if the flowable completes without emitting. The params
        // argument is ignored.
        return observeCookie.buildFlowable()
            .firstOrError()
    }
}
