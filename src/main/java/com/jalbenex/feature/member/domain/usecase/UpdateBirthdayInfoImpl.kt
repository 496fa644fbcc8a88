/*
 * Sends birthday info to the network repository, then stores the member it returns in
 * MemberManager and in the local repository, in that order. The Completable completes only when
 * the local update does. Any error from the network call ends the chain before either write.
 */
package com.jalbenex.feature.member.domain.usecase

import android.content.Context
import com.jalbenex.core.injection.annotation.Local
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.usecase.UpdateBirthdayInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.Completable
import javax.inject.Inject

/**
 * 修改會員生日
 */
class UpdateBirthdayInfoImpl @Inject constructor(
    @Network private val memberNetworkRepository: MemberRepository,
    @Local private val localMemberRepository: MemberRepository,
    @ApplicationContext private val context: Context
) : UpdateBirthdayInfo() {

    override fun buildCompletable(params: Params?): Completable {
        // A null params makes checkNotNull throw IllegalStateException right here, during the
        // build, not when the Completable is subscribed.
        return memberNetworkRepository.updateBirthdayInfo(checkNotNull(params))
            .flatMapCompletable { member ->
                MemberManager.obtain(context).member = member
                // The in-memory member is replaced before this Completable runs. A failure here
                // leaves MemberManager updated but the local repository unchanged.
                localMemberRepository.updateMember(member)
            }
    }
}
