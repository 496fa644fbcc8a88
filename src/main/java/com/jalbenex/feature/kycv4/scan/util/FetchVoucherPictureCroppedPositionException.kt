/*
 * Signals that a voucher picture's cropped position could not be fetched, and keeps the underlying
 * cause.
 */
package com.jalbenex.feature.kycv4.scan.util

class FetchVoucherPictureCroppedPositionException(cause: Throwable)
    : Exception("Couldn't fetch voucher picture cropped position", cause)
