/*
 * Parcelable wrapper that carries an investment tracking reason between screens.
 */
package com.jalbenex.feature.investment.tracking

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
open class InvestmentProperties(val reason: InvestmentTrackingReason):Parcelable {
    companion object
}
