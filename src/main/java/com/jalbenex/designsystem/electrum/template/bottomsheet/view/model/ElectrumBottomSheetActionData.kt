/*
 * Parcelable action state with optional text and an active flag that defaults to true.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.view.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElectrumBottomSheetActionData(
    val text: String? = null,
    val isActive: Boolean = true,
) : Parcelable
