package com.jalbenex.feature.iban.view.params

import android.os.Parcelable
import com.jalbenex.feature.iban.tracking.IbanTrackingSource
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so an instance can be passed between screens as an Intent extra.
 */
sealed class IbanListActivityParams : Parcelable {

    /**
     * Parameters of IbanListActivity
     *
     * @param ibanTrackingSource Source of the IbanList to use for tracking events
     * @param hideLydiaAccountIbans If true, the user's account IBANs will be hidden from the list.
     * @param fromHelpbotPicker Whether the list is opened from the helpbot picker
     */
    @Parcelize
    data class Params(
        val ibanTrackingSource: IbanTrackingSource,
        val hideLydiaAccountIbans: Boolean = false,
        val fromHelpbotPicker: Boolean = false
    ) : IbanListActivityParams()

    /**
     * Empty companion lets other files declare extension functions on IbanListActivityParams.
     */
    companion object
}
