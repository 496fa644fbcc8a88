/*
 * Declares what an interstitial supplies: integer ids for title, description, footer and button
 * text, plus bullet items.
 */
package com.jalbenex.designsystem.electrum.template.interstitial.models

import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetBulletItem

interface Interstitial {
    val titleId: Int
    val descriptionId: Int
    val bulletItems: List<ElectrumBottomSheetBulletItem>
    val footerId: Int
    val buttonTextId: Int
}
