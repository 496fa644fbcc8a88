/*
 * Groups optional string resource ids and a click handler for one callout; every field defaults to
 * null.
 */
package com.jalbenex.feature.spendingssummary.api.domain.model

import androidx.annotation.StringRes

data class SpendingsCalloutTypeData(
    @StringRes val title: Int? = null,
    @StringRes val description: Int? = null,
    @StringRes val buttonTitle: Int? = null,
    val onClick: (() -> Unit)? = null
)
