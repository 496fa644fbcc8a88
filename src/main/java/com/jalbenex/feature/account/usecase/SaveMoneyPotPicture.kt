/*
 * Uploads a money pot picture as a multipart request. The file becomes a part named
 * "cagnotte_picture" and the id a text/plain body. The request is sent synchronously each time the
 * Completable is subscribed. A successful response completes; any other fails with a NetworkError
 * giving the HTTP code.
 */
package com.jalbenex.feature.account.usecase

import com.jalbenex.core.interactor.rx.CompletableUseCase
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.core.network.util.PrepareFilePart
import com.jalbenex.feature.account.network.AccountNetworkLegacyService
import io.reactivex.Completable
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class SaveMoneyPotPicture @Inject constructor(
    private val accountNetworkLegacyService: AccountNetworkLegacyService,
) : CompletableUseCase<SaveMoneyPotPicture.Params>()
{
    /**
     * The file is only read here; SaveAccountPictureFromGallery deletes it after all its steps
     * succeed.
     */
    class Params(val id: String, val pictureFile: File)

    override fun buildCompletable(params: Params?): Completable =
        Completable.create { emitter ->
            requireNotNull(params)
            val filePart = PrepareFilePart.createFilePart("cagnotte_picture", params.pictureFile)
            /**
             * The id goes as its own plain-text request body so it can travel alongside the file
             * part.
             */
            val body = params.id.toRequestBody("text/plain".toMediaType())

            val response = accountNetworkLegacyService.saveCagnotteImage(body, filePart).execute()
            when {
                response.isSuccessful() -> emitter.onComplete()
                else -> emitter.onError(NetworkError("ERROR: ${response.code()}"))
            }
        }
}
