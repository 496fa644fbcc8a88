/*
 * Defines a closed hierarchy of IOException subtypes for HTTP failures, each with its status code
 * and optional error body, so a when over HttpException can be exhaustive.
 */
package com.jalbenex.core.network.error

import java.io.IOException
import okhttp3.ResponseBody

sealed class NetworkException: IOException() {

	sealed class HttpException(val statusCode: Int, val errorBody: ResponseBody? = null): NetworkException() {
		// Http specific statuses
		data object Forbidden: HttpException(statusCode = 403)
		data object NoContent: HttpException(statusCode = 204)
		data object NotFound: HttpException(statusCode = 404)
		data object Gone: HttpException(statusCode = 410)
		data object NotImplemented: HttpException(statusCode = 501)
		@Suppress("SpellCheckingInspection")
		data object UnprocessableContent: HttpException(statusCode = 422)
		/**
		 * BadRequest passes its body up as errorBody, so body and errorBody refer to the same
		 * value.
		 */
		data class BadRequest(val body: ResponseBody?): HttpException(statusCode = 400, body)
		data object ServerError: HttpException(statusCode = 500)
		data class GenericHttpError(
			override val message: String,
			val code: Int,
			val body: ResponseBody?
		): HttpException(code, body)
	}
}
