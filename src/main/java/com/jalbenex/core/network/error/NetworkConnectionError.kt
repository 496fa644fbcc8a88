package com.jalbenex.core.network.error

/** Exception for network connectivity problems. */
class NetworkConnectionError : Exception{
	/**
	 * Keeps the underlying connectivity failure as the cause, so its stack trace survives.
	 */
	constructor(cause: Throwable?) : super(cause)
	constructor () : super()
	constructor (message: String?) : super(message)
}
