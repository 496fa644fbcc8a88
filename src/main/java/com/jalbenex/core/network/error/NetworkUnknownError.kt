/*
 * An exception that can carry a string error code besides its message; errorCode stays null unless
 * given.
 */
package com.jalbenex.core.network.error

class NetworkUnknownError : Exception {
	var errorCode: String? = null
	constructor() : super() {}
	constructor(message: String?) : super(message) {}
	constructor(errorCode: String?, message: String?) : super(message) {
		this.errorCode = errorCode
	}
}
