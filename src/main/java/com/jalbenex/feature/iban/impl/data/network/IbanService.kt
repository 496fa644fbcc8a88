/*
 * Declares the Retrofit endpoints of the IBAN API as suspend functions, each mapped by Gson into a
 * DTO from the sibling dto package. The read calls fetch the combined list of internal and
 * beneficiary IBANs, a single account IBAN and the bank-identity document. The write calls create
 * account IBANs, add, update or delete beneficiaries, and switch a money-pot IBAN on or off. Each
 * endpoint carries its own CaughtErrorCodes list of HTTP statuses, so the codes differ from call
 * to call. Every path starts with a slash, so Retrofit resolves it from the host of the base URL
 * instead of appending it to the base URL's path.
 */
package com.jalbenex.feature.iban.impl.data.network

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.iban.impl.data.network.dto.BeneficiaryIbanDto
import com.jalbenex.feature.iban.impl.data.network.dto.BeneficiaryIbanToAddDto
import com.jalbenex.feature.iban.impl.data.network.dto.BeneficiaryIbanToUpdateDto
import com.jalbenex.feature.iban.impl.data.network.dto.CreateMoneyPotContributionIbanDto
import com.jalbenex.feature.iban.impl.data.network.dto.IbansDto
import com.jalbenex.feature.iban.impl.data.network.dto.LydiaAccountIbanDto
import com.jalbenex.feature.iban.impl.data.network.dto.RibPdfDto
import com.jalbenex.feature.iban.impl.data.network.dto.UpdateMoneyPotContributionIbanDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IbanService {

    /**
     * The with_sanctioned query is written into the URL rather than taken as a parameter, so
     * callers cannot leave it out.
     */
    @GET("/iban/v1/ibans?with_sanctioned=true")
    @CaughtErrorCodes([401, 404, 500])
    suspend fun getIbans(): IbansDto

    @GET("/iban/v1/bank-identities/{lydia_account_id}")
    @CaughtErrorCodes([400, 403, 404, 500])
    suspend fun getRibPdf(
        @Path("lydia_account_id") lydiaAccountId: Int,
    ): RibPdfDto

    @GET("/iban/v1/ibans/internals/lydia-accounts/{lydia_account_id}")
    @CaughtErrorCodes([404])
    suspend fun getLydiaAccountIban(
        @Path("lydia_account_id") lydiaAccountId: Long,
        @Query("with_creation_context") creationContext: String,
    ): LydiaAccountIbanDto

    /**
     * Sends no body, while createMoneyPotContributionIban posts to this same path with a
     * creation_context body.
     */
    @POST("/iban/v1/ibans/internals/lydia-accounts/{lydia_account_id}")
    @CaughtErrorCodes([400, 401, 403, 409, 500])
    suspend fun createLydiaAccountIban(
        @Path("lydia_account_id") lydiaAccountId: Long,
    ): LydiaAccountIbanDto

    @POST("/iban/v1/beneficiaries")
    @CaughtErrorCodes([400, 401, 409, 500, 403])
    suspend fun addBeneficiaryIban(@Body beneficiaryIbanToAddDto: BeneficiaryIbanToAddDto): BeneficiaryIbanDto

    @PUT("/iban/v1/beneficiaries/{beneficiary_id}")
    @CaughtErrorCodes([400, 404, 500])
    suspend fun updateBeneficiaryIban(
        @Path("beneficiary_id") beneficiaryId: String,
        @Body beneficiaryIbanToUpdateDto: BeneficiaryIbanToUpdateDto,
    ): BeneficiaryIbanDto

    /**
     * Returns the raw Response, so callers check the status code instead of reading a parsed body.
     */
    @DELETE("/iban/v1/beneficiaries/{beneficiary_id}")
    @CaughtErrorCodes([400, 404, 500])
    suspend fun deleteBeneficiary(
        @Path("beneficiary_id") beneficiaryId: String,
    ): Response<Unit>

    /**
     * The default body sends MONEY_POT_CONTRIBUTION as the creation context, so Kotlin callers can
     * leave the argument out.
     */
    @POST("/iban/v1/ibans/internals/lydia-accounts/{lydia_account_id}")
    @CaughtErrorCodes([403])
    suspend fun createMoneyPotContributionIban(
        @Path("lydia_account_id") lydiaAccountId: Long,
        @Body createMoneyPotContributionIbanDto: CreateMoneyPotContributionIbanDto = CreateMoneyPotContributionIbanDto(),
    ): LydiaAccountIbanDto

    @PUT("/iban/v1/ibans/internals/{iban_id}")
    suspend fun updateMoneyPotContributionIban(
        @Path("iban_id") ibanId: String,
        @Body updateMoneyPotContributionIbanDto: UpdateMoneyPotContributionIbanDto,
    )
}
