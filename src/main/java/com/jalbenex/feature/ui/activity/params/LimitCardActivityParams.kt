/*
 * Holds Parcelable launch arguments for the card screen, where one enum key selects a pair of
 * string resources.
 */
package com.jalbenex.feature.ui.activity.params

import android.os.Parcelable
import androidx.annotation.StringRes
import com.jalbenex.feature.limit.impl.R
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class LimitCardActivityParams : Parcelable {

    companion object;

    /**
     * Each entry bundles a title id and a subtitle id, so passing only the key carries both texts
     * through the parcel.
     */
    enum class LimitCardActivityParamsKey(
        @StringRes val title: Int,
        @StringRes val subtitle: Int,
    ) {
        LYDIA_INCIDENT(
            R.string.limit_payment_incident_screen_title,
            R.string.limit_payment_incident_screen_subtitle
        ),
        CARD_CREATION(
            R.string.limit_lcard_creation_screen_title,
            R.string.limit_lcard_creation_screen_subtitle
        ),
    }

    /**
     * key has no default, so every caller must pick one of the two entries.
     */
    @Parcelize
    data class Params(
        val key: LimitCardActivityParamsKey,
    ) : LimitCardActivityParams()

}
