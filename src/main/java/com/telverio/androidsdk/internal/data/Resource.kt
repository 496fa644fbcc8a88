/*
 * Wraps a repository result together with its state, so callers can show cached data while loading
 * or after an error.
 */
package com.telverio.androidsdk.internal.data

/**
 * Outcome of a repository call: [Success] with its data, [Error] with a message and, when
 * available, the locally stored data as a fallback, or [Loading].
 */
internal sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T, message: String? = null) : Resource<T>(data, message)

    /**
     * message is required for Error but optional for Success, and Loading never sets one.
     */
    class Error<T>(message: String, data: T? = null) : Resource<T>(data, message)

    class Loading<T>(data: T? = null) : Resource<T>(data)
}
