/*
 * Wraps the authorization query parameters so they can be passed around as a Parcelable.
 */
package com.jalbenex.feature.openauth.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OpenAuthParams(
    val queryParams: Map<String, String>
) : Parcelable
