/*
 * Parcelable button description with an optional label, a style resource and an optional
 * accessibility view id. When no style is given, it falls back to the stacked primary button
 * style.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.view.model

import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.annotation.StyleRes
import com.jalbenex.designsystem.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElectrumBottomSheetButtonData(
    val text: String? = null,
    @StyleRes val style: Int = R.style.Lydia_Button_Stacked_Primary,
    @IdRes val accessibilityId: Int? = null
) : Parcelable
