/*
 * Call-out model that summarises contributors with a pluralised title, chosen by the contributor
 * count, and a description resource filled with the sum and average amounts. Both texts are
 * computed once at construction from the constructor values. Equality and hash use only those
 * three numbers.
 */
package com.jalbenex.feature.account.impl.contributor.view.model

import com.jalbenex.core.R
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.StringPlurals
import com.jalbenex.core.platform.util.pluralsOf
import com.jalbenex.core.platform.util.styledOrPlain
import app.strings.O

class TopContributorsCallOut(
  val total: Int,
  val averageOfTotalAmount: Double,
  val sumOfTotalAmount: Double,
) : ContributorsCallOut {

  val title: StringPlurals = pluralsOf(R.plurals.contributor_callout_title_plurals, total, null)

  /**
   * The format arguments go in order sum, then average; swapping them would swap the two values
   * shown in the text.
   */
  val description: StringOrRes =
    com.jalbenex.feature.account.impl.R.string.contributor_callout_description.styledOrPlain(
      false,
      sumOfTotalAmount,
      averageOfTotalAmount
    )

  companion object {

    // All values are zero, but the title and description are still built, with the plural form for
    // a count of 0.
    fun empty(): TopContributorsCallOut = TopContributorsCallOut(0, 0.0, 0.0)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TopContributorsCallOut) return false

    if (total != other.total) return false
    if (averageOfTotalAmount.compareTo(other.averageOfTotalAmount) != 0) return false
    if (sumOfTotalAmount.compareTo(other.sumOfTotalAmount) != 0) return false

    return true
  }

  override fun hashCode(): Int {
    var result = total.hashCode()
    result = 31 * result + averageOfTotalAmount.hashCode()
    result = 31 * result + sumOfTotalAmount.hashCode()
    return result
  }

  override fun toString(): String {
    return O.a(19596) +
      "$total, " +
      "averageOfTotalAmount=$averageOfTotalAmount, " +
      "sumOfTotalAmount=$sumOfTotalAmount" +
      ")"
  }
}
