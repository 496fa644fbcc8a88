/*
 * Holds a callback that takes an option id and the custom dialog fragment inside a Parcelable
 * object, and notifyUpdate forwards both arguments to it.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.view.model

import android.os.Parcelable
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.fragment.ElectrumBottomSheetCustomDialogFragment
import kotlinx.parcelize.Parcelize

@Parcelize
class ElectrumBottomSheetOptionUpdateListener(
    private val onUpdate: (Int, ElectrumBottomSheetCustomDialogFragment) -> Unit,
) : Parcelable {
    /**
     * Passes both arguments straight to the stored callback, unchanged.
     */
    fun notifyUpdate(
        optionId: Int,
        fragment: ElectrumBottomSheetCustomDialogFragment,
    ) {
        onUpdate(optionId, fragment)
    }
}
