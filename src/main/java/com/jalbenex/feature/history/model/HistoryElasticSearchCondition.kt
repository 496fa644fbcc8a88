/*
 * Describes transaction-history filters as Parcelable values and turns each one into fragments of
 * an Elasticsearch request built from ElasticSearchObject trees. Each subclass overrides one or
 * more of seven nullable hooks: plain query clause, exclusion, terms, key filter, category filter,
 * aggregation and extra condition. A null return means the condition adds nothing to that part of
 * the request. Every call builds a fresh tree from the condition's immutable fields, so nothing is
 * shared between conditions and the hooks can be called in any order. Nested structures are built
 * by appending Bool, ShouldArray, MustArray, Args and ElasticSearchArray nodes to each parent's
 * children list.
 */
package com.jalbenex.feature.history.model

import android.os.Parcelable

import com.jalbenex.core.extension.printElasticSearchFormatEscapedZ
import com.jalbenex.core.json.elasticsearch.ElasticSearchArray
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject
import com.jalbenex.core.json.elasticsearch.addBool
import com.jalbenex.core.json.elasticsearch.addNumber
import com.jalbenex.core.json.elasticsearch.addString
import com.jalbenex.core.json.elasticsearch.query.Args
import com.jalbenex.core.json.elasticsearch.query.Bool
import com.jalbenex.core.json.elasticsearch.query.MustArray
import com.jalbenex.core.json.elasticsearch.query.ShouldArray
import com.jalbenex.core.json.elasticsearch.query.addDateRange
import com.jalbenex.core.json.elasticsearch.query.addStringRange
import com.jalbenex.core.json.elasticsearch.query.addExists
import com.jalbenex.core.json.elasticsearch.query.addFloatRange
import com.jalbenex.core.json.elasticsearch.query.addKey
import com.jalbenex.core.json.elasticsearch.query.addMultiMatch
import com.jalbenex.core.json.elasticsearch.query.addRegexp
import com.jalbenex.core.json.elasticsearch.query.addStringArray
import com.jalbenex.core.json.elasticsearch.query.addTermBool
import com.jalbenex.core.json.elasticsearch.query.addTermNumber
import com.jalbenex.core.json.elasticsearch.query.addTermString
import com.jalbenex.core.json.elasticsearch.query.addTerms
import com.jalbenex.core.json.elasticsearch.values.ElasticDateValues
import com.jalbenex.core.json.elasticsearch.values.ElasticValues
import com.jalbenex.core.models.history.HistoryAccount
import com.jalbenex.core.models.transaction.Transaction
import com.jalbenex.feature.history.model.filters.HistoryMovementScope
import com.jalbenex.feature.history.model.filters.HistoryMovementScopeAccount
import com.jalbenex.feature.history.model.filters.HistoryMovementType
import com.jalbenex.feature.spendingssummary.model.SpendingsCategory

import app.strings.O

import kotlinx.parcelize.Parcelize

import org.joda.time.LocalDateTime

/**
 * Sealed so that every kind of history filter is listed here, and Parcelable so a filter set can
 * travel through Android bundles and saved state.
 */
sealed class HistoryElasticSearchCondition : Parcelable {

    /**
     * Free-text search over the titles, descriptions, payment details, user label and the amount
     * written as an integer or with a comma, so a typed number can match an amount.
     */
    @Parcelize
    data class SearchCondition(val term: String?, val minimumLength: Int = 0) : HistoryElasticSearchCondition() {
        /**
         * A null term yields null, so no search clause is sent at all.
         */
        override fun toElasticSearch(): ElasticSearchObject? {
            return if (term != null) ElasticSearchObject(O.a(2290)).apply {
                addMultiMatch(
                    query = term.takeIf { it.length >= minimumLength } ?: O.a(2290),
                    fields = listOf(
                        ElasticValues.TITLE.value,
                        ElasticValues.DESCRIPTION.value,
                        ElasticValues.PFM_PAYMENT_RECIPIENT.value,
                        ElasticValues.PFM_PAYMENT_PURPOSE_VALUE.value,
                        ElasticValues.PFM_PAYMENT_LABEL_SHORTENED.value,
                        ElasticValues.AMOUNT_INTEGER.value,
                        ElasticValues.AMOUNT_COMMA.value,
                        ElasticValues.USER_LABEL.value,
                    )
                )
            } else null
        }
    }

    /**
     * Always produces a single term clause on the mandate id; there is no null case.
     */
    @Parcelize
    data class MandateCondition(val mandateId: String) : HistoryElasticSearchCondition() {
        override fun toElasticSearch(): ElasticSearchObject {
            return ElasticSearchObject("").apply {
                addTermString(ElasticValues.MANDATE_ID.value, mandateId)
            }
        }
    }

    /**
     * Either bound may be null and is then passed to addDateRange as null, so start-only, end-only
     * and open-ended ranges all go through the same call.
     */
    @Parcelize
    data class DateRangeCondition(
        val startDate: LocalDateTime? = null,
        val endDate: LocalDateTime? = null
    ) : HistoryElasticSearchCondition() {
        override fun toElasticSearch(): ElasticSearchObject {
            return ElasticSearchObject(O.a(7013)).apply {
                // Both bounds are inclusive (gte and lte) and are formatted by
                // printElasticSearchFormatEscapedZ before they are sent.
                addDateRange(
                    ElasticValues.CREATED_AT.value,
                    gte = startDate?.printElasticSearchFormatEscapedZ(),
                    lte = endDate?.printElasticSearchFormatEscapedZ()
                )
            }
        }
    }

    @Parcelize
    data class AmountRangeCondition(
        val minAmount: Float? = null,
        val maxAmount: Float? = null
    ) : HistoryElasticSearchCondition() {
        // Each range is matched on both the positive and the negated amount
        override fun toElasticSearch(): ElasticSearchObject {
            return ElasticSearchObject(O.a(20702)).apply {
                // When both bounds are null, no branch runs and the Bool stays empty, but the
                // wrapper object is still returned.
                children.add(Bool().apply {
                    // Minimum only, for example 10: matches amounts of at least 10 or at most -10,
                    // so debits and credits are filtered by their size alike.
                    if (minAmount != null && maxAmount == null) {
                        children.add(ShouldArray().apply {
                            addFloatRange(ElasticValues.AMOUNT_VALUE.value, gte = minAmount)
                            addFloatRange(ElasticValues.AMOUNT_VALUE.value, lte = -minAmount)
                        })
                    } else if (minAmount == null && maxAmount != null) {
                        // Maximum only, for example 50: matches amounts from 0 to 50 or from -50
                        // to 0, so zero falls in both ranges.
                        children.add(ShouldArray().apply {
                            addFloatRange(ElasticValues.AMOUNT_VALUE.value, gte = 0.toFloat(), lte = maxAmount)
                            addFloatRange(ElasticValues.AMOUNT_VALUE.value, gte = -maxAmount, lte = 0.toFloat())
                        })
                    } else if (minAmount != null && maxAmount != null) {
                        // Both bounds, for example 10 and 50: matches amounts from 10 to 50 or
                        // from -50 to -10. The negated range swaps the bounds so that gte stays
                        // below lte.
                        children.add(ShouldArray().apply {
                            addFloatRange(ElasticValues.AMOUNT_VALUE.value, gte = minAmount, lte = maxAmount)
                            addFloatRange(ElasticValues.AMOUNT_VALUE.value, gte = -maxAmount, lte = -minAmount)
                        })
                    }
                })
            }
        }
    }

    /**
     * Matches transactions in which any of the given account ids appears as emitter or as
     * receiver.
     */
    @Parcelize
    data class AccountCondition(val accounts: List<String>) : HistoryElasticSearchCondition() {
        override fun toElasticSearch(): ElasticSearchObject? {
            // An empty list yields null rather than an empty should clause.
            return if (accounts.isNotEmpty()) ElasticSearchObject("").apply {
                children.add(Bool().apply {
                    children.add(ShouldArray().apply {
                        // One multi_match per account inside a single ShouldArray, so one match on
                        // either field is enough for each account.
                        accounts.forEach {
                            addMultiMatch(
                                query = it,
                                fields = listOf(
                                    ElasticValues.EMITTER_ID.value,
                                    ElasticValues.RECEIVER_ID.value,
                                )
                            )
                        }
                    })
                })
            } else null
        }
    }

    /**
     * Only the exclusion hook is overridden; toElasticSearch stays null for this condition.
     */
    @Parcelize
    data class ExcludedAccountsCondition(val accountIds: List<String>) : HistoryElasticSearchCondition() {
        override fun toElasticSearchExclude(): ElasticSearchObject? {
            return if (accountIds.isNotEmpty()) ElasticSearchObject("").apply {
                // Each id adds two term clauses, one on the emitter and one on the receiver, so an
                // account is covered on both sides of a transfer.
                accountIds.forEach {
                    addTermString(ElasticValues.EMITTER_ID.value, it)
                    addTermString(ElasticValues.RECEIVER_ID.value, it)
                }
            } else null
        }
    }

    /**
     * When the flag is false this condition returns null and adds nothing; it only narrows the
     * results when set.
     */
    @Parcelize
    data class RecurringTransactionsOnly(val onlyRecurring: Boolean) : HistoryElasticSearchCondition() {
        override fun toElasticSearch(): ElasticSearchObject? {
            return if (onlyRecurring) ElasticSearchObject(O.a(6546)).apply {
                addExists(ElasticValues.PFM_RECURRING_VALUE.value)
            } else null
        }
    }

    /**
     * The two hooks are complementary: a non-empty card list restricts the results to those card
     * ids, while an empty list leaves the query alone and instead produces an exclusion over the
     * four card payment and refund types.
     */
    @Parcelize
    data class LydiaCardCondition(val cardIDs: List<String>) : HistoryElasticSearchCondition() {
        override fun toElasticSearch(): ElasticSearchObject? {
            return if (cardIDs.isNotEmpty()) ElasticSearchObject("").apply {
                addTerms(ElasticValues.CARD_ID.value, cardIDs)
            } else null
        }

        override fun toElasticSearchExclude(): ElasticSearchObject? {
            // The test here is isEmpty, the opposite of the test in toElasticSearch, so exactly
            // one of the two hooks is non-null for any given list.
            return if (cardIDs.isEmpty()) ElasticSearchObject("").apply {
                addTerms(
                    ElasticValues.TYPE.value,
                    listOf(
                        ElasticValues.LYDIA_CARD_MARQETA_PAYMENT.value,
                        ElasticValues.LYDIA_CARD_PAYMENT.value,
                        ElasticValues.LYDIA_CARD_MARQETA_REFUND.value,
                        ElasticValues.LYDIA_CARD_REFUND.value
                    )
                )
            } else null
        }
    }

    /**
     * Stateless singleton whose term clause always asks for pending equal to true.
     */
    @Parcelize
    data object PendingTransactionsOnly : HistoryElasticSearchCondition() {
        override fun toElasticSearch(): ElasticSearchObject {
            return ElasticSearchObject(O.a(3790)).apply {
                addTermBool(ElasticValues.PENDING.value, true)
            }
        }
    }

    /**
     * Goes through the key-filter hook and carries only the USER_WINS key.
     */
    @Parcelize
    data object BonusTabTotalWinsFilter : HistoryElasticSearchCondition() {
        override fun toKeyFilter(): ElasticSearchObject {
            return ElasticSearchObject(O.a(5302)).apply {
                addKey(ElasticValues.USER_WINS.value)
            }
        }
    }

    /**
     * Uses the same USER_WINS key as the filter above, but through the aggregation hook, so it
     * feeds the aggregation part of the request rather than the filter part.
     */
    @Parcelize
    data object BonusTabTotalWinsAmount : HistoryElasticSearchCondition() {
        override fun toAggregation(): ElasticSearchObject {
            return ElasticSearchObject(O.a(21284)).apply {
                addKey(ElasticValues.USER_WINS.value)
            }
        }
    }

    /**
     * Aggregation that carries only the TOP_STATS_PER_FILTER key and has no parameters.
     */
    @Parcelize
    data object TopStatsPerFilter : HistoryElasticSearchCondition() {
        override fun toAggregation(): ElasticSearchObject {
            return ElasticSearchObject(O.a(20891)).apply {
                addKey(ElasticValues.TOP_STATS_PER_FILTER.value)
            }
        }
    }

    /**
     * Combines three clauses in one object: an emitter-type term, a type list of three payment
     * kinds, and a creation date with only a lower bound.
     */
    @Parcelize
    data object ExternalCardTransactionsCurrentMonth : HistoryElasticSearchCondition() {
        override fun toElasticSearch(): ElasticSearchObject {
            return ElasticSearchObject(O.a(17486)).apply {
                addTermNumber(ElasticValues.EMITTER_TYPE.value, 1)
                addTerms(
                    ElasticValues.TYPE.value,
                    listOf(
                        ElasticValues.P2P_PAYMENT.value,
                        ElasticValues.P2P_PAYMENT_ACQUIRING.value,
                        ElasticValues.CAGNOTTE_PAYMENT.value
                    )
                )
                // The lower bound is the ElasticDateValues.NOW value and lte is null, so the range
                // is open at the top.
                addDateRange(
                    ElasticValues.CREATED_AT.value,
                    gte = ElasticDateValues.NOW.value,
                    lte = null
                )
            }
        }
    }

    /**
     * Unlike most conditions here, an empty list still returns a non-null object, just one with no
     * term clauses.
     */
    @Parcelize
    data class IncomingTransactionsForAccount(val receiverIds: List<String>) : HistoryElasticSearchCondition() {
        override fun toElasticSearchTerms(): ElasticSearchObject {
            return ElasticSearchObject("").apply {
                // Adds one RECEIVER_ID term clause per id.
                receiverIds.forEach {
                    addTermString(ElasticValues.RECEIVER_ID.value, it)
                }
            }
        }
    }

    /**
     * The single Long id is sent as a string term, converted with toString.
     */
    @Parcelize
    data class BusinessPayerIdCondition(val businessPayerIds: Long) : HistoryElasticSearchCondition() {
        override fun toElasticSearchTerms(): ElasticSearchObject {
            return ElasticSearchObject(O.a(14317)).apply {
                addTermString(ElasticValues.BUSINESS_ID_PAYER.value, businessPayerIds.toString())
            }
        }
    }

    /**
     * A null payerId is replaced by O.a(24013), the same string used as the object name, so the
     * term clause is always present.
     */
    @Parcelize
    data class LCardTransactionsForPayer(val payerId: String?) : HistoryElasticSearchCondition() {
        override fun toElasticSearch(): ElasticSearchObject {
            return ElasticSearchObject(O.a(24013)).apply {
                addTermString(ElasticValues.PAYER_ID.value, payerId ?: O.a(24013))
                addTerms(ElasticValues.TYPE.value, listOf(ElasticValues.LYDIA_CARD_MARQETA_PAYMENT.value))
            }
        }
    }

    /**
     * Needs the field to exist and to match the regexp ".+", which requires at least one
     * character, so a present but empty value does not count.
     */
    @Parcelize
    data object HasSouvenirPictureCondition : HistoryElasticSearchCondition() {
        override fun toElasticSearch(): ElasticSearchObject {
            return ElasticSearchObject(O.a(15521)).apply {
                addExists(ElasticValues.SOUVENIR_PICTURE.value)
                // The exists clause on its own would also accept an empty string, which the regexp
                // rules out.
                addRegexp(ElasticValues.SOUVENIR_PICTURE.value, ".+")
            }
        }
    }

    /**
     * Combines an unrevealed, eligible flag pair with a creation date at or after the
     * LAST_TWO_DAYS value; no upper bound is set.
     */
    @Parcelize
    data object LastTicketToScratch : HistoryElasticSearchCondition() {
        override fun toElasticSearch(): ElasticSearchObject {
            return ElasticSearchObject(O.a(1569)).apply {
                addTermBool(ElasticValues.ROULETTE_REVEALED.value, false)
                addTermBool(ElasticValues.ROULETTE_ELIGIBLE.value, true)
                addDateRange(
                    ElasticValues.CREATED_AT.value,
                    gte = ElasticDateValues.LAST_TWO_DAYS.value,
                    lte = null
                )
            }
        }
    }

    /**
     * The nullable pair holds the main account's emitter id first and its emitter type second, as
     * read in toElasticSearchTerms.
     */
    @Parcelize
    data class P2PFilters(val mainAccountEmitterIdType: Pair<String, String>?): HistoryElasticSearchCondition() {
        override fun toElasticSearchExclude(): ElasticSearchObject? {
            // Declared nullable, but it always returns an object, even when
            // mainAccountEmitterIdType is null.
            return ElasticSearchObject(O.a(275)).apply {
                // Field names and the four business payer ids are written as literals here rather
                // than taken from ElasticValues.
                addTermBool("selfPayment", true)
                addTerms("businessIdPayer", listOf("53101", "49926", "58635", "73879"))
            }
        }

        /**
         * Builds two sibling Bool nodes: the first restricts the type to the five P2P and cagnotte
         * types, the second describes withdrawals from the main account.
         */
        override fun toElasticSearchTerms(): ElasticSearchObject {
            return ElasticSearchObject("").apply {
                children.add(Bool().apply {
                    children.add(MustArray().apply {
                        addTerms(
                            ElasticValues.TYPE.value,
                            listOf(
                                Transaction.Type.P2P_COLLECT.typeString,
                                Transaction.Type.P2P_PAYMENT.typeString,
                                Transaction.Type.P2P_COLLECT_V2.typeString,
                                Transaction.Type.P2P_PAYMENT_V2.typeString,
                                Transaction.Type.CAGNOTTE_PAYMENT.typeString
                            )
                        )
                    })
                })
                // The second Bool is always appended; when the pair is null its MustArray simply
                // stays empty.
                children.add(Bool().apply {
                    children.add(MustArray().apply {
                        // The type, emitter id and emitter type terms are only added together, so
                        // the withdrawal clause is either complete or absent.
                        mainAccountEmitterIdType?.let {
                            addTermString(ElasticValues.TYPE.value, Transaction.Type.WITHDRAW.typeString)
                            addTermString(ElasticValues.EMITTER_ID.value, it.first)
                            addTermString(ElasticValues.EMITTER_TYPE.value, it.second)
                        }
                    })
                })
            }
        }
    }

    /**
     * Aggregation named by the TOTAL_EXPENSES key, whose Args hold an accounts array of id and
     * type objects; an empty account list yields null.
     */
    @Parcelize
    data class TotalExpensesAggsFilter(
        val accounts: List<HistoryAccount>
    ) : HistoryElasticSearchCondition() {
        override fun toAggregation(): ElasticSearchObject? {
            return if (accounts.isNotEmpty()) ElasticSearchObject("").apply {
                children.add(ElasticSearchObject("", true).apply {
                    addKey(ElasticValues.TOTAL_EXPENSES.value)
                    children.add(Args().apply {
                        children.add(ElasticSearchArray(ElasticValues.ACCOUNTS.value).apply {
                            accounts.forEach {
                                // One object per account with its emitter id under ID and its
                                // emitter type under TYPE.
                                children.add(ElasticSearchObject("", true).apply {
                                    addString(ElasticValues.ID.value, it.emitterId)
                                    addString(ElasticValues.TYPE.value, it.emitterType)
                                })
                            }
                        })
                    })
                })
            } else null
        }
    }

    /**
     * Same layout as TotalExpensesAggsFilter, but with the TOTAL_SAVED key; an empty list yields
     * null here as well.
     */
    @Parcelize
    data class TotalSavedAggsFilter(
        val accounts: List<HistoryAccount>
    ) : HistoryElasticSearchCondition() {
        override fun toAggregation(): ElasticSearchObject? {
            return if (accounts.isNotEmpty()) ElasticSearchObject("").apply {
                children.add(ElasticSearchObject("", true).apply {
                    addKey(ElasticValues.TOTAL_SAVED.value)
                    children.add(Args().apply {
                        children.add(ElasticSearchArray(ElasticValues.ACCOUNTS.value).apply {
                            accounts.forEach {
                                children.add(ElasticSearchObject("", true).apply {
                                    addString(ElasticValues.ID.value, it.emitterId)
                                    addString(ElasticValues.TYPE.value, it.emitterType)
                                })
                            }
                        })
                    })
                })
            } else null
        }
    }

    /**
     * Key filter whose Args bundle the accounts with optional date bounds, the selected movement
     * scopes and an optional accountless-transactions flag. Unlike the aggregation filters, an
     * empty account list still produces a filter with an empty accounts array.
     */
    @Parcelize
    data class HistoryMovementScopeExtraFilter(
        val movementScopes: List<HistoryMovementScope>,
        val accounts: List<HistoryMovementScopeAccount>,
        val withAccountlessCardTransactions: Boolean?
    ) : HistoryElasticSearchCondition() {
        override fun toKeyFilter(): ElasticSearchObject {
            return ElasticSearchObject("").apply {
                children.add(ElasticSearchObject("", true).apply {
                    addKey(ElasticValues.MOVEMENT_SCOPE_KEY.value)
                    children.add(Args().apply {
                        children.add(ElasticSearchArray(ElasticValues.ACCOUNTS.value).apply {
                            accounts.forEach {
                                children.add(ElasticSearchObject("", true).apply {
                                    addString(ElasticValues.ID.value, it.emitterId)
                                    addString(ElasticValues.TYPE.value, it.emitterType)
                                    // Each date bound is written only when it is set, so an
                                    // account can carry neither, one or both bounds.
                                    it.toDate?.let { toDate ->
                                        addString(ElasticValues.TO_DATE.value, toDate.printElasticSearchFormatEscapedZ())
                                    }
                                    it.fromDate?.let { fromDate ->
                                        addString(ElasticValues.FROM_DATE.value, fromDate.printElasticSearchFormatEscapedZ())
                                    }
                                })
                            }
                        })
                        // Scopes are sent as their string values, in list order.
                        addStringArray(ElasticValues.MOVEMENT_SCOPES.value, movementScopes.map { it.value })
                        // A null flag omits both entries; otherwise the single Boolean is written
                        // under both accountless keys, so they can never differ.
                        withAccountlessCardTransactions?.let {
                            addBool(ElasticValues.WITH_ACCOUNTLESS_CARD_TRANSACTIONS.value, it)
                            addBool(ElasticValues.WITH_ACCOUNTLESS_APPLE_PAY_TRANSACTIONS.value, it)
                        }
                    })
                })
            }
        }
    }

    /**
     * Key filter over a list of movement types, sent with a version field.
     */
    @Parcelize
    data class HistoryMovementTypeExtraFilter(
        val movementTypes: List<HistoryMovementType>,
        val excludeMovementTypes: Boolean
    ) : HistoryElasticSearchCondition() {
        override fun toKeyFilter(): ElasticSearchObject {
            return ElasticSearchObject("").apply {
                children.add(ElasticSearchObject("", true).apply {
                    addKey(ElasticValues.MOVEMENT_TYPE_KEY.value)
                    // The version is the constant 1, written as a number beside the key.
                    addNumber(ElasticValues.VERSION.value, 1)
                    children.add(Args().apply {
                        // EXCLUDE_ALL is only written when excludeMovementTypes is true; a false
                        // value is omitted rather than sent as false.
                        if (excludeMovementTypes) addBool(ElasticValues.EXCLUDE_ALL.value, true)
                        addStringArray(ElasticValues.MOVEMENT_TYPES.value, movementTypes.map { it.value })
                    })
                })
            }
        }
    }

    /**
     * Always adds two keys, a weekly and a monthly spendings summary, and the flag picks the pair
     * with recurring items or the pair without them.
     */
    @Parcelize
    data class PFMMonthWeekByFilter(val includeRecurringForPFM: Boolean) : HistoryElasticSearchCondition() {
        override fun toAggregation(): ElasticSearchObject {
            return ElasticSearchObject(O.a(1963)).apply {
                if (includeRecurringForPFM) {
                    addKey(ElasticValues.SPENDINGS_SUMMARY_W_FILTERS_WEEK_W_RECURRING.value)
                    addKey(ElasticValues.SPENDINGS_SUMMARY_W_FILTERS_MONTH_W_RECURRING.value)
                } else {
                    addKey(ElasticValues.SPENDINGS_SUMMARY_W_FILTERS_WEEK_WO_RECURRING.value)
                    addKey(ElasticValues.SPENDINGS_SUMMARY_W_FILTERS_MONTH_WO_RECURRING.value)
                }
            }
        }
    }

    /**
     * A single widget key chosen by the flag: with recurring items when true, without them when
     * false.
     */
    @Parcelize
    data class PFMWidgetFilter(val includeRecurringForPFM: Boolean) : HistoryElasticSearchCondition() {
        override fun toKeyFilter(): ElasticSearchObject {
            return ElasticSearchObject(O.a(7763)).apply {
                addKey(
                    if (includeRecurringForPFM) ElasticValues.SPENDINGS_WIDGET_W_RECURRING.value
                    else ElasticValues.SPENDINGS_WIDGET_WO_RECURRING.value
                )
            }
        }
    }

    /**
     * Each pair gives an emitter id as first and an emitter type as second.
     */
    @Parcelize
    data class PFMAccountsFilter(val emitterIdEmitterTypeList: List<Pair<String, String>>) : HistoryElasticSearchCondition() {
        override fun toElasticSearch(): ElasticSearchObject {
            return ElasticSearchObject("").apply {
                // Ids and types are sent as two separate terms lists, built by mapping first and
                // second over the same list.
                addTerms(ElasticValues.EMITTER_ID.value, emitterIdEmitterTypeList.map { it.first })
                addTerms(ElasticValues.EMITTER_TYPE.value, emitterIdEmitterTypeList.map { it.second })
                // Uses a strict gt bound against the LAST_YEAR value and sets no upper bound.
                addStringRange(
                    ElasticValues.CREATED_AT.value,
                    gt = ElasticDateValues.LAST_YEAR.value,
                )
            }
        }
    }

    /**
     * The category list defaults to empty and may also be null.
     */
    @Parcelize
    data class PFMDetailFilter(val categories: List<SpendingsCategory>? = emptyList()) : HistoryElasticSearchCondition() {
        override fun toCategoryFilter(): ElasticSearchObject? {
            // Null and empty lists both yield null, so no category filter is sent. Otherwise the
            // category ids go under the PFM_FILTERS key.
            return if (categories != null && categories.isNotEmpty()) ElasticSearchObject(O.a(22881)).apply {
                children.add(ElasticSearchObject(O.a(22881), true).apply {
                    addKey(ElasticValues.PFM_FILTERS.value)
                    children.add(Args().apply {
                        addStringArray(ElasticValues.CATEGORIES.value, categories.map { it.id })
                    })
                })
            } else null
        }
    }

    /**
     * Every hook defaults to null, so each condition adds something only through the hooks it
     * overrides. None of the subclasses shown override toExtraCondition.
     */
    open fun toExtraCondition(): ElasticSearchObject? = null
    open fun toAggregation(): ElasticSearchObject? = null
    open fun toCategoryFilter(): ElasticSearchObject? = null
    open fun toKeyFilter(): ElasticSearchObject? = null
    open fun toElasticSearch(): ElasticSearchObject? = null
    open fun toElasticSearchExclude(): ElasticSearchObject? = null
    open fun toElasticSearchTerms(): ElasticSearchObject? = null
}
