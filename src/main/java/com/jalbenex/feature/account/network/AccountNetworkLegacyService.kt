/*
 * Declares Retrofit endpoints for accounts, cagnottes and sharing invites, mostly form-encoded
 * POSTs that return a Call the caller runs with execute or enqueue, plus a few suspend functions
 * that return the decoded body directly. Several endpoints are reached by more than one method:
 * updateaccount.json, collect/save.json, setreloadstatus.json and answerinvite.json each get
 * different field sets or argument orders. The methods with bodies only supply a default answer or
 * status and then delegate to a declared endpoint. Results come back as typed DTOs or as a raw
 * ResponseBody that the caller parses.
 */
package com.jalbenex.feature.account.network

import com.jalbenex.core.network.annotations.NoAppSource
import com.jalbenex.feature.account.network.dto.AccountsDto
import com.jalbenex.feature.account.network.dto.ArchivedAccountsDto
import com.jalbenex.feature.account.network.dto.SubAccountCreatedDto
import com.jalbenex.feature.account.network.dto.UpdateAccountResponseDto
import app.strings.O
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AccountNetworkLegacyService {

    /**
     * The three list methods post to the same endpoint; this one differs from the next only by the
     * NoAppSource annotation, and listAccountsJson differs only in decoding the reply as a
     * JSONObject instead of AccountsDto.
     */
    @POST("service/lydiaaccount/list.json")
    @NoAppSource
    fun listAccounts() : Call<AccountsDto>

    @POST("service/lydiaaccount/list.json")
    fun listAccountsWithAppSource(): Call<AccountsDto>

    @POST("service/lydiaaccount/list.json")
    fun listAccountsJson(): Call<JSONObject>

    @FormUrlEncoded
    @POST("service/lydiaaccount/getaccount.json")
    fun getAccount(@Field("lydia_account_id") accountId: Long): Call<ResponseBody>

    /**
     * Retrofit leaves a form field out of the body when its value is null, so a null objective or
     * emoji is simply not sent.
     */
    @FormUrlEncoded
    @POST("service/lydiaaccount/createaccount.json")
    suspend fun createAccount(
        @Field("title") name: String,
        @Field("account_type") accountType: String,
        @Field("objective") accountObjective: Int?,
        @Field("emoji") emoji: String?
    ): SubAccountCreatedDto

    /**
     * Sends every display setting at once; updateAccountImage and updateAccountDisplay post to the
     * same endpoint with only the fields they change, and updateAccountWithImage sends a multipart
     * file instead.
     */
    @FormUrlEncoded
    @POST("service/lydiaaccount/updateaccount.json")
    fun updateAccount(
        @Field("lydia_account_id") id: String,
        @Field("display_name") accountName: String,
        @Field("image") imageField: String?,
        @Field("display_balance") accountDisplayBalance: String,
        @Field("display_image") accountDisplayPicture: String,
        @Field("display_history") accountDisplayHistory: String,
        @Field("balance_type") accountBalanceType: String
    ): Call<UpdateAccountResponseDto>

    @FormUrlEncoded
    @POST("service/lydiaaccount/updateaccount.json")
    fun updateAccountImage(
        @Field("lydia_account_id") id: String,
        @Field("image") imageField: String?
    ): Call<UpdateAccountResponseDto>

    @FormUrlEncoded
    @POST("service/lydiaaccount/updateaccount.json")
    fun updateAccountDisplay(
        @Field("lydia_account_id") id: String,
        @Field("display_emoji") emoji: String,
        @Field("display_image") accountDisplayPicture: String
    ): Call<UpdateAccountResponseDto>

    /**
     * A null objective is omitted from the form, so the request then carries only the account id.
     */
    @FormUrlEncoded
    @POST("service/lydiaaccount/updateobjective.json")
    fun updateObjective(
        @Field("lydia_account_id") id: Long,
        @Field("objective") objective: Int?
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("service/lydiaaccount/deleteaccount.json")
    fun deleteAccount(
        @Field("lydia_account_id") id: Long
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("service/lydiaaccount/revokeaccess.json")
    fun revokeAccess(
        @Field("member_id") contributorMemberId: Long,
        @Field("lydia_account_id") accountId: Long
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("service/collect/get.json")
    fun getCagnotte(
        @Field("cagnotte_id") accountId: Long
    ): Call<ResponseBody>

    /**
     * The display flags are form strings, not booleans, so the caller passes the exact text the
     * server expects, as enableAccountMoneyPotPage does with "enabled".
     */
    @FormUrlEncoded
    @POST("service/lydiaaccount/setreloadstatus.json")
    fun setAccountReloadStatus(
        @Field("lydia_account_id") accountId: Long,
        @Field("lydia_account_reload_status") enabled: String
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST("service/collect/save.json")
    fun saveCagnotte(
        @Field("cagnotte_id") id: String,
        @Field("cagnotte_title") cagnotteName: String,
        @Field("cagnotte_description") cagnotteEmoji: String,
        @Field("cagnotte_show_total") cagnotteDisplayTotal: String,
        @Field("cagnotte_show_balance") cagnotteDisplayBalance: String,
        @Field("cagnotte_picture") imageField: String
    ): Call<ResponseBody>

    /**
     * Add an emoji to a cagnotte.
     *
     * @param id the cagnotte id
     * @param emoji the emoji
     *
     * @return the call which can be executed asynchronously ([Call.enqueue]) or synchronously ([Call.execute])
     */
    @FormUrlEncoded
    @POST("service/collect/save.json")
    fun saveCagnotteEmoji(
        @Field("cagnotte_id") id: String,
        @Field("display_emoji") emoji: String
    ): Call<ResponseBody>

    @Multipart
    @POST("service/lydiaaccount/updateaccount.json")
    fun updateAccountWithImage(
        @Part("lydia_account_id") accountDisplayBalance: RequestBody,
        @Part imageFile: MultipartBody.Part
    ): Call<UpdateAccountResponseDto>

    /**
     * Multipart counterpart of saveCagnotte: the id travels as a RequestBody part and the image as
     * a file part, so no text fields are sent with it.
     */
    @Multipart
    @POST("service/collect/save.json")
    fun saveCagnotteImage(
        @Part("cagnotte_id") id: RequestBody,
        @Part imageFile: MultipartBody.Part
    ): Call<ResponseBody>

    /**
     * Same endpoint and fields as setAccountReloadStatus with the arguments in the opposite order;
     * the field names, not the position, decide what the server receives.
     */
    @FormUrlEncoded
    @POST("service/lydiaaccount/setreloadstatus.json")
    fun setAccountReloadStatusById(
        @Field("lydia_account_reload_status") status: String,
        @Field("lydia_account_id") accountId: Long
    ): Call<ResponseBody>

    /**
     * Each permission goes out as its own Int form field, and all four are sent on every call, so
     * the caller must pass the current value of the ones it does not mean to change.
     */
    @FormUrlEncoded
    @POST("service/lydiaaccount/editsharingpermissions")
    fun editSharingPermissions(
        @Field("member_id") contributorMemberId: Long,
        @Field("lydia_account_id") accountId: Long,
        @Field("can_see_balance") canSeeBalance: Int,
        @Field("can_see_history") canSeeHistory: Int,
        @Field("can_spend") canSpend: Int,
        @Field("can_grant_access") canGrantAccess: Int
    ): Call<ResponseBody>

    /**
     * Endpoint allowing to cancel an invite. Both inviter and invitee can use this call.
     * @param inviteId the invite id
     */
    @FormUrlEncoded
    @POST("service/lydiaaccount/cancelinvite.json")
    suspend fun cancelInvite(@Field("invite_id") inviteId: String): ResponseBody

    /**
     * Fills in a default answer and delegates to acceptInvite, which posts to the same
     * answerinvite.json endpoint as answerInvite.
     */
    fun acceptPendingAccount(
        @Field("invite_id") inviteId: Long,
        @Field("answer") choice: String = O.a(9590)
    ): Call<ResponseBody> {
        return acceptInvite(inviteId, choice)
    }

    @FormUrlEncoded
    @POST("service/lydiaaccount/answerinvite.json")
    fun acceptInvite(
        @Field("invite_id") id: Long,
        @Field("answer") answer: String,
    ): Call<ResponseBody>

    /**
     * Fills in "declined" as the default answer and delegates to answerInvite; only the answer
     * text separates it from acceptPendingAccount.
     */
    fun declinePendingAccount(
        @Field("invite_id") inviteId: Long,
        @Field("answer") choice: String = "declined"
    ): Call<ResponseBody> {
        return answerInvite(inviteId, choice)
    }

    @FormUrlEncoded
    @POST("service/lydiaaccount/answerinvite.json")
    fun answerInvite(
        @Field("invite_id") id: Long,
        @Field("answer") answer: String,
    ): Call<ResponseBody>


    /**
     * Paged listing: page and count are sent as form fields, and ArchivedAccountRemoteMediator
     * passes page 0 with the initial load size on refresh and later pages with the regular page
     * size.
     */
    @FormUrlEncoded
    @POST("service/lydiaaccount/archived")
    fun getArchivedAccounts(
        @Field("page") page: Int,
        @Field("count") nbByPage: Int,
    ): Call<ArchivedAccountsDto>

    @FormUrlEncoded
    @POST("service/lydiaaccount/restoreaccount")
    fun restoreAccount(
        @Field("lydia_account_id") accountId: Long,
    ): Call<ResponseBody>

    /**
     * Enable account money pot page.
     *
     * @param accountId the account id
     * @param reloadStatusEnabled the account reload status to set to enabled
     *
     * @return the call which can be executed asynchronously ([Call.enqueue]) or synchronously ([Call.execute])
     */
    fun enableAccountMoneyPotPage(
        accountId: Long,
        reloadStatusEnabled: String = "enabled"
    ): Call<ResponseBody> {
        // Named arguments keep the id and status matched to their fields whatever order the caller
        // uses.
        return setAccountReloadStatus(accountId = accountId, enabled = reloadStatusEnabled)
    }
}
