/*
 * Parcelable option with a required title and description, an optional radio-box banner and a
 * selection flag that defaults to false. Unlike the other models, its accessibility id is a plain
 * string rather than a resource id.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.view.model

import android.os.Parcelable
import com.jalbenex.designsystem.electrum.organism.radiobox.ElectrumRadioBoxItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class ElectrumBottomSheetOptionData(
    val title: String,
    val description: String,
    val banner: ElectrumRadioBoxItem.Vertical.Banner? = null,
    val isSelected: Boolean = false,
    val accessibilityId: String = ""
) : Parcelable
