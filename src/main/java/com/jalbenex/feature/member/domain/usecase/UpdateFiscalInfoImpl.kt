/*
 * Sends the new fiscal info to the network repository, then stores the member it returns both in
 * the MemberManager for the application context and in the local repository, all within one
 * Completable.
 */
package com.jalbenex.feature.member.domain.usecase

import android.content.Context
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.models.Member
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.usecase.UpdateFiscalInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import javax.inject.Inject

class UpdateFiscalInfoImpl @Inject constructor(
    @Network private val remoteMemberRepository: MemberRepository,
    @Local private val localMemberRepository: MemberRepository,
    @ApplicationContext private val context: Context
) :
    UpdateFiscalInfo() {

    /**
     * checkNotNull runs while the Completable is being built, so null params throw
     * IllegalStateException to the caller directly rather than arriving as an onError signal.
     */
    override fun buildCompletable(params: Params?): Completable =
        remoteMemberRepository.updateFiscalInfo(checkNotNull(params))
            .flatMapCompletable { member: Member ->
                // Call local service
                MemberManager.obtain(context).member = member
                // MemberManager is assigned before this write, so it already holds the new member
                // even if the local update fails.
                localMemberRepository.updateMember(member)
            }
}
