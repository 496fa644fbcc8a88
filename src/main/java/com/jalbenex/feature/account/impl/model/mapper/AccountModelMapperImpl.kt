/*
 * Turns a legacy Account into a v2 account model by parsing the account's raw JSON again with Gson
 * into the DTO class that fits its type, then passing that DTO to the model's fromDto factory. One
 * lazily built Gson instance is reused by every call to map. Most types map to a single DTO. Type
 * ACCOUNT is split further by the selection flag and the money-pot URL.
 */
package com.jalbenex.feature.account.impl.model.mapper

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jalbenex.core.json.deserializer.BooleanDeserializer
import com.jalbenex.core.json.deserializer.DateDeserializer
import com.jalbenex.core.json.deserializer.JSONObjectDeserializer
import com.jalbenex.core.json.deserializer.LocalDateDeserializer
import com.jalbenex.core.json.deserializer.LocalDateTimeDeserializer
import com.jalbenex.feature.account.impl.model.SharedInAppMoneyPotAccountImpl
import com.jalbenex.feature.account.impl.network.dto.SharedInAppMoneyPotDto
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.mapper.AccountModelMapper
import com.jalbenex.feature.account.model.v2.BankAccount
import com.jalbenex.feature.account.model.v2.FreeMoneyPotAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.PendingAccount
import com.jalbenex.feature.account.model.v2.SavingAccount
import com.jalbenex.feature.account.model.v2.SubAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.network.dto.AccountsDto
import com.jalbenex.feature.creditline.model.CreditLineAccount
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.json.JSONObject

/**
 * Injected with no dependencies, and scoped as a singleton so the Gson below is built once per
 * injector and not once per mapper.
 */
@Singleton
class AccountModelMapperImpl @Inject constructor() : AccountModelMapper {

    // Gson with the deserializers needed to read the raw JSON of legacy accounts
    private val gsonForLegacyDeserialization: Gson by lazy {
        // Created on the first call to map. The default lazy mode synchronizes this, so concurrent
        // first calls still build one instance. The registered adapters replace Gson's own
        // handling of dates, Joda dates, booleans and JSONObject fields.
        GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateDeserializer())
            .registerTypeAdapter(LocalDate::class.java, LocalDateDeserializer())
            .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeDeserializer())
            .registerTypeAdapter(Boolean::class.java, BooleanDeserializer())
            .registerTypeAdapter(JSONObject::class.java, JSONObjectDeserializer())
            .create()
    }

    /**
     * The when is used as a value with no else, so each new Account.Type needs a branch here. The
     * result is cast to T without a check. Because of erasure, asking for a type that the branch
     * does not produce fails with ClassCastException at the caller.
     */
    override fun <T : AccountV2> map(legacy: Account): T = when (legacy.type) {
        // LYDIA uses the same DTO and model as the ACCOUNT fallback below.
        Account.Type.LYDIA -> gsonForLegacyDeserialization.fromJson(legacy.rawJson, AccountsDto.MainAccountDto::class.java)
            .let {
                MainAccount.fromDto(it)
            }

        Account.Type.ACCOUNT -> {
            val moneyPotUrl = legacy.cagnotteUrl
            // The order of the checks decides the result. An account that is selected and also has
            // a cagnotteUrl becomes a PendingAccount, because isSelected is tested first.
            when {
                legacy.isSelected -> gsonForLegacyDeserialization.fromJson(
                    legacy.rawJson,
                    AccountsDto.PendingAccountDto::class.java
                )
                    .let {
                        PendingAccount.fromDto(it)
                    }

                // Both null and "" fall through to the MainAccount branch.
                !moneyPotUrl.isNullOrEmpty() -> gsonForLegacyDeserialization.fromJson(
                    legacy.rawJson,
                    AccountsDto.SubAccountDto::class.java
                )
                    .let {
                        SubAccount.fromDto(it)
                    }

                else -> gsonForLegacyDeserialization.fromJson(
                    legacy.rawJson,
                    AccountsDto.MainAccountDto::class.java
                )
                    .let {
                        MainAccount.fromDto(it)
                    }
            }
        }

        Account.Type.MONEY_POT -> gsonForLegacyDeserialization.fromJson(
            legacy.rawJson,
            AccountsDto.FreeMoneyPotDto::class.java
        )
            .let {
                FreeMoneyPotAccount.fromDto(it)
            }

        // This DTO comes from the impl package rather than AccountsDto, and the model is the
        // concrete Impl class.
        Account.Type.SHARED_MONEY_POT -> gsonForLegacyDeserialization.fromJson(
            legacy.rawJson,
            SharedInAppMoneyPotDto::class.java
        )
            .let {
                SharedInAppMoneyPotAccountImpl.fromDto(it)
            }

        Account.Type.BANK_ACCOUNT -> gsonForLegacyDeserialization.fromJson(
            legacy.rawJson,
            AccountsDto.BankAccountDto::class.java
        )
            .let {
                BankAccount.fromDto(it)
            }

        Account.Type.SAVING_ACCOUNT -> gsonForLegacyDeserialization.fromJson(
            legacy.rawJson,
            AccountsDto.SavingAccountDto::class.java
        )
            .let {
                SavingAccount.fromDto(it)
            }

        // The model for this type belongs to the credit line feature, not the account models.
        Account.Type.CREDIT_LINE_ACCOUNT -> gsonForLegacyDeserialization.fromJson(
            legacy.rawJson,
            AccountsDto.CreditLineAccountDto::class.java
        )
            .let {
                CreditLineAccount.fromDto(it)
            }

    } as T
}
