/*
 * Declares Retrofit form-encoded POST endpoints that list history pages, fetch one history entry,
 * request its cancelation and get its receipt. Each history_id call sends a single id, while
 * listHistory takes a page number plus optional filters. Responses come back as a raw body, a Gson
 * JsonObject or a typed DTO.
 */
package com.jalbenex.feature.transaction.network

import com.google.gson.JsonObject
import com.jalbenex.feature.transaction.network.dto.ReceiptPdfDto
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface TransactionNetworkService {

     companion object {

         /**
          * Paths have no leading slash, so Retrofit resolves them against the base URL's path.
          */
         const val SERVICE_HISTORY_LIST = "service/history/list.json"
         const val SERVICE_HISTORY_GET = "service/history/get.json"
         const val SERVICE_HISTORY_REQUEST_CANCELATION = "service/history/requestcancelation.json"
         const val SERVICE_TRANSACTION_RECEIPT = "service/transaction/receipt.json"

         /**
          * Page size sent by listHistory when nbByPage is not given.
          */
         const val DEFAULT_NB_BY_PAGE = 30

     }

    @FormUrlEncoded
    @POST(SERVICE_HISTORY_LIST)
    fun listHistory(
        @Field(value = "page") page: Int ,
        @Field(value = "search") search: String? = null,
        @Field(value = "lydia_account_id") lydiaAccountId: String? = null,
        @Field(value = "cagnotte_id") cagnotteId: String? = null,
        @Field(value = "marqeta_card_id") marqetaCardId: String? = null,
        @Field(value = "business_id_payer") businessIdPayer: Long? = null,
        @Field(value = "mandate_id") mandateId: String? = null,
        @Field(value = "version")  version: Int = 2,
        @Field(value = "light") light: Int = 1,
        @Field(value = "nb_by_page") nbByPage: Int = DEFAULT_NB_BY_PAGE
    ): Call<ResponseBody>

    @FormUrlEncoded
    @POST(SERVICE_HISTORY_GET)
    fun fetchHistory(@Field(value = "history_id") historyId: String, @Field(value = "source") source: String): Call<JsonObject>

    @FormUrlEncoded
    @POST(SERVICE_HISTORY_REQUEST_CANCELATION)
    fun requestCancelation(@Field(value = "history_id") historyId: String): Call<ResponseBody>

    /**
     * The body is converted into ReceiptPdfDto by the configured converter.
     */
    @FormUrlEncoded
    @POST(SERVICE_TRANSACTION_RECEIPT)
    fun getReceiptPdf(@Field(value = "history_id") historyId: String): Call<ReceiptPdfDto>

}
