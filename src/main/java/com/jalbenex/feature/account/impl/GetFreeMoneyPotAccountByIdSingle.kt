/*
 * Fetches one free money pot account through a single Retrofit call, exposed as an RxJava Single
 * source that runs the call synchronously on subscribe. Codes 204 and 404 emit the caller's
 * defaults, and other failing codes become a NetworkError carrying the error body. A successful
 * raw JSON body is parsed twice: first into a tree to pull out the data object, then from that
 * object into a FreeMoneyPotDto, which FreeMoneyPotAccount.fromDto maps. Every error may be
 * replaced by errorMapper.
 */
package com.jalbenex.feature.account.impl

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.network.error.NetworkError
import com.jalbenex.core.network.extension.isSuccessful
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.network.dto.AccountsDto
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import okhttp3.ResponseBody
import retrofit2.Call

class GetFreeMoneyPotAccountByIdSingle(
    private val call: Call<*>,
    private val noContentDefault: FreeMoneyPotAccount?,
    private val notFoundDefault: FreeMoneyPotAccount?,
    private val expectedCodes: IntArray?,
    private val errorMapper: (Exception.() -> Exception?)?,
) : SingleOnSubscribe<FreeMoneyPotAccount> {
	@Suppress("UNCHECKED_CAST")
	override fun subscribe(emitter: SingleEmitter<FreeMoneyPotAccount>) {
        try {
            val response = call.execute()

            if (response.code() == 204) {
                return emitter.onSuccess(
                    noContentDefault
                        ?: error("You don't specify a no-content default value, please specify it and try again")
                )
            }

            if (response.code() == 404) {
                return emitter.onSuccess(
                    notFoundDefault
                        ?: error("You don't specify a not found default value, please specify it and try again")
                )
            }

            if (!response.isSuccessful() && (expectedCodes == null || !expectedCodes.contains(
                    response.code()
                ))
            ) {
                var e: Exception = NetworkError(
                    "Unable to perform call: $response",
                    response.code(),
                    response.errorBody()
                )
                if (errorMapper != null) {
                    val mapped = errorMapper.invoke(e)
                    if (mapped != null) {
                        e = mapped
                    }
                }
                return emitter.onError(e)
            }

            // The cast requires the call to be declared with a raw ResponseBody; string() reads
            // the whole body at once.
            val jsonStr = (response.body() as ResponseBody).string()
            // A missing data key makes get return null, and asJsonObject then throws, which the
            // catch turns into a NetworkError.
            val account =
                getGson().fromJson<JsonObject>(jsonStr, object : TypeToken<JsonObject>() {}.type)
                    .get("data").asJsonObject
            // Gson binds the data object's fields to FreeMoneyPotDto through the anonymous type
            // token.
            val accountMapped = FreeMoneyPotAccount
                .fromDto(
                    getGson().fromJson<AccountsDto.FreeMoneyPotDto?>(
                        account,
                        object : TypeToken<AccountsDto.FreeMoneyPotDto>() {}.type
                    )
                )

            emitter.onSuccess(accountMapped)
        } catch (t: Throwable) {
            // Failures in parsing, in fromDto, or from a missing default all land here.
            var e: Exception = NetworkError(t)
            if (errorMapper != null) {
                val mapped = errorMapper.invoke(e)
                if (mapped != null) {
                    e = mapped
                }
            }
            return emitter.onError(e)
        }
    }
}
