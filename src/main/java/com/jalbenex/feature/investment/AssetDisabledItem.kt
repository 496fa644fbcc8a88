/*
 * Custom dialog item that fills the asset-disabled bottom sheet layout with a title and
 * description from resource ids, and wires its close button and know-more link.
 */
package com.jalbenex.feature.investment

import android.content.Context
import android.view.View
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.investment.impl.databinding.InvestAssetDisabledBottomSheetBinding

internal class AssetDisabledItem(
    layoutId: Int,
    private val titleRes: Int,
    private val descriptionRes: Int,
    private val sheet: LydiaBottomSheet,
    private val context: Context
) : LydiaDialogItem.Custom(layoutId) {
    override fun onBindView(rootView: View?) {
        // rootView!! throws if no view is passed, so onBindView must only run once the layout for
        // layoutId has been inflated.
        with(InvestAssetDisabledBottomSheetBinding.bind(rootView!!)) {
            title.setText(titleRes)
            description.setText(descriptionRes)
            closeButton.setOnClickListener(AssetDisabledDismissClickListener(sheet))
            knowMoreLink.setOnClickListener(KnowMoreClickListener(context))
        }
    }
}
