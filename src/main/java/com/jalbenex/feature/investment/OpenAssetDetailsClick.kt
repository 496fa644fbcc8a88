/*
 * Click handler that goes from a dividend to the details page of its asset and closes the sheet it
 * was shown in.
 */
package com.jalbenex.feature.investment

import android.content.Context
import android.view.View
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.feature.investment.model.dividend.InvestmentDividend
import com.jalbenex.feature.investment.navigation.AssetDetailsNavigationParams
import com.jalbenex.feature.investment.view.tracking.InvestTracker

internal class OpenAssetDetailsClick(
    private val navigator: InvestmentNavigatorImpl,
    private val context: Context,
    private val dividend: InvestmentDividend,
    private val sheet: LydiaBottomSheet
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The params carry the dividend's asset id and name, with ASSET_DETAILS as the tracking
        // reason.
        navigator.openAssetDetails(
            context, AssetDetailsNavigationParams.ParamsWithAssetId(
                assetId = dividend.assetId,
                assetName = dividend.assetName,
                reason = InvestTracker.Reason
                    .ASSET_DETAILS
            )
        )
        // Dismissal comes after navigation, so the sheet closes only once the details screen has
        // been requested.
        sheet.dismiss()
    }
}
