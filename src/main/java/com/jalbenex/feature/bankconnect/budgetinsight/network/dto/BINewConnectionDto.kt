/*
 * Gson-mapped and Parcelable result of creating a bank connection: the outer object holds one
 * "response" object, which lists the accounts under "all_accounts" and carries the connection and
 * member ids. Each of the three classes defines value equality over all its properties, and the
 * outer classes compare by delegating to the inner ones, so two results are equal only when both
 * ids match and every account matches in the same order.
 */
package com.jalbenex.feature.bankconnect.budgetinsight.network.dto

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class BINewConnectionDto(
    @SerializedName("response")
    val response: Response,
) : Parcelable {

    /**
     * Serialized names map the snake_case JSON keys onto these properties, and Parcelize writes
     * only primary-constructor properties, so a new property must go in the constructor to be
     * parcelled.
     */
    @Parcelize
    class Response(
        @SerializedName("all_accounts")
        val accounts: List<Account>,

        @SerializedName("budget_insight_connection_id")
        val budgetInsightConnectionId: Int,

        @SerializedName("budget_insight_member_id")
        val budgetInsightMemberId: Int,
    ) : Parcelable {

        @Parcelize
        class Account(
            @SerializedName("account_name")
            val accountName: String,

            @SerializedName("account_type")
            val accountType: String,

            @SerializedName("budget_insight_id")
            val budgetInsightId: Int,
        ) : Parcelable {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true

                if (other !is Account) return false

                if (accountName != other.accountName) return false
                if (accountType != other.accountType) return false
                if (budgetInsightId != other.budgetInsightId) return false

                return true
            }

            /**
             * budgetInsightId is added last without scaling, so two accounts that differ only by
             * id 1 versus 2 have hashes exactly 1 apart.
             */
            override fun hashCode(): Int {
                var result = accountName.hashCode()
                result = 31 * result + accountType.hashCode()
                result = 31 * result + budgetInsightId
                return result
            }

            override fun toString(): String {
                return "Account(accountName=$accountName, accountType=$accountType, budgetInsightId=$budgetInsightId)"
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Response) return false

            if (accounts != other.accounts) return false
            if (budgetInsightConnectionId != other.budgetInsightConnectionId) return false
            if (budgetInsightMemberId != other.budgetInsightMemberId) return false

            return true
        }

        /**
         * The list hash depends on the order of its entries, so the same accounts in another order
         * give a different hash, matching list equality in equals.
         */
        override fun hashCode(): Int {
            var result = accounts.hashCode()
            result = 31 * result + budgetInsightConnectionId
            result = 31 * result + budgetInsightMemberId
            return result
        }

        override fun toString(): String {
            return "Response(accounts=$accounts, budgetInsightConnectionId=$budgetInsightConnectionId, budgetInsightMemberId=$budgetInsightMemberId)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is BINewConnectionDto) return false

        if (response != other.response) return false

        return true
    }

    override fun hashCode(): Int {
        return response.hashCode()
    }

    override fun toString(): String {
        return "BINewConnectionDto(response=$response)"
    }
}
