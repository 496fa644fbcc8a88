/*
 * Parcelable holder for an optional image layout resource; it is null by default.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.view.model

import android.os.Parcelable
import androidx.annotation.LayoutRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElectrumBottomSheetImageLayoutData(
    @LayoutRes val layoutRes: Int? = null
) : Parcelable
