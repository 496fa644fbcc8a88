/*
 * Stores and queries account checkpoints through one contract with two implementations: Local
 * hands checkpoint rows to AccountCheckpointDao, and Network posts a JSON search body to
 * AccountCheckpointService for the transaction history count. Local's writes either replace the
 * whole stored list in one call or update a single row. Its reads come back as a Flow keyed by
 * account id. Network turns Retrofit HTTP failures into NetworkException.HttpException cases, so
 * callers branch on those cases rather than on raw status codes.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.data

import com.google.gson.JsonObject
import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.database.features.account.dao.AccountCheckpointDao
import com.jalbenex.database.features.account.entity.AccountCheckpointDO
import com.jalbenex.feature.account.view.v2.checkpoints.data.network.AccountCardTransactionHistoryDto
import com.jalbenex.feature.account.view.v2.checkpoints.data.network.AccountCheckpointService
import kotlinx.coroutines.flow.Flow
import retrofit2.HttpException
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_GONE
import java.net.HttpURLConnection.HTTP_INTERNAL_ERROR
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_NOT_IMPLEMENTED
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import javax.inject.Inject

interface AccountCheckpointRepository {
    suspend fun saveCheckpoints(checkpoints: List<AccountCheckpointDO>)
    suspend fun observeCheckpoints(accountId: Long): Flow<List<AccountCheckpointDO>>
    suspend fun saveCheckpoint(checkpointDO: AccountCheckpointDO)
    suspend fun getFilteredHistory(elasticSearchObject: JsonObject): AccountCardTransactionHistoryDto
    class Local @Inject constructor(
        private val dao: AccountCheckpointDao
    ): AccountCheckpointRepository {
        /**
         * The whole list goes to the DAO in one replaceAll call, not one insert per item.
         */
        override suspend fun saveCheckpoints(checkpoints: List<AccountCheckpointDO>) =
            dao.replaceAll(checkpoints)

        /**
         * The Flow comes straight from the DAO, so when it emits and what it holds are set there.
         */
        override suspend fun observeCheckpoints(accountId: Long): Flow<List<AccountCheckpointDO>> =
            dao.observeByAccountId(accountId)

        override suspend fun saveCheckpoint(checkpointDO: AccountCheckpointDO) {
            dao.updateCheckpoint(checkpointDO)
        }
        override suspend fun getFilteredHistory(elasticSearchObject: JsonObject): AccountCardTransactionHistoryDto {
            TODO()
        }
    }

    class Network @Inject constructor(
        private val service: AccountCheckpointService
    ) : AccountCheckpointRepository {
        override suspend fun saveCheckpoints(checkpoints: List<AccountCheckpointDO>) {
            TODO()
        }

        override suspend fun observeCheckpoints(accountId: Long): Flow<List<AccountCheckpointDO>> {
            TODO()
        }

        override suspend fun saveCheckpoint(checkpointDO: AccountCheckpointDO) {
            TODO()
        }

        /**
         * The body is passed through unchanged. Every Throwable is caught, but only a Retrofit
         * HttpException is remapped. For example, a 404 becomes NotFound, and 418 falls through to
         * GenericHttpError carrying 418 and the error body.
         */
        override suspend fun getFilteredHistory(elasticSearchObject: JsonObject): AccountCardTransactionHistoryDto =
            try {
                service.searchHistory(elasticSearchObject)
            } catch (t: Throwable) {
                if (t is HttpException) {
                    throw when (t.code()) {
                        HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                        // A missing response or error body gives BadRequest(null), not a failure
                        // of its own.
                        HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(
                            t.response()?.errorBody()
                        )

                        HTTP_GONE -> NetworkException.HttpException.Gone
                        HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                        HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                        HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                        HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                        // HttpURLConnection has no constant for 422, so the literal is used.
                        422 -> NetworkException.HttpException.UnprocessableContent
                        else -> NetworkException.HttpException.GenericHttpError(
                            "Unable to perform call: $t",
                            t.code(),
                            t.response()?.errorBody()
                        )
                    }
                } else {
                    // Non-HTTP errors, including coroutine cancellation, are rethrown as they are,
                    // so cancellation still propagates.
                    throw t
                }
            }
    }
}
