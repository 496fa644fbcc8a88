package com.jalbenex.core.exception

/**
 * Sealed, so other modules add failures only by extending FeatureFailure.
 */
sealed class Failure {
    object NetworkConnection : Failure()
    object ServerError : Failure()

    /** Extend this class for feature specific failures. */
    abstract class FeatureFailure : Failure()
}
