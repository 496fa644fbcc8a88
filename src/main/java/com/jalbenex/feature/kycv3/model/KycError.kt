/*
 * Holds one error level string, made Parcelable through the parcelize plugin.
 */
package com.jalbenex.feature.kycv3.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KycError(val level: String): Parcelable
