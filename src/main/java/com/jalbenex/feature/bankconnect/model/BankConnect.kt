/*
 * Models a bank entry that can be parcelled and converted to and from the stored full record and
 * the network DTO. Each conversion walks the nested banks list, converting each child the same
 * way: the parent's id links children when storing, and the same parentName is passed down when
 * reading. Providers are kept as one mixed list that is split by concrete type when stored and
 * merged back when read. The DTO path also derives the color and the capability flags.
 */
package com.jalbenex.feature.bankconnect.model

import android.os.Parcelable

import com.jalbenex.core.extension.normalizeForSearch
import com.jalbenex.database.features.bankconnect.entity.BankConnectDO
import com.jalbenex.database.features.bankconnect.entity.BankConnectFullDO
import com.jalbenex.database.features.bankconnect.entity.SubBankConnectFullDO
import com.jalbenex.feature.bankconnect.budgetinsight.model.BIProvider
import com.jalbenex.feature.bankconnect.network.dto.BankConnectDto
import com.jalbenex.feature.bankconnect.tink.model.TinkProvider

import kotlinx.parcelize.Parcelize

@Parcelize
data class BankConnect(
  val color: String,
  val id: String,
  val name: String,
  val parentName: String,
  val canKyc: Boolean,
  val canReadBeneficiaries: Boolean,
  val providers: List<BankConnectProvider>,
  val priority: Int,
  val banks: List<BankConnect>,
  val isLydiaAIS: Boolean
) : Parcelable {

  /**
   * Builds the stored record. parentBankConnectId stays null for a top-level bank and is set to
   * the parent's id when this is called for a sub-bank.
   */
  fun toFullDO(parentBankConnectId: String? = null): BankConnectFullDO {
    val bcdo = BankConnectDO(
      id = id,
      name = name,
      nameSearch = name.normalizeForSearch(),
      canKyc = canKyc,
      canReadBeneficiaries = canReadBeneficiaries,
      priority = priority,
      color = color,
      parentBankConnectId = parentBankConnectId,
      isLydiaAIS = isLydiaAIS
    )
    // Providers are split by concrete class, so one that is neither a BIProvider nor a
    // TinkProvider is not stored. Both lists are keyed to this bank's id.
    val biProvidersDO = providers.filterIsInstance(BIProvider::class.java).map { it.toFullDO(id) }
    val providersDO = providers.filterIsInstance(TinkProvider::class.java).map { it.toProviderDO(id) }
    // Each sub-bank is converted with this id as its parent, then narrowed to
    // SubBankConnectFullDO, which keeps only its own row and providers, not its banks.
    val subBankConnectFullDO = banks.map { it.toFullDO(id) }.map {
      SubBankConnectFullDO(
        bankConnect = it.bankConnect,
        biProviders = it.biProviders,
        tinkProviders = it.tinkProviders
      )
    }
    return BankConnectFullDO(
      bankConnect = bcdo,
      biProviders = biProvidersDO,
      tinkProviders = providersDO,
      banks = subBankConnectFullDO
    )
  }

  companion object {

    /**
     * Rebuilds the model from a stored record. Null provider or bank lists count as empty, and
     * Budget Insight providers come before Tink ones in the merged list.
     */
    fun fromFullDO(bankConnectDO: BankConnectFullDO, parentName: String): BankConnect {
      val bankProviders = mutableListOf<BankConnectProvider>()

      bankConnectDO.biProviders?.let { biProviders ->
        bankProviders.addAll(biProviders.map { BIProvider.fromFullDO(it) })
      }

      bankConnectDO.tinkProviders?.let { tinkProviders ->
        bankProviders.addAll(tinkProviders.map { TinkProvider.fromEntity(it) })
      }

      val subBanks = bankConnectDO.banks?.map { fromSubBank(it, parentName) } ?: emptyList()

      return BankConnect(
        color = bankConnectDO.bankConnect.color,
        id = bankConnectDO.bankConnect.id,
        name = bankConnectDO.bankConnect.name,
        parentName = parentName,
        canKyc = bankConnectDO.bankConnect.canKyc,
        canReadBeneficiaries = bankConnectDO.bankConnect.canReadBeneficiaries,
        providers = bankProviders,
        priority = bankConnectDO.bankConnect.priority,
        banks = subBanks,
        isLydiaAIS = bankConnectDO.bankConnect.isLydiaAIS
      )
    }

    /**
     * Wraps the sub-bank row in a full record built without a banks argument, then reuses
     * fromFullDO with the same parentName.
     */
    fun fromSubBank(subBank: SubBankConnectFullDO, parentName: String): BankConnect {
      return fromFullDO(
        bankConnectDO = BankConnectFullDO(
          bankConnect = subBank.bankConnect,
          biProviders = subBank.biProviders,
          tinkProviders = subBank.tinkProviders
        ),
        parentName = parentName
      )
    }

    fun fromDto(dto: BankConnectDto, priority: Int, parentName: String): BankConnect {
      val providers = mutableListOf<BankConnectProvider>()

      // Only Tink providers marked available are kept. Here they are added before the Budget
      // Insight providers, the reverse of the order in fromFullDO.
      dto.providers?.tinkProviders?.let { tinkProviders ->
        providers.addAll(tinkProviders.filter { it.isAvailable }.map { TinkProvider.fromDto(it) })
      }

      dto.providers?.biProviders?.let { biProviders ->
        providers.addAll(biProviders.map { BIProvider.fromDto(it) })
      }

      // Sub-banks get priority -1 and inherit the caller's parentName.
      val subBanks = dto.banks?.map { fromDto(it, -1, parentName) } ?: emptyList()

      // First Budget Insight provider's color, else the bank's own non-empty color, else black
      val color = dto.providers?.biProviders?.firstOrNull()?.color ?: dto.color.takeIf { it.isNotEmpty() } ?: "000000"
      // Each flag is true if any own provider or any sub-bank has it. For example, a bank with no
      // KYC-capable provider but one sub-bank with canKyc true gets canKyc true.
      val canKyc = providers.any { it.isKycSupported() } || subBanks.any { it.canKyc }
      val canReadBeneficiaries = providers.any { it.isBeneficiariesSupported() } || subBanks.any { it.canReadBeneficiaries }
      val isLydiaAIS = providers.any { it.isAisSupported() } || subBanks.any { it.isLydiaAIS }

      return BankConnect(
        color = color,
        id = dto.id,
        name = dto.name,
        parentName = parentName,
        canKyc = canKyc,
        canReadBeneficiaries = canReadBeneficiaries,
        providers = providers,
        priority = priority,
        banks = subBanks,
        isLydiaAIS = isLydiaAIS
      )
    }
  }
}
