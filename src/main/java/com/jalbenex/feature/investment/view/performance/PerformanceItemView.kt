/*
 * Exposes a loading flag and a marker payload. loadingChangedPayload yields a one-element
 * PayloadLoading array when the flag differs between two items, and an empty array otherwise.
 */
package com.jalbenex.feature.investment.view.performance

interface PerformanceItemView {
    val isLoading: Boolean

    object PayloadLoading
}

val loadingChangedPayload: (PerformanceItemView, PerformanceItemView) -> Array<PerformanceItemView.PayloadLoading> =
    { previous: PerformanceItemView, new: PerformanceItemView ->
        if (previous.isLoading != new.isLoading) {
            arrayOf(PerformanceItemView.PayloadLoading)
        } else {
            emptyArray()
        }
    }
