/*
 * Parcelable contact base whose subclasses must provide a Float score.
 */
package com.jalbenex.feature.recipient.model

import android.os.Parcelable

abstract class FavoriteContact : ContactV2, Parcelable {

    abstract val score: Float
}
