/*
 * Uploads a picture file and, when the repository returns a URL, records it as the member's photo.
 * The upload goes through the Network-qualified MemberRepository. GetMember then loads the member,
 * and UpdateLocalMember receives a copy with the new photo.
 */
package com.jalbenex.feature.memberinformation.domain.usecase

import com.jalbenex.core.injection.annotation.Network
import com.jalbenex.core.network.util.PrepareFilePart
import com.jalbenex.feature.member.MemberRepository
import com.jalbenex.feature.member.usecase.GetMember
import com.jalbenex.feature.member.usecase.UpdateLocalMember
import com.jalbenex.feature.memberinformation.api.domain.usecase.UploadPicture
import java.io.File
import javax.inject.Inject

class UploadPictureImpl @Inject constructor(
    @Network private val memberRepository: MemberRepository,
    private val updateLocalMember: UpdateLocalMember,
    private val getMember: GetMember
) : UploadPicture() {

    override suspend fun run(params: String) {
        // Params is a file path, and it is sent as a part named "file".
        val filePart = PrepareFilePart.createFilePart("file", File(params))
        val pictureUrl = memberRepository.uploadPicture(filePart)
        // A null URL skips the member update entirely, so nothing is changed and no error is
        // raised.
        if (pictureUrl != null) {
            getMember(
                onSuccess = {
                    updateLocalMember.executeWithCallbacks(it.copy(photo = pictureUrl))
                }
            )
        }
    }

}
