/*
 * Downloads a bank statement from the network service, writes it to a file in external storage and
 * returns that file. The Network implementation calls the PDF or CSV endpoint, names the file from
 * the given base name plus the matching extension, and copies the response stream into it.
 * Retrofit HTTP failures are turned into the app's NetworkException cases by status code, and any
 * other error is rethrown as is.
 */
package com.jalbenex.feature.bankstatement.repository

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.platform.file.LydiaExternalDirectory
import com.jalbenex.core.util.FileUtil
import com.jalbenex.feature.bankstatement.network.BankStatementNetworkService
import retrofit2.HttpException
import java.io.File
import java.net.HttpURLConnection
import javax.inject.Inject

interface BankStatementRepository {

    suspend fun getPdfBankStatement(
        pdfName: String,
        accountId: String,
        accountType: String,
        startDate: String,
        endDate: String,
    ): File
    suspend fun getCsvBankStatement(
        pdfName: String,
        accountId: String,
        accountType: String,
        startDate: String,
        endDate: String,
    ): File

    /**
     * Both collaborators come in by injection and the class keeps no state of its own, so each
     * call is independent.
     */
    class Network @Inject constructor(
        private val bankStatementNetworkService: BankStatementNetworkService,
        private val lydiaExternalDirectory: LydiaExternalDirectory,
    ) : BankStatementRepository {

        /**
         * The pdfName argument becomes the file base name; for example, pdfName "statement" gives
         * a file named statement.pdf.
         */
        override suspend fun getPdfBankStatement(
            pdfName: String,
            accountId: String,
            accountType: String,
            startDate: String,
            endDate: String,
        ): File {
            return try {
                val response = bankStatementNetworkService.getPdfBankStatement(
                    accountId = accountId,
                    accountType = accountType,
                    startDate = startDate,
                    endDate = endDate,
                )
                // The file is requested only after the download call has returned, so a failed
                // request never reaches getExternalFile.
                val file = lydiaExternalDirectory.getExternalFile("$pdfName.pdf", true)
                // Any exception thrown while copying lands in the catch below and is rethrown
                // unchanged, because it is not an HttpException.
                FileUtil.copyStream(file, response.byteStream())
                file
            } catch (throwable: Throwable) {
                if (throwable is HttpException) {
                    // Maps the status code to a NetworkException case; for example, a 404 becomes
                    // NotFound, while a 429 matches no branch and becomes GenericHttpError
                    // carrying 429 and the error body.
                    val httpException = when (throwable.code()) {
                        HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                        // Only BadRequest and the generic case keep the error body, which is null
                        // when the exception holds no response.
                        HttpURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(throwable.response()?.errorBody())
                        HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                        HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                        HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                        HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                        HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                        else -> {
                            // The message embeds the original exception's string form.
                            val message = "Unable to perform call: $throwable"
                            val code = throwable.code()
                            NetworkException.HttpException.GenericHttpError(message, code, throwable.response()?.errorBody())
                        }
                    }
                    throw httpException
                }
                // Non-HTTP errors, including coroutine cancellation, propagate unchanged.
                throw throwable
            }
        }

        /**
         * Same flow as the PDF method, but against the CSV endpoint and with a .csv extension; the
         * two status mappings must be kept in step when either changes.
         */
        override suspend fun getCsvBankStatement(
            pdfName: String,
            accountId: String,
            accountType: String,
            startDate: String,
            endDate: String,
        ): File {
            return try {
                val response = bankStatementNetworkService.getCsvBankStatement(
                    accountId = accountId,
                    accountType = accountType,
                    startDate = startDate,
                    endDate = endDate,
                )
                val file = lydiaExternalDirectory.getExternalFile("$pdfName.csv", true)
                FileUtil.copyStream(file, response.byteStream())
                file
            } catch (throwable: Throwable) {
                // Identical status mapping to the PDF path; see there for the worked example.
                if (throwable is HttpException) {
                    val httpException = when (throwable.code()) {
                        HttpURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                        HttpURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(throwable.response()?.errorBody())
                        HttpURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                        HttpURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                        HttpURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                        HttpURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                        HttpURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                        else -> {
                            val message = "Unable to perform call: $throwable"
                            val code = throwable.code()
                            NetworkException.HttpException.GenericHttpError(message, code, throwable.response()?.errorBody())
                        }
                    }
                    throw httpException
                }
                throw throwable
            }
        }

        /**
         * Empty companion, present so extensions can be declared on it.
         */
        companion object
    }
}
