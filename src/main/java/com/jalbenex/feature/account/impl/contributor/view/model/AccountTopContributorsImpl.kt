/*
 * Immutable view model for a ranked contributor list, with its count, the average and the sum of
 * amounts, and the list itself exposed through the base type's contributors. Equality and hash
 * cover all four fields. List equality compares element by element, so it depends on
 * AccountTopContributorImpl.equals.
 */
package com.jalbenex.feature.account.impl.contributor.view.model

import com.jalbenex.feature.account.view.v2.contributors.AccountTopContributors

class AccountTopContributorsImpl(
  val total: Int,
  val averageOfTotalAmount: Double,
  val sumOfTotalAmount: Double,
  val accountContributors: List<AccountTopContributorImpl>
) : AccountTopContributors() {
  override val contributors: List<AccountTopContributorImpl>
    get() = accountContributors

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountTopContributorsImpl) return false

    if (total != other.total) return false
    // Doubles are compared with compareTo so that equality agrees with their hashCode, including
    // for NaN and signed zero.
    if (averageOfTotalAmount.compareTo(other.averageOfTotalAmount) != 0) return false
    if (sumOfTotalAmount.compareTo(other.sumOfTotalAmount) != 0) return false
    if (accountContributors != other.accountContributors) return false

    return true
  }

  override fun hashCode(): Int {
    var result = total.hashCode()
    result = 31 * result + averageOfTotalAmount.hashCode()
    result = 31 * result + sumOfTotalAmount.hashCode()
    result = 31 * result + accountContributors.hashCode()
    return result
  }

  override fun toString(): String {
    return "AccountTopContributorsImpl(" +
      "total=$total, " +
      "averageOfTotalAmount=$averageOfTotalAmount, " +
      "sumOfTotalAmount=$sumOfTotalAmount, " +
      "accountContributors=$accountContributors" +
      ")"
  }

}
