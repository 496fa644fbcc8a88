/*
 * Saves new cookie preferences for the current member, first to the network repository and then to
 * the local one.
 */
package com.jalbenex.feature.cookies.impl.domain.usecase

import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.api.domain.usecase.UpdateCookie
import com.jalbenex.feature.cookies.impl.data.CookieRepository
import com.jalbenex.feature.member.usecase.GetMember
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.rx2.await

class UpdateCookieImpl @Inject constructor(
    private val getMember: GetMember,
    @Named("network") private val networkRepo: CookieRepository,
    @Named("local") private val localRepo: CookieRepository

) : UpdateCookie() {

    override suspend fun execute(params: CookiePreferences) {
        val member = getMember.buildSingle().await()
        // The network write runs first. If it fails, its exception ends execute before the local
        // copy changes, so local is only updated after the network accepts the change.
        networkRepo.setCookiePreferences(member.id, params).await()
        localRepo.setCookiePreferences(member.id, params).await()
    }
}
