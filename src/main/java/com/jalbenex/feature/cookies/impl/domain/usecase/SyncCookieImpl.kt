/*
 * Copies the current member's cookie preferences from the network repository into the local one as
 * this use case's step of a sync run.
 */
package com.jalbenex.feature.cookies.impl.domain.usecase

import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.feature.cookies.impl.data.CookieRepository
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.api.domain.usecase.SyncUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.await

class SyncCookieImpl @Inject constructor(
    @Named("network") private val networkRepo: CookieRepository,
    @Named("local") private val localRepo: CookieRepository,
    @Local private val memberRepository: MemberRepository
) : SyncUseCase() {

    override val feature = SyncFeature.COOKIE_SYNC

    override suspend fun doSync() {
        // Nothing is written locally if no member is fetched or the network returns null
        // preferences. The local write is awaited, so doSync completes only after it finishes.
        memberRepository.fetchMember()
            ?.let { member ->
                networkRepo.getCookiePreferences(member.id)
                    ?.let { localRepo.setCookiePreferences(member.id, it).await() }
            }
    }
}
