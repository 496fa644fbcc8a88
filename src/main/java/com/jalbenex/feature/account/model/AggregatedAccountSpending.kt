/*
 * Combines several AccountSpending values into one transaction count and one absolute total, and
 * exposes an average derived from them. It also builds an Elasticsearch request that returns no
 * hits, only a sum of amount.value. That sum is filtered to one emitter, a date range and amounts
 * of one sign. Self payments and upcoming transactions are left out of it.
 */
package com.jalbenex.feature.account.model

import android.os.Parcelable
import com.google.gson.JsonObject
import com.jalbenex.core.extension.ceilToMaximumVariant
import com.jalbenex.core.extension.floorToMinimumVariant
import com.jalbenex.core.extension.printIsoOffset
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject
import com.jalbenex.core.json.elasticsearch.addChildren
import com.jalbenex.core.json.elasticsearch.query.Aggs
import com.jalbenex.core.json.elasticsearch.query.Bool
import com.jalbenex.core.json.elasticsearch.query.MustArray
import com.jalbenex.core.json.elasticsearch.query.MustNotArray
import com.jalbenex.core.json.elasticsearch.query.Query
import com.jalbenex.core.json.elasticsearch.query.addField
import com.jalbenex.core.json.elasticsearch.query.addNumberRange
import com.jalbenex.core.json.elasticsearch.query.addSize
import com.jalbenex.core.json.elasticsearch.query.addStringRange
import com.jalbenex.core.json.elasticsearch.query.addTermBool
import com.jalbenex.core.json.elasticsearch.query.addTermString
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDateTime
import kotlin.math.abs

/**
 * Aggregated data about a list of AccountSpendings.
 */
@Parcelize
data class AggregatedAccountSpending(
    val numberTransactions: Int,
    val totalSpendingAmount: Double
) : Parcelable {
    /**
     * Inputs to toElasticSearchQuery. useLTInsteadOfGT selects negative amounts instead of
     * positive ones, and a null dateInDesiredMonth falls back to the current month.
     */
    data class ESParams(
        val emitterId: String,
        val emitterType: String,
        val useLTInsteadOfGT: Boolean,
        val dateInDesiredMonth: LocalDateTime? = null
    )

    companion object {
        /**
         * Counts are added directly, while amounts are made absolute before summing, so -30 and 20
         * give 50. With no arguments, both results are zero.
         */
        fun aggregate(vararg accountSpendings: AccountSpending): AggregatedAccountSpending {
            return AggregatedAccountSpending(
                numberTransactions = accountSpendings.sumOf { it.total },
                totalSpendingAmount = accountSpendings.sumOf { abs(it.totalAmount).toDouble() }
            )
        }

        fun toElasticSearchQuery(params: ESParams): JsonObject {
            val search = ElasticSearchObject("").apply {
                // Size 0 asks Elasticsearch to return no hit documents, only the aggregation
                // result.
                addSize(0)

                addChildren(Query().apply {
                    addChildren(Bool().apply {
                        addChildren(MustArray().apply {
                            // The bounds come from flooring and ceiling the given date with the
                            // variant helpers, printed as ISO strings with offset; gte and lte
                            // make both ends inclusive.
                            if (params.dateInDesiredMonth != null) {
                                addStringRange(
                                    rangeElementName = "createdAt",
                                    gte = params.dateInDesiredMonth.floorToMinimumVariant().printIsoOffset(),
                                    lte = params.dateInDesiredMonth.ceilToMaximumVariant().printIsoOffset()
                                )
                            } else {
                                // The date math now/M rounds down to the start of the current
                                // month, and no upper bound is set.
                                addStringRange(
                                    rangeElementName = "createdAt",
                                    gte = "now/M"
                                )
                            }
                            // Both bounds are strict, so a zero amount matches neither branch.
                            if (params.useLTInsteadOfGT) {
                                addNumberRange(
                                    rangeElementName = "amount.value",
                                    lt = 0,
                                )
                            } else {
                                addNumberRange(
                                    rangeElementName = "amount.value",
                                    gt = 0,
                                )
                            }
                            // Emitter id and emitter type must both match exactly.
                            addTermString(
                                term = "emitter.id",
                                value = params.emitterId
                            )
                            addTermString(
                                term = "emitter.type",
                                value = params.emitterType
                            )
                        })
                        // Any document with selfPayment true or with source upcoming_transaction
                        // is excluded.
                        addChildren(MustNotArray().apply {
                            addTermBool(
                                term = "selfPayment",
                                value = true
                            )
                            addTermString(
                                term = "source",
                                value = "upcoming_transaction"
                            )
                        })
                    })
                })

                // A single sum aggregation named total_amount runs over amount.value. Unlike
                // aggregate, it keeps the sign chosen by the range filter above, so negative
                // amounts give a negative sum.
                addChildren(Aggs().apply {
                    addChildren(
                        ElasticSearchObject("total_amount").apply {
                            addChildren(ElasticSearchObject("sum").apply {
                                addField("amount.value")
                            })
                        }
                    )
                })
            }
            // Returns the assembled tree of size, query and aggs as a Gson JsonObject.
            return search.toJsonElement()
        }
    }

    /**
     * This is declared in the class body, so Parcelize does not write it and it is recomputed on
     * each instance. Zero transactions give 0 instead of dividing by zero; for example, 50.0 over
     * 4 transactions gives 12.5.
     */
    val averageAmount = if (numberTransactions > 0) totalSpendingAmount.toFloat() / numberTransactions else 0f
}
