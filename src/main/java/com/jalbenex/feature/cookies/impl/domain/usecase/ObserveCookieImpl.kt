/*
 * Streams the cookie preferences of the signed-in member. Each member emission is switched to the
 * local repository's preference flowable for that member's id, or to a single absent value when no
 * member is present.
 */
package com.jalbenex.feature.cookies.impl.domain.usecase

import com.google.common.base.Optional
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.api.domain.usecase.ObserveCookie
import com.jalbenex.feature.cookies.impl.data.CookieRepository
import com.jalbenex.feature.member.MemberRepository
import io.reactivex.Flowable
import javax.inject.Inject
import javax.inject.Named

class ObserveCookieImpl @Inject constructor(
    @Local private val memberRepository: MemberRepository,
    @Named("local") private val localRepo: CookieRepository
) : ObserveCookie() {
    override fun buildFlowable(params: Unit?): Flowable<Optional<CookiePreferences>> {
        return memberRepository.observeOptionalMember()
            .switchMap {
                if (it.isPresent) {
                    localRepo.observeCookiePreferences(it.get().id) as Flowable<Optional<CookiePreferences>>
                } else {
                    Flowable.just(Optional.absent<CookiePreferences>())
                }
            }
    }
}
