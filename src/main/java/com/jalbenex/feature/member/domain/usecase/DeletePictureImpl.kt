/*
 * Deletes member data through the network repository, then clears the photo kept by MemberManager,
 * and reports any failure from either step as a NetworkError.
 */
package com.jalbenex.feature.member.domain.usecase

import android.content.Context
import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.feature.member.MemberManager
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.usecase.DeletePicture
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class DeletePictureImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    @Network private val memberRepository: MemberRepository
) : DeletePicture() {

    override suspend fun run(params: Unit) {
        try {
            memberRepository.deleteMember()
            // This runs only after deleteMember returns without throwing, so the stored photo
            // changes only once the remote call has succeeded.
            MemberManager.obtain(context).updatePhoto("")
        } catch (exception: Exception) {
            // Only a message is passed here, so the caught exception is not attached and its cause
            // and message are lost.
            throw NetworkError("Delete picture fails")
        }
    }
}
