/*
 * Declares a fixed, stateless interstitial for the duo account. It supplies string and drawable
 * resource ids that the design system's Interstitial template renders, and as an object one shared
 * instance serves every caller.
 */
package com.jalbenex.feature.account.impl.interstitial

import com.jalbenex.core.R as CoreR
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetBulletItem
import com.jalbenex.designsystem.electrum.template.interstitial.models.Interstitial
import com.jalbenex.feature.account.impl.R

object DuoAccountInterstitial : Interstitial {
    override val titleId = R.string.duo_account_interstitial_title

    override val descriptionId = CoreR.drawable.duo_account

    /**
     * Three bullet rows in display order, each pairing one argument string with the same black
     * check icon; a new row needs its own string resource and another Image entry here.
     */
    override val bulletItems = listOf(

        ElectrumBottomSheetBulletItem.Image(
            text = R.string.duo_account_interstitial_argument_1,
            icon = DesignSystemR.drawable.ic_black_check
        ),

        ElectrumBottomSheetBulletItem.Image(
            text = R.string.duo_account_interstitial_argument_2,
            icon = DesignSystemR.drawable.ic_black_check
        ),

        ElectrumBottomSheetBulletItem.Image(
            text = R.string.duo_account_interstitial_argument_3,
            icon = DesignSystemR.drawable.ic_black_check
        )
    )

    /**
     * Two button labels are supplied: this secondary call to action and the primary create label
     * below.
     */
    override val buttonTextId = R.string.duo_account_interstitial_secondary_cta

    override val primaryButtonTextId = R.string.duo_account_incentive_bottom_sheet_create
}
