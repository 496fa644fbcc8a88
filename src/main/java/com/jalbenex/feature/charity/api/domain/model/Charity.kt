/*
 * Abstract parcelable charity model exposing a slug, name, description and image URL.
 */
package com.jalbenex.feature.charity.api.domain.model

import android.os.Parcelable

abstract class Charity: Parcelable {
    abstract val slug: String
    abstract val name: String
    abstract val description: String
    abstract val imageUrl: String
}
