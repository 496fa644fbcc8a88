/*
 * Pairs a drop-down choice's label resource with the value string it stands for.
 */
package com.jalbenex.feature.creditline.acpr.view

import androidx.annotation.StringRes

data class DropDownInputData(
    @StringRes val labelResId: Int,
    val inputValue: String,
)
