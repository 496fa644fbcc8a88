/*
 * Sends the new name to the network repository, then caches the member it returns in MemberManager
 * for the application context and saves it locally, chained as one Completable.
 */
package com.jalbenex.feature.member.domain.usecase

import android.content.Context
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.models.Member
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.usecase.UpdateName
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import javax.inject.Inject

class UpdateNameImpl @Inject constructor(
    @Network private val memberNetworkRepository: MemberRepository,
    @Local private val localMemberRepository: MemberRepository,
    @ApplicationContext private val context: Context
)
    : UpdateName() {

    /**
     * Null params make checkNotNull throw IllegalStateException right here, before any Completable
     * exists, so no network call is made.
     */
    override fun buildCompletable(params: Params?): Completable =
        // Call remote service
        memberNetworkRepository.updateName(checkNotNull(params))
            .flatMapCompletable { member: Member ->
                // Call local service
                MemberManager.obtain(context).member = member
                // The in-memory member is replaced before this local write runs, so a failed write
                // leaves the two stores holding different members.
                localMemberRepository.updateMember(member)
            }
}
