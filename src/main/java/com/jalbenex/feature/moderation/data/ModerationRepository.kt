/*
 * Fetches moderation categories and reports pictures through ModerationNetworkService, exposed
 * behind the ModerationRepository interface. The Network implementation converts DTOs to models in
 * both directions. Any Retrofit HttpException becomes a typed NetworkException.HttpException
 * chosen by status code, and any other exception passes through unchanged. Neither method depends
 * on the other having been called first.
 */
package com.jalbenex.feature.moderation.data

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.moderation.model.Categories
import com.jalbenex.feature.moderation.model.ReportPicture
import com.jalbenex.feature.moderation.model.toReportPictureDto
import com.jalbenex.feature.moderation.network.dto.toCategories
import com.jalbenex.feature.moderation.network.service.ModerationNetworkService
import javax.inject.Inject
import javax.inject.Named
import retrofit2.HttpException

interface ModerationRepository {

    suspend fun getCategories(): Categories

    suspend fun reportPicture(reportPicture: ReportPicture)

    /**
     * The "network" qualifier is placed on the implementing class.
     */
    @Named("network")
    class Network @Inject constructor(
        private val networkService: ModerationNetworkService
    ) : ModerationRepository {

        override suspend fun getCategories(): Categories {
            try {
                // A null response body makes !! throw a NullPointerException, which the
                // HttpException handler below does not catch, so it reaches the caller unchanged.
                return networkService.getCategories()!!.run {
                    this.toCategories()
                }
            } catch (e: HttpException) {
                // Translate HTTP status codes into typed network exceptions
                throw when (e.code()) {
                    // Only BadRequest and the generic fallback keep the response's error body. For
                    // example, a 409 carries no mapping here and becomes GenericHttpError with
                    // code 409 and the body.
                    400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    410 -> NetworkException.HttpException.Gone
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    204 -> NetworkException.HttpException.NoContent
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $e",
                        e.code(),
                        e.response()?.errorBody()
                    )
                }
            }
        }

        override suspend fun reportPicture(picture: ReportPicture) {
            try {
                // The history id is sent as the path id, separately from the DTO built from the
                // same picture.
                networkService.reportPicture(
                    id = picture.historyId,
                    picture.toReportPictureDto()
                )
            } catch (e: HttpException) {
                throw when (e.code()) {
                    400 -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                    403 -> NetworkException.HttpException.Forbidden
                    404 -> NetworkException.HttpException.NotFound
                    410 -> NetworkException.HttpException.Gone
                    // 422 is mapped only for reporting; in getCategories the same status falls
                    // through to GenericHttpError.
                    422 -> NetworkException.HttpException.UnprocessableContent
                    500 -> NetworkException.HttpException.ServerError
                    501 -> NetworkException.HttpException.NotImplemented
                    204 -> NetworkException.HttpException.NoContent
                    else -> NetworkException.HttpException.GenericHttpError(
                        "Unable to perform call: $e",
                        e.code(),
                        e.response()?.errorBody()
                    )
                }
            }
        }
    }
}
