/*
 * Turns network account payloads into AccountV2 domain models. mapAccounts converts each typed
 * list of an AccountsDto with the matching fromDto factory. The untyped shared money pot entries
 * go through mapAccount, which checks which keys a raw JSON object carries, deserializes it with
 * Gson into the matching DTO and converts that DTO. The class holds no state, so one injected
 * instance can serve every call.
 */
package com.jalbenex.feature.account.bank.domain.model.mapper

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalbenex.core.extension.getGson
import com.jalbenex.feature.account.impl.model.SharedInAppMoneyPotAccountImpl
import com.jalbenex.feature.account.impl.model.mapper.AccountNetworkMapper
import com.jalbenex.feature.account.impl.network.dto.SharedInAppMoneyPotDto
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.network.dto.AccountsDto
import com.jalbenex.feature.creditline.model.CreditLineAccount
import javax.inject.Inject

class AccountNetworkBankMapperImpl @Inject constructor() : AccountNetworkMapper {

    /**
     * Results are grouped by kind in a fixed order: sub, main, bank, free money pot, pending,
     * savings, credit line, then shared pots, and the DTO order is kept within each group.
     */
    override fun mapAccounts(dto: AccountsDto): List<AccountV2> {
        val accounts = mutableListOf<AccountV2>()
        accounts.addAll(dto.subAccounts.map { SubAccount.fromDto(it) })
        accounts.addAll(dto.lydiaAccounts.map { MainAccount.fromDto(it) })
        accounts.addAll(dto.bankAccounts.map { BankAccount.fromDto(it) })
        accounts.addAll(dto.moneyPots.map { FreeMoneyPotAccount.fromDto(it) })
        accounts.addAll(dto.pendingAccounts.map { PendingAccount.fromDto(it) })
        accounts.addAll(dto.savingAccounts.map { SavingAccount.fromDto(it) })
        accounts.addAll(dto.creditLines.map { CreditLineAccount.fromDto(it) })
        // A null list of shared pots adds nothing; each entry is classified by its keys, so an
        // entry carrying savings_id comes out as a SavingAccount rather than a shared pot.
        dto.sharedInAppMoneyPots?.let {
            accounts.addAll(
                it.map {
                    mapAccount<AccountV2>(it)
                }
            )
        }
        // Returns a read-only copy, so callers cannot change the working list.
        return accounts.toList()
    }


    /**
     * The cast is unchecked, so T must be a supertype of whichever subtype the keys select, or the
     * mismatch only shows where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : AccountV2> mapAccount(jsonObject: JsonObject): T {
        // The account type is picked from the keys present in the JSON object
        return when {
            // Branches are tried top to bottom and the first present key wins, so an object with
            // both savings_id and cagnotte_id becomes a SavingAccount.
            jsonObject["savings_id"] != null -> {
                getGson().fromJson<AccountsDto.SavingAccountDto>(
                    jsonObject,
                    object : TypeToken<AccountsDto.SavingAccountDto>() {}.type
                ).run {
                    SavingAccount.fromDto(this)
                }
            }

            // A key present with a JSON null value still matches, because Gson returns JsonNull
            // rather than null for it.
            jsonObject["lydia_account_id"] != null -> {
                getGson().fromJson<AccountsDto.PendingAccountDto>(
                    jsonObject,
                    object : TypeToken<AccountsDto.PendingAccountDto>() {}.type
                ).run {
                    PendingAccount.fromDto(this)
                }
            }

            // Either key alone is enough to read the object as a bank account.
            jsonObject["budget_insight_id"] != null || jsonObject["providerName"] != null -> {
                getGson().fromJson<AccountsDto.BankAccountDto>(
                    jsonObject,
                    object : TypeToken<AccountsDto.BankAccountDto>() {}.type
                ).run {
                    BankAccount.fromDto(this)
                }
            }

            jsonObject["cagnotte_id"] != null -> {
                getGson().fromJson<AccountsDto.SubAccountDto>(
                    jsonObject,
                    object : TypeToken<AccountsDto.SubAccountDto>() {}.type
                ).run {
                    SubAccount.fromDto(this)
                }
            }

            jsonObject["available_credit_balance"] != null -> {
                getGson().fromJson<AccountsDto.CreditLineAccountDto>(
                    jsonObject,
                    object : TypeToken<AccountsDto.CreditLineAccountDto>() {}.type
                ).run {
                    CreditLineAccount.fromDto(this)
                }
            }

            // This key is checked after the credit line key, so an object carrying both
            // available_credit_balance and collected_amount maps to a CreditLineAccount.
            jsonObject["collected_amount"] != null -> {
                getGson().fromJson<SharedInAppMoneyPotDto>(
                    jsonObject,
                    object : TypeToken<SharedInAppMoneyPotDto>() {}.type
                ).run {
                    SharedInAppMoneyPotAccountImpl.fromDto(this)
                }
            }

            else -> {
                // Any object that matches no key, including an empty one, is read as a main
                // account.
                getGson().fromJson<AccountsDto.MainAccountDto>(
                    jsonObject,
                    object : TypeToken<AccountsDto.MainAccountDto>() {}.type
                ).run {
                    MainAccount.fromDto(this)
                }
            }
        } as T
    }
}
