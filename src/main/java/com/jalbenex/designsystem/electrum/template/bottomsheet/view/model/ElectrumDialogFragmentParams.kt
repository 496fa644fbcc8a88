/*
 * Describes, as parcelable data, the two kinds of bottom-sheet dialog fragment: a native one that
 * carries only an optional list of actions, and a custom one that carries every element it may
 * render. Because the interface is sealed, a when over it can cover both variants exhaustively.
 */
package com.jalbenex.designsystem.electrum.template.bottomsheet.view.model

import android.graphics.Bitmap
import android.os.Parcelable
import android.widget.LinearLayout
import androidx.annotation.RawRes
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetBulletItem
import kotlinx.parcelize.Parcelize

sealed interface ElectrumDialogFragmentParams {
    @Parcelize
    data class ElectrumNativeDialogFragmentParams(
        val actions: List<ElectrumBottomSheetActionData>? = null,
    ) : ElectrumDialogFragmentParams, Parcelable

    /**
     * Every field has a default of null, false or a fixed value, so callers set only the parts
     * they show. radioButtonOrientation takes a LinearLayout orientation constant, animation must
     * be a raw resource id, and alignment falls back to CENTER.
     */
    @Parcelize
    data class ElectrumCustomDialogFragmentParams(
        val title: String? = null,
        val isSmallTitle: Boolean = false,
        val description: String? = null,
        val descriptionTextToRenderClickableAndLinkToOpen: String? = null,
        @RawRes
        val animation: Int? = null,
        val buttons: List<ElectrumBottomSheetButtonData>? = null,
        val hyperLink: ElectrumBottomSheetHyperLinkData? = null,
        val content: ElectrumBottomSheetContentData? = null,
        val options: List<ElectrumBottomSheetOptionData>? = null,
        val radioButtonOrientation: Int = LinearLayout.VERTICAL,
        val alignment: BottomSheetAlignment = BottomSheetAlignment.CENTER,
        val imageRes: Int? = null,
        val headerImageRes: Int? = null,
        val imageLayout: ElectrumBottomSheetImageLayoutData? = null,
        val bitmap: Bitmap? = null,
        val imageUrl: String? = null,
        val isLoadingBottomSheet: Boolean = false,
        val bulletedListItems: List<ElectrumBottomSheetBulletItem>? = null,
    ) : ElectrumDialogFragmentParams, Parcelable
}
