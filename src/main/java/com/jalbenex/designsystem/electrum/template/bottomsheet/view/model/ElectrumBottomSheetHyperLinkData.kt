/*
 * Parcelable link that holds its text either as a literal string or as a string resource, plus an
 * optional accessibility view id. All three fields default to null.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.view.model

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElectrumBottomSheetHyperLinkData(
    val text: String? = null,
    @StringRes val textRes: Int? = null,
    @IdRes val accessibilityId: Int? = null
): Parcelable
