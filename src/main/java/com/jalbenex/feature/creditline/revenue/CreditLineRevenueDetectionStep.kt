/*
 * Names the two steps the revenue view model switches between.
 */
package com.jalbenex.feature.creditline.revenue

sealed class CreditLineRevenueDetectionStep {
    object Detection : CreditLineRevenueDetectionStep()
    object Edition : CreditLineRevenueDetectionStep()
}
