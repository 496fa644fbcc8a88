/*
 * Has the same eight fields as LimitCircularViewItem, but as a separate data class its instances
 * never equal one of those; all numbers and text come from LimitViewItem.
 */
package com.jalbenex.feature.ui.model

import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.model.MaxType

data class LimitCounterViewItem(
    override val key: LimitName,
    override val current: Float,
    override val max: Float,
    override val maxType: MaxType,
    override val feePercent: Float,
    override val feeFlat: Float,
    val minimumFeeAmount: Float,
    val type: String
) : LimitViewItem()
