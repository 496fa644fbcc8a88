/*
 * Implements MoneyPotAccountRepository over MoneyPotAccountNetworkService. It loads pinned
 * accounts and looks up accounts by slug with suspend calls, and it pins an account by sending its
 * auto-save flag. Both suspend reads catch Retrofit's HttpException and rethrow it as a
 * NetworkException through the private mapping extension at the end.
 */
package com.jalbenex.feature.account.impl.storage

import com.google.common.base.Optional
import com.jalbenex.core.extension.getGson
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.core.network.extension.executeOrThrow
import com.jalbenex.feature.account.impl.model.SharedInAppMoneyPotAccountImpl
import com.jalbenex.feature.account.impl.network.MoneyPotAccountNetworkService
import com.jalbenex.feature.account.impl.network.dto.PinMoneyPotAccountRequestDto
import com.jalbenex.feature.account.impl.network.dto.SharedInAppMoneyPotDto
import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.network.MoneyPotAccountRepository
import io.reactivex.Flowable
import javax.inject.Inject
import retrofit2.HttpException

class MoneyPotAccountNetworkRepository @Inject constructor(
    private val networkService: MoneyPotAccountNetworkService
) : MoneyPotAccountRepository {

    override suspend fun getAccounts(): List<SharedInAppMoneyPotAccount> {
        return try {
            networkService.getPinnedMoneyPotAccount()
                ?.sharedInAppMoneyPots?.map {
                    SharedInAppMoneyPotAccountImpl.fromDto(
                        getGson().fromJson(it, SharedInAppMoneyPotDto::class.java)
                    )
                } ?:  emptyList()
        } catch (e: HttpException) {
            // Only HttpException is converted. Any other exception, including Gson parse failures,
            // propagates unchanged.
            throw e.toNetworkException()
        }
    }

    override fun observeAccount(accountId: Long): Flowable<Optional<SharedInAppMoneyPotAccount>> {
        TODO()
    }

    override fun saveAccount(account: SharedInAppMoneyPotAccount) {
        // The pin field is taken from the account's isAutoSave flag, and the result of
        // executeOrThrow is discarded.
        networkService.pinMoneyPotAccount(
            accountId = account.id,
            body = PinMoneyPotAccountRequestDto(pin = account.isAutoSave)
        ).executeOrThrow()
    }

    override fun removeAccount(accountId: Long) {
        deleteAccount(accountId)
    }

    override fun clearAccounts() {
        resetAccounts()
    }

    override suspend fun getAccountBySlug(slugId: String): SharedInAppMoneyPotAccount {
        return try {
            // If the response is null, the !! throws a NullPointerException, which the
            // HttpException handler does not catch.
            SharedInAppMoneyPotAccountImpl.fromDto(networkService.getMoneyPotBySlugId(slugId)!!.data)
        } catch (e: HttpException) {
            throw e.toNetworkException()
        }
    }

    fun resetAccounts(): Nothing = TODO()

    fun deleteAccount(accountId: Long): Nothing = TODO()

    // Maps an HTTP status code to the matching NetworkException.
    private fun HttpException.toNetworkException(): Throwable = when (code()) {
        204 -> NetworkException.HttpException.NoContent
        // Only 400 and the fallback keep the error body. For example, a 502 becomes a
        // GenericHttpError that holds code 502, this exception's text and the body.
        400 -> NetworkException.HttpException.BadRequest(response()?.errorBody())
        410 -> NetworkException.HttpException.Gone
        403 -> NetworkException.HttpException.Forbidden
        404 -> NetworkException.HttpException.NotFound
        500 -> NetworkException.HttpException.ServerError
        501 -> NetworkException.HttpException.NotImplemented
        else -> NetworkException.HttpException.GenericHttpError(
            "Unable to perform call: $this",
            code(),
            response()?.errorBody()
        )
    }
}
