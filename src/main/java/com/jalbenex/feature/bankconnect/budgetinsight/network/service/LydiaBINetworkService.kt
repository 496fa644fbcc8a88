/*
 * Declares Retrofit endpoints under service/budgetinsight and service/lydiaaccount that save
 * connections and their accounts, link, update or unlink cards for an account, fetch transfer
 * identifiers and record transfers. Every method returns an unsent Call. The three card endpoints
 * take the same account id and card_list fields and hand back the raw response body.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.service

import com.jalbenex.core.network.annotations.CaughtErrorCodes
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BIGetLinkedCardsDto
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BINewConnectionDto
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BISavedAccountsDto
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BITokenDto
import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BITransferUIDDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface LydiaBINetworkService {

    /**
     * The empty companion lets other code declare extensions on LydiaBINetworkService.Companion.
     */
    companion object {}

    @POST("service/budgetinsight/accesstoken.json")
    fun getAccessToken(): Call<BITokenDto>

    /**
     * Posts to the same URL as saveNewConnection, but adds account_list and expects
     * BISavedAccountsDto instead of BINewConnectionDto.
     */
    @FormUrlEncoded
    @POST("service/budgetinsight/savenewconnection.json")
    fun saveConnectionAccounts(
        @Field("account_list") accounts: String,
        @Field("budget_insight_access_token") budgetInsightAccessToken: String,
        @Field("bank_id") bankId: Int,
        @Field("bank_name") bankName: String,
        @Field("budget_insight_member_id") budgetInsightMemberId: Int,
        @Field("budget_insight_connection_id") budgetInsightConnectionId: Int,
        @Field("is_kyc_flow") isKycFlow: Boolean,
        @Field("version") version: Int,
    ): Call<BISavedAccountsDto>

    /**
     * Sends the same connection fields as saveConnectionAccounts, without any account list.
     */
    @FormUrlEncoded
    @POST("service/budgetinsight/savenewconnection.json")
    fun saveNewConnection(
        @Field("budget_insight_access_token") budgetInsightAccessToken: String,
        @Field("bank_id") bankId: Int,
        @Field("bank_name") bankName: String,
        @Field("budget_insight_member_id") budgetInsightMemberId: Int,
        @Field("budget_insight_connection_id") budgetInsightConnectionId: Int,
        @Field("is_kyc_flow") isKycFlow: Boolean,
        @Field("version") version: Int
    ): Call<BINewConnectionDto>

    /**
     * Returns the raw ResponseBody, which the caller must close after reading. updateLinkedCards
     * and unlinkCardsFromAccount take the same two fields.
     */
    @FormUrlEncoded
    @POST("service/budgetinsight/linkcardstoaccount.json")
    fun linkCardsToAccount(
        @Field("budget_insight_account_id") accountId: String,
        @Field("card_list") cardList: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("service/budgetinsight/updatelinkscardstoaccount.json")
    fun updateLinkedCards(
        @Field("budget_insight_account_id") accountId: String,
        @Field("card_list") cardList: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("service/budgetinsight/unlinkcardsfromaccount.json")
    fun unlinkCardsFromAccount(
        @Field("budget_insight_account_id") accountId: String,
        @Field("card_list") cardList: String
    ): Call<ResponseBody>

    /**
     * When accountId is null, Retrofit omits lydia_account_id from the form body.
     */
    @FormUrlEncoded
    @POST("service/lydiaaccount/getuidforbanktransfer.json")
    fun getTransferUid(
        @Field("lydia_account_id") accountId: String?
    ): Call<BITransferUIDDto>

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, unlike the
     * relative paths above. A null remoteWithdrawalId is left out of the form.
     */
    @FormUrlEncoded
    @POST("/service/budgetinsight/addtransfer.json")
    fun addTransfer(
        @Field("account_budget_insight_id") accountBudgetInsightId: String,
        @Field("recipient_budget_insight_id") recipientBudgetInsightId: String,
        @Field("budget_insight_id") budgetInsightId: String,
        @Field("label") label: String,
        @Field("amount") amount: Float,
        @Field("currency") currency: String,
        @Field("fees") fees: Float,
        @Field("date_exec") dateExec: String,
        @Field("state") state: String,
        @Field("remote_withdrawal_id") remoteWithdrawalId: String?,
    ): Call<BITransferUIDDto>

    /**
     * This is the only endpoint here with a CaughtErrorCodes annotation, and it lists code 20.
     */
    @CaughtErrorCodes(codes = [20])
    @FormUrlEncoded
    @POST("service/budgetinsight/getlinkedcards.json")
    fun getLinkedCards(
        @Field("budget_insight_account_id") accountId: String
    ): Call<BIGetLinkedCardsDto>
}
