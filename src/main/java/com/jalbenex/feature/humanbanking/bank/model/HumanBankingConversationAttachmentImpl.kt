/*
 * Models a chat attachment that can be parceled between Android components and built from a
 * network DTO. Its display name shortens long file names. An extension function on the attachment
 * interface packages any attachment as a multipart upload part.
 */
package com.jalbenex.feature.humanbanking.bank.model

import android.os.Parcelable
import com.jalbenex.feature.humanbanking.bank.data.network.dto.HumanBankingConversationAttachmentDto
import java.io.File
import kotlinx.parcelize.Parcelize
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

@Parcelize
data class HumanBankingConversationAttachmentImpl(
    val id: String,
    override val filename: String,
    override val url: String,
    override val contentType: String,
    val size: Double?
) : HumanBankingConversationAttachment, Parcelable {

    companion object {
        /**
         * The DTO carries no size, so attachments created here always have a null size.
         */
        fun fromDto(dto: HumanBankingConversationAttachmentDto): HumanBankingConversationAttachmentImpl {
            return HumanBankingConversationAttachmentImpl(
                id = dto.id,
                filename = dto.filename,
                url = dto.url,
                contentType = dto.contentType,
                size = null
            )
        }
    }

    // Long file names keep their first and last 13 characters around an ellipsis.
    override val displayName: String
        get() = when (filename.length < 30) {
            true -> filename
            // The threshold and the cut lengths line up: a 29-character name is shown unchanged,
            // while a 30-character name becomes 13 + 3 + 13 = 29 characters.
            false -> "${filename.substring(0, 13)}...${filename.substring(filename.length - 13, filename.length)}"
        }

}

fun HumanBankingConversationAttachment.toMultipartPart(): MultipartBody.Part {
    // The url is read as a local file path, so this only uploads attachments whose url points at a
    // file on the device.
    val file = File(url)

    return MultipartBody.Part.createFormData(
        name = "attachments",
        filename = filename,
        body = file.asRequestBody(contentType.toMediaTypeOrNull())
    )
}
