/*
 * Downloads a transaction receipt PDF into an external file and turns HTTP failures into
 * NetworkError. The gateway result is checked for a non-2xx Response, then its body is streamed
 * into a file named from the history id. Failures from the status check or the caught exceptions
 * go through ignoreNotImplemented. That method turns status 501 into a null result and rethrows
 * any other code as a NetworkError whose message comes from the parsed error body.
 */
package com.jalbenex.feature.history.repository

import com.jalbenex.core.extension.gson
import com.jalbenex.core.network.error.ErrorDto
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.error.OAuthError
import com.jalbenex.core.platform.file.LydiaExternalDirectory
import com.jalbenex.core.util.FileUtil
import com.jalbenex.feature.history.network.TransactionNetworkGatewayService
import app.strings.O
import java.io.File
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

interface HistoryReceiptRepository {
    /**
     * Resolves to the written file, or null when the server answers 501; other HTTP or OAuth
     * failures are thrown as NetworkError.
     */
    suspend fun fetchReceiptPdf(historyId: String, source: String): File?

    class Network @Inject constructor(
        private val transactionNetworkGateway: TransactionNetworkGatewayService,
        private val lydiaExternalDirectory: LydiaExternalDirectory,
    ) : HistoryReceiptRepository {
        override suspend fun fetchReceiptPdf(
            historyId: String,
            source: String,
        ): File? {
            try {
                // The result is typed Any? because the gateway may hand back either a Retrofit
                // Response or a raw ResponseBody.
                val resource: Any? = transactionNetworkGateway.getReceipt(historyId, source)

                if (resource is Response<*>) {
                    // Only a Response wrapper carries a status to check here, so a plain body
                    // skips this check. For example, code 404 is thrown and 501 yields null.
                    if (resource.code() !in 200..299) {
                        return NetworkError(
                            resource.toString(),
                            resource.code(),
                            resource.errorBody()
                        )
                            .ignoreNotImplemented()
                    }
                }

                // The file name is the history id followed by the suffix from O.a. The second
                // argument is passed as true to getExternalFile.
                return lydiaExternalDirectory.getExternalFile(historyId + O.a(22337), true)
                    .also {
                        // The body stream is copied into the file before it is returned, so
                        // callers receive a file that already holds the PDF bytes.
                        FileUtil.copyStream(it, (resource as ResponseBody).byteStream())
                    }

            } catch (cause: Throwable) {
                // Only HttpException and OAuthError are mapped to NetworkError. Any other
                // throwable is rethrown unchanged.
                return when (cause) {
                    is HttpException ->
                        NetworkError(
                            cause.message,
                            cause,
                            cause.code(),
                            cause.response()
                                ?.errorBody()
                        )
                            .ignoreNotImplemented()
                    is OAuthError ->
                        NetworkError(
                            cause.message,
                            cause,
                            cause.code
                        )
                            .ignoreNotImplemented()
                    else -> throw cause
                }
            }
        }

        // Reads the error body as JSON into ErrorDto and uses its error field as the new message,
        // keeping the same code and body. If there is no body, the message becomes null.
        private fun NetworkError.buildNetworkError(): NetworkError {
            return NetworkError(
                errorBody
                    ?.charStream()
                    ?.let {
                        gson.fromJson<ErrorDto>(
                            it,
                            ErrorDtoTypeToken().type
                        )
                    }
                    ?.error,
                code,
                errorBody
            )
        }

        // Returns null for 501 Not Implemented; any other error is rethrown with the server's message.
        private fun NetworkError.ignoreNotImplemented(): File? =
            if (this.code != 501) {
                throw buildNetworkError()
            } else {
                null
            }
    }
}
