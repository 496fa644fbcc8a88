/*
 * Parcelable holder for an optional layout resource for custom content; it is null by default.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.view.model

import android.os.Parcelable
import androidx.annotation.LayoutRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElectrumBottomSheetContentData(
    @LayoutRes val layoutRes: Int? = null
) : Parcelable
