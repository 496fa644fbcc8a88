/*
 * Fetches transaction help articles from the remote service, converts each DTO into the domain
 * model and keeps only those whose action type is a web view. Retrofit HTTP errors are translated
 * by status code into the app's NetworkException types. Every other failure propagates unchanged.
 */
package com.jalbenex.feature.contextualhelp.data.network

import com.jalbenex.core.network.error.NetworkException
import com.jalbenex.feature.contextualhelp.data.ContextualHelpRepository
import com.jalbenex.feature.contextualhelp.data.network.service.ContextualHelpNetworkService
import com.jalbenex.feature.contextualhelp.domain.model.ActionType
import com.jalbenex.feature.contextualhelp.domain.model.ContextualHelpTransactionArticle
import javax.inject.Inject
import javax.inject.Singleton
import javax.net.ssl.HttpsURLConnection
import retrofit2.HttpException

@Singleton
class ContextualHelpNetworkRepository @Inject constructor(
    private val networkService: ContextualHelpNetworkService,
) : ContextualHelpRepository {

    override suspend fun getTransactionHelpArticles(): List<ContextualHelpTransactionArticle> {
        return try {
            // A null response yields an empty list rather than an error, so callers then simply
            // get no articles.
            networkService
                .getContextualHelpTransaction()
                ?.data.orEmpty()
                .map {
                    ContextualHelpTransactionArticle.fromDto(it)
                }
                .filter { article ->
                    article.actionType == ActionType.WEBVIEW
                }
        } catch (e: Throwable) {
            // HTTP failures are mapped to the matching network exception
            if (e is HttpException) {
                // Each listed status maps to a fixed exception, and only 400 keeps the error body.
                // Unlisted codes become GenericHttpError carrying message, code and body; for
                // example, a 429 response becomes GenericHttpError with code 429.
                throw when (e.code()) {
                    HttpsURLConnection.HTTP_NO_CONTENT -> NetworkException.HttpException.NoContent
                    HttpsURLConnection.HTTP_BAD_REQUEST -> NetworkException.HttpException.BadRequest(e.response()?.errorBody())
                    HttpsURLConnection.HTTP_GONE -> NetworkException.HttpException.Gone
                    HttpsURLConnection.HTTP_FORBIDDEN -> NetworkException.HttpException.Forbidden
                    HttpsURLConnection.HTTP_NOT_FOUND -> NetworkException.HttpException.NotFound
                    HttpsURLConnection.HTTP_INTERNAL_ERROR -> NetworkException.HttpException.ServerError
                    HttpsURLConnection.HTTP_NOT_IMPLEMENTED -> NetworkException.HttpException.NotImplemented
                    else -> {
                        NetworkException.HttpException.GenericHttpError(
                            message = "Unable to perform call: $e",
                            code = e.code(),
                            body = e.response()?.errorBody(),
                        )
                    }
                }
            }
            // Reached only for non-HTTP failures, since the HTTP branch always throws; these are
            // rethrown untouched.
            throw e
        }
    }
}
