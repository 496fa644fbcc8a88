/*
 * Reduces the signed-in member's locally stored cookie preferences to a CookieState and follows
 * member changes through switchMap. If there is no member or no stored preferences, the result is
 * UNKNOWN. Stored preferences give VALID when allRequiredSet holds and UPDATE_REQUIRED otherwise.
 */
package com.jalbenex.feature.cookies.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.cookies.api.domain.model.CookieState
import com.jalbenex.feature.cookies.api.domain.model.CookieState.UNKNOWN
import com.jalbenex.feature.cookies.api.domain.model.CookieState.UPDATE_REQUIRED
import com.jalbenex.feature.cookies.api.domain.model.CookieState.VALID
import com.jalbenex.feature.cookies.api.domain.usecase.ObserveCookieState
import com.jalbenex.feature.cookies.impl.data.CookieRepository
import com.jalbenex.feature.member.MemberRepository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObserveCookieStateImpl @Inject constructor(
    @Local private val memberRepository: MemberRepository,
    @Named("local") private val localRepo: CookieRepository
) : ObserveCookieState() {

    override fun buildFlowable(params: Unit?): Flowable<CookieState> {
        return memberRepository.observeOptionalMember()
            .switchMap {
                if (it.isPresent) {
                    localRepo.observeCookiePreferences(it.get().id)
                        .map {
                            // The absent check comes first so get() is called only on a present
                            // Optional. For example, stored preferences whose allRequiredSet is
                            // false map to UPDATE_REQUIRED.
                            when {
                                !it.isPresent -> UNKNOWN
                                it.get()!!.allRequiredSet -> VALID
                                else -> UPDATE_REQUIRED
                            }
                        }
                } else {
                    Flowable.just(UNKNOWN)
                }
            }
    }
}
