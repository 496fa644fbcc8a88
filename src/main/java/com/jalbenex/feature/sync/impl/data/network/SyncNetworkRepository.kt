/*
 * Network-backed SyncRepository that fetches feature freshness from the Retrofit service and turns
 * HTTP failures into the app's NetworkException types.
 */
package com.jalbenex.feature.sync.impl.data.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.sync.api.domain.model.SyncFeature
import com.jalbenex.feature.sync.impl.data.SyncRepository
import com.jalbenex.feature.sync.impl.data.network.service.FreshnessService
import com.jalbenex.feature.sync.impl.domain.model.FreshnessFeatureState
import com.jalbenex.feature.sync.impl.domain.model.SyncFeatureState
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.LocalDateTime
import retrofit2.HttpException

@Singleton
class SyncNetworkRepository @Inject constructor(
    private val service: FreshnessService,
) : SyncRepository {
    override suspend fun getFreshnessStates(): List<FreshnessFeatureState> {
        return try {
            // mapNotNull drops every DTO for which fromDto returns null, so the result can be
            // shorter than the response.
            service.fetchFreshness().mapNotNull {
                FreshnessFeatureState.fromDto(it)
            }
        } catch (t: Throwable) {
            // Only HttpException is translated. Any other throwable, including coroutine
            // cancellation, is rethrown unchanged, so callers and the coroutine machinery still
            // see it.
            when (t) {
                is HttpException -> when (t.code()) {
                    // Each listed status code maps to its own exception. Any other status, for
                    // example 503, becomes GenericHttpError carrying that code, the error body and
                    // the original exception's text.
                    204 -> throw NetworkException.HttpException.NoContent
                    // A bad request keeps the error body, when the response has one, so the caller
                    // can read the server's reason.
                    400 -> throw NetworkException.HttpException.BadRequest(t.response()?.errorBody())
                    403 -> throw NetworkException.HttpException.Forbidden
                    404 -> throw NetworkException.HttpException.NotFound
                    410 -> throw NetworkException.HttpException.Gone
                    422 -> throw NetworkException.HttpException.UnprocessableContent
                    500 -> throw NetworkException.HttpException.ServerError
                    501 -> throw NetworkException.HttpException.NotImplemented
                    else -> throw NetworkException.HttpException.GenericHttpError(
                        message = "Unable to perform call: $t",
                        code = t.code(),
                        body = t.response()?.errorBody(),
                    )
                }
                else -> throw t
            }
        }
    }

    override suspend fun getOrCreateSyncFeatureState(syncFeature: SyncFeature): SyncFeatureState {
        TODO()
    }

    override suspend fun updateSyncDate(syncFeature: SyncFeature, localSyncDate: LocalDateTime?) {
        TODO()
    }

    override suspend fun clearSyncDate(syncFeature: SyncFeature, localSyncDate: LocalDateTime?) {
        TODO()
    }
}
