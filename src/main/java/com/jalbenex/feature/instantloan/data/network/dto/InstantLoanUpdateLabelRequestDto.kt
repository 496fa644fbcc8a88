/*
 * Body carrying only the new label for a label update request.
 */
package com.jalbenex.feature.instantloan.data.network.dto

import com.google.gson.annotations.SerializedName

class InstantLoanUpdateLabelRequestDto(@SerializedName("label") val label: String)
