/*
 * Supplies the add-card button entry for a RecyclerMultipleAdapter list, using the add-card string
 * by default.
 */
package com.jalbenex.feature.lydialoans.payments.view

import androidx.annotation.StringRes
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.lydialoans.impl.R

data class LydiaLoanPaymentsAddCard(
    @StringRes override val stringRes: Int = R.string.lydia_loans_payments_add_card
) : RecyclerMultipleAdapter.AddButton
