/*
 * Parcelable account model built from either Budget Insight or Tink account DTOs, mapping type
 * codes through BankConnectProviderAccountType.fromCode.
 */
package com.jalbenex.feature.bankconnect.model

import android.os.Parcelable

import com.jalbenex.feature.bankconnect.budgetinsight.network.dto.BINewConnectionDto
import com.jalbenex.feature.bankconnect.tink.network.TinkProviderAccountDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class BankConnectProviderAccount(
  val id: String,
  val name: String,
  val type: BankConnectProviderAccountType
) : Parcelable {

  /**
   * True only for the CHECKING type. It is computed from type on each access, not stored or
   * parcelled.
   */
  val isChecking get() = type == BankConnectProviderAccountType.CHECKING

  companion object {

    fun fromDto(dto: BINewConnectionDto.Response.Account): BankConnectProviderAccount {
      return BankConnectProviderAccount(
          id = dto.budgetInsightId.toString(),
          name = dto.accountName,
          type = BankConnectProviderAccountType.fromCode(dto.accountType)
      )
    }

    fun fromDto(dto: TinkProviderAccountDto): BankConnectProviderAccount {
      return BankConnectProviderAccount(
          id = dto.id,
          name = dto.name,
          type = BankConnectProviderAccountType.fromCode(dto.type),
      )
    }
  }
}
