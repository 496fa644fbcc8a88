/*
 * Two fixed toast display times in milliseconds, which ElectrumToast passes to delay.
 */
package com.jalbenex.designsystem.electrum.molecules.toast.compose

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class ElectrumToastDuration(val duration: kotlin.Long) : Parcelable {

    data object Short : ElectrumToastDuration(2000L)

    data object Long : ElectrumToastDuration(4000L)
}
