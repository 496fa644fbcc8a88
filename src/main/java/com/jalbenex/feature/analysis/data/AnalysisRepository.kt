/*
 * Defines the analysis data source and its network-backed implementation. That implementation
 * fetches analysis and rewind data from the service, converts the responses to Analysis and Rewind
 * models, and rethrows HTTP failures as NetworkException types. Both methods share the same
 * mapping: known status codes become specific exceptions, other codes become a generic error
 * carrying the code and error body, and non-HTTP failures propagate unchanged.
 */
package com.jalbenex.feature.analysis.data

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.analysis.data.network.service.AnalysisNetworkService
import com.jalbenex.feature.analysis.domain.model.Analysis
import com.jalbenex.feature.analysis.ui.model.Rewind
import com.jalbenex.feature.analysis.ui.model.Rewind.Companion.fromDto
import javax.inject.Inject
import retrofit2.HttpException

interface AnalysisRepository {
    suspend fun getAnalysis(): Analysis

    suspend fun getRewind(): Rewind

    class Network @Inject constructor(
        private val service: AnalysisNetworkService,
    ) : AnalysisRepository {
        override suspend fun getAnalysis(): Analysis = runCatching {
            // A null response body fails the non-null assertion, and since that
            // NullPointerException is not an HttpException, it is rethrown as is. Sections with no
            // items are dropped from the result.
            service.fetchAnalysis()!!
                .toAnalysis()
                .run { copy(sections = sections.filter { it.sectionItems.isNotEmpty() }) }
        }.getOrElse { error ->
            throw when {
                // Status 204 maps to NoContent, and 400 keeps the error body, which may be null
                // when no response is attached. For example, a 502 falls through to the generic
                // branch with code 502.
                error is HttpException -> {
                    when (error.code()) {
                        204 -> NetworkException.HttpException.NoContent
                        400 -> NetworkException.HttpException.BadRequest(error.response()?.errorBody())
                        410 -> NetworkException.HttpException.Gone
                        403 -> NetworkException.HttpException.Forbidden
                        404 -> NetworkException.HttpException.NotFound
                        500 -> NetworkException.HttpException.ServerError
                        501 -> NetworkException.HttpException.NotImplemented
                        else -> NetworkException.HttpException.GenericHttpError(
                            "Unable to perform call: $error",
                            error.code(),
                            error.response()?.errorBody(),
                        )
                    }
                }
                else -> error
            }
        }

        override suspend fun getRewind(): Rewind = runCatching {
            // Behaves like getAnalysis for null bodies and error mapping, but converts the DTO
            // with the Rewind companion's fromDto.
            service.fetchRewind()
                .let { it!!.fromDto() }
        }.getOrElse { error ->
            throw when {
                error is HttpException -> {
                    when (error.code()) {
                        204 -> NetworkException.HttpException.NoContent
                        400 -> NetworkException.HttpException.BadRequest(error.response()?.errorBody())
                        410 -> NetworkException.HttpException.Gone
                        403 -> NetworkException.HttpException.Forbidden
                        404 -> NetworkException.HttpException.NotFound
                        500 -> NetworkException.HttpException.ServerError
                        501 -> NetworkException.HttpException.NotImplemented
                        else -> NetworkException.HttpException.GenericHttpError(
                            "Unable to perform call: $error",
                            error.code(),
                            error.response()?.errorBody(),
                        )
                    }
                }
                else -> error
            }
        }
    }
}
