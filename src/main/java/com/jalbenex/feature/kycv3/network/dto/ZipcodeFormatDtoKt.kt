/*
 * Maps a letters flag of true to AlphaNumeric, and false to Numeric.
 */
package com.jalbenex.feature.kycv3.network.dto

import com.jalbenex.feature.kycv3.model.ZipCodeFormat

fun ZipcodeFormatDto.toZipCodeFormat(): ZipCodeFormat {
    return if (allowLetters) ZipCodeFormat.AlphaNumeric else ZipCodeFormat.Numeric
}
