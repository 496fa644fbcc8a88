/*
 * Declares the Retrofit endpoints of the savings feature, covering the summary, waitlist, account
 * deletion, AML questionnaire, transactions, terms, product and user creation, document upload,
 * signatures and transfers. Retrofit builds the implementation, and each suspend call runs one
 * HTTP request.
 */
package com.jalbenex.feature.savings.data.network.service

import com.jalbenex.core.network.annotations.SilentError
import com.jalbenex.feature.savings.data.network.dto.SavingsAMLDto
import com.jalbenex.feature.savings.data.network.dto.SavingsArkeaParametersDto
import com.jalbenex.feature.savings.data.network.dto.SavingsProductCreationDto
import com.jalbenex.feature.savings.data.network.dto.SavingsSignatureDto
import com.jalbenex.feature.savings.data.network.dto.SavingsSignaturesDto
import com.jalbenex.feature.savings.data.network.dto.SavingsSummaryDto
import com.jalbenex.feature.savings.data.network.dto.SavingsTermDto
import com.jalbenex.feature.savings.data.network.dto.SavingsTransactionsDto
import com.jalbenex.feature.savings.data.network.dto.SavingsUserCreationDto
import com.jalbenex.feature.savings.data.network.dto.SavingsUserDto
import com.jalbenex.feature.savings.data.network.dto.SavingsWithdrawalDto

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SavingsNetworkService {

    /**
     * The leading slash makes Retrofit resolve this path against the host root and drop any path
     * in the base URL. The paths without a slash are appended to the base URL path.
     */
    @GET("/savings/summary")
    suspend fun getSummary(): SavingsSummaryDto

    @POST("/savings/waitlists")
    suspend fun joinWaitlist()

    /**
     * It returns Response<Unit>, so a non-2xx status does not throw. The caller has to check the
     * status code itself.
     */
    @SilentError
    @DELETE("savings/accounts")
    suspend fun deleteAccount(): Response<Unit>

    @GET("savings/amls")
    suspend fun getAml(): SavingsAMLDto

    @SilentError
    @GET("savings/transactions")
    suspend fun getTransactions(): SavingsTransactionsDto

    @GET("savings/terms")
    suspend fun getTerms(): List<SavingsTermDto>

    @GET("savings/products/arkea/parameters")
    suspend fun getArkeaParameters(): SavingsArkeaParametersDto

    @SilentError
    @POST("savings/products/arkea")
    suspend fun createArkeaProduct(@Body savingsProductCreationDto: SavingsProductCreationDto)

    @SilentError
    @GET("savings/users/me")
    suspend fun getUser(): SavingsUserDto

    @SilentError
    @POST("savings/users")
    suspend fun createUser(@Body savingsCreateUser: SavingsUserCreationDto)

    /**
     * The request is sent as multipart/form-data. The two RequestBody parts carry the name and the
     * type as form fields, and the file part carries its own headers.
     */
    @Multipart
    @SilentError
    @POST("savings/documents")
    suspend fun uploadDocument(
        @Part("filename") filename: RequestBody,
        @Part("document_type") documentType: RequestBody,
        @Part body: MultipartBody.Part,
    )

    /**
     * It returns the signatures payload parsed from the response.
     */
    @SilentError
    @POST("savings/signatures")
    suspend fun postSignature(@Body product: SavingsSignatureDto): SavingsSignaturesDto

    @SilentError
    @POST("savings/transfers")
    suspend fun createTransfer(@Body amount: SavingsWithdrawalDto)

    companion object
}
