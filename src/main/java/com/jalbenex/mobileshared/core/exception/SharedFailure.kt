package com.jalbenex.mobileshared.core.exception

/**
 * Sealed class used to reference an [Exception] to the [MobileShared] abstractions.
 */
sealed class SharedFailure(from: Throwable? = null) : Exception(from) {

    /**
     * [SharedFailure] used to reference an error on a feature.
     */
    abstract class FeatureFailure(from: Throwable? = null) : SharedFailure(from)

    /**
     * Default general error [SharedFailure].
     */
    object DefaultError : SharedFailure()

    /**
     * API error.
     */
    data class ApiError(val code: Int, val from: Throwable? = null) : SharedFailure(from)

    /**
     * Network error.
     */
    data class NetworkError(val from: Throwable?) : SharedFailure(from)

}
