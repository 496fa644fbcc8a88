/*
 * Base for parcelable account summaries that expose only a display name.
 */
package com.jalbenex.feature.account.model

import android.os.Parcelable

abstract class MinimalAccountInfo : Parcelable {

    abstract val displayName: String
}
