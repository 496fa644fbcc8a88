/*
 * Holds one immutable set of history filter choices: a date window, amount bounds with a selected
 * amount and comparison mode, and account and category selections, made Parcelable through
 * @Parcelize.
 */
package com.jalbenex.feature.history

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.spendingssummary.model.SpendingsCategory
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime

/**
 * Every field has a default, so Filters() sets no date or amount limits and EQUAL comparison;
 * accounts defaults to null but categories to an empty list.
 */
@Parcelize
data class Filters(
    val before: LocalDateTime? = null,
    val after: LocalDateTime? = null,
    val minAmount: Float? = null,
    val maxAmount: Float? = null,
    val selectedAmount: Float? = null,
    val isApproximateAmount: Boolean = false,
    val amountFilterType: AmountFilterType = AmountFilterType.EQUAL,
    val accounts: List<ActiveAccount>? = null,
    val categories: List<SpendingsCategory>? = listOf(),
    val areAllAccountsSelected: Boolean = false,
    val areAllCategoriesSelected: Boolean = false,
) : Parcelable
