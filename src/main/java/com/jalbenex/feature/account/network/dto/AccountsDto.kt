/*
 * Models the JSON reply for an accounts listing as classes that Gson fills by reflection.
 * AccountsDto holds one list per account family, and each list is bound to its JSON key through
 * @SerializedName. Nested data classes describe a single account of each family, and several of
 * them reuse ContributorDto and TransactionDto. Two enums turn status and type strings into
 * constants. The outer class writes equals, hashCode and toString by hand over the same nine
 * properties, so all its lateinit lists must be set before any of these three runs.
 */
package com.jalbenex.feature.account.network.dto

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.jalbenex.feature.bankconnect.tink.network.PisBankDto
import com.jalbenex.feature.transaction.network.dto.TransactionDto
import app.strings.O
import org.joda.time.LocalDateTime

/**
 * Silences the static-analysis complexity warning, which the long chain of && conditions in equals
 * would otherwise raise.
 */
@Suppress("ComplexMethod")
class AccountsDto {
    /**
     * Sub-accounts come from the JSON key "account". Reading this property, or any other lateinit
     * list here, before Gson has set it throws UninitializedPropertyAccessException.
     */
    @SerializedName("account")
    lateinit var subAccounts: List<SubAccountDto>

    @SerializedName("bankaccount")
    lateinit var bankAccounts: List<BankAccountDto>

    /**
     * Money pots come from the key "cagnotte", and each element is parsed as a FreeMoneyPotDto.
     */
    @SerializedName("cagnotte")
    lateinit var moneyPots: List<FreeMoneyPotDto>

    /**
     * Filled from the key "lydia", with each element parsed as a MainAccountDto.
     */
    @SerializedName("lydia")
    lateinit var lydiaAccounts: List<MainAccountDto>

    /**
     * Invitations not yet accepted, taken from "pending_invitation". Unlike the other families,
     * these elements carry permissions and names rather than a balance.
     */
    @SerializedName("pending_invitation")
    lateinit var pendingAccounts: List<PendingAccountDto>

    @SerializedName("savings")
    lateinit var savingAccounts: List<SavingAccountDto>

    /**
     * This is a count, not a list, so it is nullable instead of lateinit and stays null when the
     * key is absent.
     */
    @SerializedName("nb_archived_account")
    var archivedAccountsCount: Int? = null

    @SerializedName("creditlines")
    lateinit var creditLines: List<CreditLineAccountDto>

    /**
     * Kept as raw JsonObject elements instead of a typed class, so this class reads no fields from
     * them. It stays null when "pinned_account" is missing.
     */
    @SerializedName("pinned_account")
    var sharedInAppMoneyPots: List<JsonObject>? = null

    /**
     * Two instances are equal only if all nine properties match. List comparison is element by
     * element and depends on order, and it uses each element's own equals.
     */
    override fun equals(other: Any?): Boolean {
        // Same-reference shortcut, which skips the nine comparisons.
        if (this === other) return true

        // The is check smart-casts other, so its properties can be read directly. A null or
        // foreign type fails here, before any lateinit property of this instance is touched.
        return other is AccountsDto &&
            subAccounts == other.subAccounts &&
            bankAccounts == other.bankAccounts &&
            moneyPots == other.moneyPots &&
            lydiaAccounts == other.lydiaAccounts &&
            pendingAccounts == other.pendingAccounts &&
            savingAccounts == other.savingAccounts &&
            archivedAccountsCount == other.archivedAccountsCount &&
            creditLines == other.creditLines &&
            sharedInAppMoneyPots == other.sharedInAppMoneyPots
    }

    /**
     * Covers the same nine properties as equals, so equal objects hash alike. A property added to
     * one of these methods must be added to both, and to toString.
     */
    override fun hashCode(): Int {
        // Because this reads subAccounts first, it throws if Gson never set that list.
        var result = subAccounts.hashCode()
        // Each step multiplies by 31 and then adds the next hash. With every list empty (an empty
        // List hashes to 1), the first six steps give 1, 32, 993, 30784, 954305 and 29583456.
        // Later steps wrap around on Int overflow without an error.
        result = 31 * result + bankAccounts.hashCode()
        result = 31 * result + moneyPots.hashCode()
        result = 31 * result + lydiaAccounts.hashCode()
        result = 31 * result + pendingAccounts.hashCode()
        result = 31 * result + savingAccounts.hashCode()
        // A null count adds 0, so null and an explicit 0 give the same contribution.
        result = 31 * result + (archivedAccountsCount?.hashCode() ?: 0)
        result = 31 * result + creditLines.hashCode()
        // A null list also adds 0, whereas an empty list adds 1. This keeps the two cases apart.
        result = 31 * result + (sharedInAppMoneyPots?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds the string from each list's own toString, so its length grows with the number of
     * accounts and their recent histories.
     */
    override fun toString(): String {
        // The leading text comes from O.a(15775) and is joined directly onto subAccounts. The
        // remaining labels are literals, and some differ from the property names, for example
        // lydia for lydiaAccounts.
        return O.a(15775) + subAccounts + ", " +
            "bankAccount=$bankAccounts, " +
            "moneyPots=$moneyPots, " +
            "lydia=$lydiaAccounts, " +
            "pendingInvitation=$pendingAccounts, " +
            "savings=$savingAccounts, " +
            "archivedAccountsCount=$archivedAccountsCount, " +
            "creditLines=$creditLines, " +
            "sharedInAppMoneyPot=$sharedInAppMoneyPots" +
            ")"
    }

    /**
     * One savings account. The balance is a String while comingSavings is a Float, so the two
     * cannot be compared without converting one of them. The account carries both a numeric id and
     * a separate string savingsId.
     */
    data class SavingAccountDto(
        @SerializedName("balance")
        val balance: String,
        @SerializedName("bic")
        val bic: String,
        @SerializedName("creation_date")
        val creationDate: LocalDateTime,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("current_contributor")
        val currentContributor: ContributorDto,
        @SerializedName("display_balance")
        val displayBalance: Boolean,
        @SerializedName("display_emoji")
        val displayEmoji: String,
        @SerializedName("display_image")
        val displayImage: Boolean,
        @SerializedName("display_history")
        val displayHistory: Boolean,
        @SerializedName("display_name")
        val displayName: String,
        @SerializedName("emitter_id")
        val emitterId: String,
        @SerializedName("emitter_type")
        val emitterType: String,
        @SerializedName("iban")
        val iban: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("savings_id")
        val savingsId: String,
        @SerializedName("other_contributors")
        val otherContributors: List<ContributorDto>,
        @SerializedName("picture_url")
        val pictureUrl: String,
        @SerializedName("recent_history")
        val recentHistory: List<TransactionDto>,
        @SerializedName("status")
        val status: Status?,
        @SerializedName("type")
        val type: String,
        @SerializedName("coming_savings")
        val comingSavings: Float,
    ) {
        // JSON strings map to constants through the @SerializedName values. When Gson's enum
        // adapter meets a string it does not list, it yields null, and the nullable status
        // property can hold that null.
        enum class Status {
            @SerializedName("customer_pending")
            CUSTOMER_PENDING,

            @SerializedName("customer_pending_documents")
            CUSTOMER_PENDING_DOCUMENTS,

            @SerializedName("customer_rejected")
            CUSTOMER_REJECTED,

            @SerializedName("pending")
            PENDING,

            @SerializedName("completed")
            COMPLETED,

            @SerializedName("accepted")
            ACCEPTED,

            @SerializedName("rejected")
            REJECTED,

            @SerializedName("closed")
            CLOSED,

            UNKNOWN,
        }
    }

    /**
     * A money pot as listed under "cagnotte". It has separate cashout fees for IBAN and for the
     * in-app account, kept as Floats, and three URLs (page, dashboard, share).
     */
    data class FreeMoneyPotDto(
        @SerializedName("amount")
        val amount: String,
        @SerializedName("cagnotte_description")
        val cagnotteDescription: String,
        @SerializedName("cagnotte_show_balance")
        val cagnotteShowBalance: Boolean,
        @SerializedName("cagnotte_show_total")
        val cagnotteShowTotal: Boolean,
        @SerializedName("cagnotte_title")
        val cagnotteTitle: String,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("display_emoji")
        val displayEmoji: String,
        @SerializedName("emitter_id")
        val emitterId: String,
        @SerializedName("emitter_type")
        val emitterType: String,
        @SerializedName("iban_cashout_fee")
        val ibanCashoutFee: Float,
        @SerializedName("id")
        val id: Long,
        @SerializedName("lydia_cashout_fee")
        val lydiaCashoutFee: Float,
        @SerializedName("message")
        val message: String,
        @SerializedName("picture_url")
        val pictureUrl: String,
        @SerializedName("recent_history")
        val recentHistory: List<TransactionDto>,
        @SerializedName("url_cagnotte")
        val cagnotteUrl: String,
        @SerializedName("url_cagnotte_dashboard")
        val cagnotteDashboardUrl: String,
        @SerializedName("url_cagnotte_share")
        val cagnotteShareUrl: String,
    )

    /**
     * Describes the main account. Its display and contributor fields match those of
     * SavingAccountDto, but it has no IBAN, BIC or status.
     */
    data class MainAccountDto(
        @SerializedName("balance")
        val balance: String,
        @SerializedName("creation_date")
        val creationDate: LocalDateTime,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("current_contributor")
        val currentContributor: ContributorDto,
        @SerializedName("display_balance")
        val displayBalance: Boolean,
        @SerializedName("display_emoji")
        val displayEmoji: String,
        @SerializedName("display_image")
        val displayImage: Boolean,
        @SerializedName("display_history")
        val displayHistory: Boolean,
        @SerializedName("display_name")
        val displayName: String,
        @SerializedName("emitter_id")
        val emitterId: String,
        @SerializedName("emitter_type")
        val emitterType: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("other_contributors")
        val otherContributors: List<ContributorDto>,
        @SerializedName("picture_url")
        val pictureUrl: String,
        @SerializedName("recent_history")
        val recentHistory: List<TransactionDto>,
    )

    /**
     * An invitation to access someone else's account. The four can_* flags give the rights that
     * would be granted. The sender and receiver member ids are strings, and otherContributors is
     * nullable here, unlike in the other account classes.
     */
    data class PendingAccountDto(
        @SerializedName("can_grant_access")
        val canGrantAccess: Boolean,
        @SerializedName("can_see_balance")
        val canSeeBalance: Boolean,
        @SerializedName("can_see_history")
        val canSeeHistory: Boolean,
        @SerializedName("can_spend")
        val canSpend: Boolean,
        @SerializedName("firstname")
        val firstName: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("lastname")
        val lastName: String,
        @SerializedName("lydia_account_id")
        val lydiaAccountId: String,
        @SerializedName("lydia_account_name")
        val lydiaAccountName: String,
        @SerializedName("member_id_receiver")
        val memberIdReceiver: String,
        @SerializedName("member_id_sender")
        val memberIdSender: String,
        @SerializedName("picture_url")
        val pictureUrl: String,
        @SerializedName("other_contributors")
        val otherContributors: List<ContributorDto>?,
    )

    /**
     * A sub-account or pot. The JSON display_name is bound to name. The balance is a String, while
     * the optional collected total is a Float and the objective is an Int. Nullable fields such as
     * reloadUrl, cagnottePictureUrl and archivedDate may be absent.
     */
    data class SubAccountDto(
        @SerializedName("balance")
        val balance: String,
        @SerializedName("cagnotte_description")
        val cagnotteDescription: String,
        @SerializedName("cagnotte_id")
        val cagnotteId: Long,
        @SerializedName("cagnotte_picture_url")
        val cagnottePictureUrl: String?,
        @SerializedName("cagnotte_show_balance")
        val cagnotteShowBalance: Boolean,
        @SerializedName("cagnotte_show_total")
        val cagnotteShowTotal: Boolean,
        @SerializedName("cagnotte_title")
        val cagnotteTitle: String,
        @SerializedName("cagnotte_total_collected")
        val cagnotteTotalCollected: Float?,
        @SerializedName("creation_date")
        val creationDate: LocalDateTime,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("current_contributor")
        val currentContributor: ContributorDto,
        @SerializedName("display_balance")
        val displayBalance: Boolean,
        @SerializedName("display_emoji")
        val displayEmoji: String,
        @SerializedName("display_image")
        val displayImage: Boolean,
        @SerializedName("display_history")
        val displayHistory: Boolean,
        @SerializedName("display_name")
        val name: String,
        @SerializedName("emitter_id")
        val emitterId: String,
        @SerializedName("emitter_type")
        val emitterType: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("other_contributors")
        val otherContributors: List<ContributorDto>,
        @SerializedName("picture_url")
        val pictureUrl: String,
        @SerializedName("recent_history")
        val recentHistory: List<TransactionDto>,
        @SerializedName("reload_status")
        val reloadStatus: String,
        @SerializedName("reload_url")
        val reloadUrl: String?,
        @SerializedName("url_cagnotte")
        val cagnotteUrl: String,
        @SerializedName("url_cagnotte_dashboard")
        val cagnotteDashboardUrl: String,
        @SerializedName("url_cagnotte_share")
        val cagnotteShareUrl: String,
        @SerializedName("account_type")
        val type: TypeDto?,
        @SerializedName("objective")
        val objectiveAmount: Int?,
        @SerializedName("archived_date")
        val archivedDate: LocalDateTime?,
    ) {
        // Gson matches account_type through the @SerializedName values, and code repeats the same
        // string for use outside Gson. For example, "social_moneypot" parses to SOCIAL_MONEYPOT,
        // whose code is "social_moneypot". Any string not listed leaves type null.
        enum class TypeDto(
            val code: String,
        ) {
            @SerializedName("moneypot")
            MONEY_POT("moneypot"),

            @SerializedName("social_moneypot")
            SOCIAL_MONEYPOT("social_moneypot"),

            @SerializedName("jointaccount")
            JOINT_ACCOUNT("jointaccount"),

            @SerializedName("piggybank")
            PIGGY_BANK("piggybank"),

            @SerializedName("group")
            GROUP("group"),

            @SerializedName("shared")
            SHARED("shared"),

            @SerializedName("envelope")
            ENVELOPE("envelope"),

            @SerializedName("budget")
            BUDGET("budget"),

            @SerializedName("basic")
            BASIC("basic"),

            @SerializedName("project")
            PROJECT("project"),

            @SerializedName("social_wallet")
            SOCIAL_WALLET("social_wallet"),

            @SerializedName("main_bank_account")
            MAIN_BANK_ACCOUNT("main_bank_account"),

            @SerializedName("safety_mattress")
            SAFETY_MATTRESS("safety_mattress"),
        }
    }

    /**
     * An external bank account. Here the balance is a Float rather than a String. The keys
     * providerName, credentialsId and bankName are camelCase, so they must match the JSON exactly,
     * unlike the snake_case keys around them. The default null values let Kotlin callers omit
     * those parameters. The elements of recipients are typed Any, so Gson's generic adapter
     * decodes them into maps, lists, strings, numbers or booleans.
     */
    data class BankAccountDto(
        @SerializedName("able_to_transfer")
        val ableToTransfer: Boolean?,
        @SerializedName("balance")
        val balance: Float,
        @SerializedName("balance_type")
        val balanceType: String?,
        @SerializedName("bank_id")
        val bankId: String?,
        @SerializedName("bic")
        val bic: String,
        @SerializedName("budget_insight_id")
        val budgetInsightId: String? = null,
        @SerializedName("connection_budget_insight_id")
        val connectionBudgetInsightId: String? = null,
        @SerializedName("connection_id")
        val connectionId: String? = null,
        @SerializedName("connection_name")
        val connectionName: String? = null,
        @SerializedName("creation_date")
        val creationDate: LocalDateTime?,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("current_contributor")
        val currentContributor: ContributorDto,
        @SerializedName("date_updated")
        val dateUpdated: String,
        @SerializedName("display_balance")
        val displayBalance: Boolean,
        @SerializedName("display_emoji")
        val displayEmoji: String,
        @SerializedName("display_image")
        val displayImage: Boolean,
        @SerializedName("display_name")
        val displayName: String,
        @SerializedName("emitter_id")
        val emitterId: String,
        @SerializedName("emitter_type")
        val emitterType: String,
        @SerializedName("error_type")
        val errorType: String? = null,
        @SerializedName("iban")
        val iban: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("picture_url")
        val pictureUrl: String,
        @SerializedName("recent_history")
        val recentHistory: List<TransactionDto>,
        @SerializedName("recipients")
        val recipients: List<Any>?,
        @SerializedName("reload_status")
        val reloadStatus: String,
        @SerializedName("reload_url")
        val reloadUrl: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("providerName")
        val providerName: String?,
        @SerializedName("credentialsId")
        val credentialsId: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("bankName")
        val bankName: String?,
        @SerializedName("pis_banks")
        val pisBanks: List<PisBankDto>?,
    )

    /**
     * A credit line account. Besides balance it has availableCreditBalance, and it carries both
     * creation_date and created_at as separate timestamps. Only order is nullable among the
     * credit-specific fields.
     */
    data class CreditLineAccountDto(
        // shared properties
        @SerializedName("name")
        val name: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("id")
        val id: Long,
        @SerializedName("balance")
        val balance: Float,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("picture_url")
        val pictureUrl: String,
        @SerializedName("display_balance")
        val displayBalance: Boolean,
        @SerializedName("display_image")
        val displayImage: Boolean,
        @SerializedName("display_name")
        val displayName: String,
        @SerializedName("display_emoji")
        val displayEmoji: String,
        @SerializedName("display_history")
        val displayHistory: Boolean,
        @SerializedName("creation_date")
        val creationDate: LocalDateTime,
        @SerializedName("reload_status")
        val reloadStatus: String,
        @SerializedName("reload_url")
        val reloadUrl: String,
        @SerializedName("emitter_type")
        val emitterType: String,
        @SerializedName("emitter_id")
        val emitterId: String,
        @SerializedName("iban")
        val iban: String,
        @SerializedName("bic")
        val bic: String,
        @SerializedName("current_contributor")
        val currentContributor: ContributorDto,
        @SerializedName("recent_history")
        val recentHistory: List<TransactionDto>,
        // credit line specific properties
        @SerializedName("order")
        val order: Int?,
        @SerializedName("account_type")
        val accountType: String,
        @SerializedName("created_at")
        val createdAt: LocalDateTime,
        @SerializedName("credit_type")
        val creditType: String,
        @SerializedName("available_credit_balance")
        val availableCreditBalance: Float,
    )
}
