/*
 * Parcelable wrapper around a PartnerCredit, so it can be passed inside a Bundle or saved state.
 */
package com.jalbenex.feature.instantloan.ui.viewmodel

import android.os.Parcelable
import com.jalbenex.feature.credit.model.PartnerCredit
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionViewsStateParams(
    val creditPartner: PartnerCredit
) : Parcelable
