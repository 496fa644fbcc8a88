/*
 * Carries one limit's usage, cap, cap type and fees, plus a minimum fee amount and a type string,
 * as a concrete LimitViewItem whose numbers and text are all inherited.
 */
package com.jalbenex.feature.ui.model

import com.jalbenex.feature.limit.domain.model.LimitName
import com.jalbenex.feature.limit.domain.model.MaxType

data class LimitCircularViewItem(
    override val key: LimitName,
    override val current: Float,
    override val max: Float,
    override val maxType: MaxType,
    override val feePercent: Float,
    override val feeFlat: Float,
    val minimumFeeAmount: Float,
    val type: String
) : LimitViewItem()
