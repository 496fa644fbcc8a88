/*
 * Immutable view model for one ranked contributor. It pairs a total amount and a winner flag with
 * the paying contributor, which it exposes through the base type's payingContributor. Equality,
 * hash and text are written out by hand over all three fields.
 */
package com.jalbenex.feature.account.impl.contributor.view.model

import com.jalbenex.feature.account.impl.contributor.model.AccountPayingContributorImpl
import com.jalbenex.feature.account.view.v2.contributors.AccountTopContributor

class AccountTopContributorImpl(
  val totalAmount: Double,
  val accountPayingContributor: AccountPayingContributorImpl,
  val isWinner: Boolean
) : AccountTopContributor() {
  override val payingContributor: AccountPayingContributorImpl
    get() = accountPayingContributor

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AccountTopContributorImpl) return false

    // compareTo is used instead of == so that NaN equals NaN and 0.0 differs from -0.0, which
    // matches the Double.hashCode used below.
    if (totalAmount.compareTo(other.totalAmount) != 0) return false
    if (accountPayingContributor != other.accountPayingContributor) return false
    if (isWinner != other.isWinner) return false

    return true
  }

  override fun hashCode(): Int {
    var result = totalAmount.hashCode()
    result = 31 * result + accountPayingContributor.hashCode()
    result = 31 * result + (if (isWinner) 1 else 0)
    return result
  }

  override fun toString(): String {
    return "AccountTopContributorImpl(" +
      "totalAmount=$totalAmount, " +
      "accountPayingContributor=$accountPayingContributor, " +
      "isWinner=$isWinner" +
      ")"
  }

}
