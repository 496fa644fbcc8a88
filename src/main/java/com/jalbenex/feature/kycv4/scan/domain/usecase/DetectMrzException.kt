/*
 * Wraps a failure from MRZ detection in a single exception type.
 */
package com.jalbenex.feature.kycv4.scan.domain.usecase

/**
 * Passing the throwable as the cause keeps its stack trace.
 */
data class DetectMrzException(val throwable: Throwable) :
    Exception("An error occurred when trying to detect the MRZ", throwable)
