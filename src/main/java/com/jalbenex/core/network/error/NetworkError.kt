/*
 * An exception that carries an optional HTTP status code and error body alongside the usual
 * message and cause; each constructor forwards message and/or cause to Exception and stores the
 * code and body, both null when omitted.
 */
package com.jalbenex.core.network.error

import okhttp3.ResponseBody

class NetworkError : Exception {
		var code: Int? = null
		var errorBody: ResponseBody? = null

		/** The HTTP status code, the same as [code]. */
		val httpCode: Int? get() = code
		
		constructor() : super() {}
		constructor(message: String?, code: Int? = null, errorBody: ResponseBody? = null) : super(message) {
			this.code = code
			this.errorBody = errorBody
		}
		constructor(cause: Throwable?, code: Int? = null, errorBody: ResponseBody? = null) : super(cause) {
			this.code = code
			this.errorBody = errorBody
		}
		constructor(message: String?, cause: Throwable?, code: Int? = null, errorBody: ResponseBody? = null) : super(message, cause) {
			this.code = code
			this@NetworkError.errorBody = errorBody
		}
	}
