/*
 * Collects history search conditions and turns them into one Elasticsearch request body as a Gson
 * JSON object. Callers add conditions and paging through chainable methods, then call build. Build
 * asks every condition for seven optional fragments and sorts the non-null ones into buckets. The
 * buckets then fill a fixed tree: paging and a created-at sort on the root, followed by an extras
 * node, an aggregations node and a query node whose bool clause appears only when must, must-not
 * or should fragments exist.
 */
package com.jalbenex.feature.history.model

import com.google.gson.JsonObject
import com.jalbenex.core.json.elasticsearch.ElasticSearchElement
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject
import com.jalbenex.core.json.elasticsearch.addChildren
import com.jalbenex.core.json.elasticsearch.collectChildren
import com.jalbenex.core.json.elasticsearch.query.Aggs
import com.jalbenex.core.json.elasticsearch.query.AggsArray
import com.jalbenex.core.json.elasticsearch.query.Bool
import com.jalbenex.core.json.elasticsearch.query.Extras
import com.jalbenex.core.json.elasticsearch.query.MustArray
import com.jalbenex.core.json.elasticsearch.query.MustNotArray
import com.jalbenex.core.json.elasticsearch.query.PostFilters
import com.jalbenex.core.json.elasticsearch.query.Queries
import com.jalbenex.core.json.elasticsearch.query.Query
import com.jalbenex.core.json.elasticsearch.query.ShouldArray
import com.jalbenex.core.json.elasticsearch.query.Sort
import com.jalbenex.core.json.elasticsearch.query.SortOrder
import com.jalbenex.core.json.elasticsearch.query.addFrom
import com.jalbenex.core.json.elasticsearch.query.addMinShouldMatch
import com.jalbenex.core.json.elasticsearch.query.addSize
import com.jalbenex.core.json.elasticsearch.query.addSort
import com.jalbenex.core.json.elasticsearch.values.ElasticValues

internal class HistoryElasticSearchQueryBuilder {

    companion object {}

    /**
     * Kept in insertion order; a condition added twice contributes its fragments twice.
     */
    private val conditions: MutableList<HistoryElasticSearchCondition> = ArrayList()
    private var from = 0
    private var size = 0
    /**
     * Only read by build, and no method in this class changes it, so results always sort newest
     * first by creation time.
     */
    private var sortOrder = SortOrder.DESC
    /**
     * When this is null, build requires at least one should clause to match.
     */
    private var minShouldMatch: Int? = null

    /**
     * Returns this builder so calls can be chained; the vararg array is appended in order.
     */
    fun addConditions(vararg conditions: HistoryElasticSearchCondition) = apply {
        this.conditions += conditions
    }

    /**
     * Both default to 0 and are passed to the root as given, without range checks.
     */
    fun withFrom(from: Int) = apply { this.from = from }
    fun withSize(size: Int) = apply { this.size = size }

    fun build(): JsonObject {

        val scopeConditions = mutableListOf<ElasticSearchObject>()
        val rest = mutableListOf<ElasticSearchObject>()
        val nestedRest = mutableListOf<ElasticSearchObject>()
        val notScope = mutableListOf<ElasticSearchObject>()
        val scopeFilter = mutableListOf<ElasticSearchObject>()
        val aggregations = mutableListOf<ElasticSearchObject>()
        val favoritesConditions = mutableListOf<ElasticSearchObject>()

        // A single condition can return several non-null fragments and so land in several buckets,
        // for example a terms clause and an aggregation.
        conditions.forEach { condition ->

            condition.toElasticSearchTerms()?.let { scopeConditions.add(it) }
            condition.toElasticSearch()?.let { rest.add(it) }
            condition.toElasticSearchExclude()?.let { notScope.add(it) }
            condition.toCategoryFilter()?.let { scopeFilter.add(it) }
            condition.toAggregation()?.let { aggregations.add(it) }
            condition.toKeyFilter()?.let { favoritesConditions.add(it) }
            condition.toExtraCondition()?.let { nestedRest.add(it) }
        }

        // The root carries paging and a sort on the creation field; its own name is blank.
        val root = ElasticSearchObject("").apply {
            addFrom(from)
            addSize(size)
            addSort(Sort(ElasticValues.CREATED_AT.value, sortOrder))
        }

        val rooSon = mutableListOf<ElasticSearchElement>()
        // Extras is appended even when all three of its groups are empty: key filters go under
        // Queries, category filters under PostFilters and aggregations under AggsArray.
        Extras().apply {
            if (favoritesConditions.isNotEmpty()) {
                children.add(Queries().apply {
                    addChildren(*favoritesConditions.collectChildren())
                })
            }
            if (scopeFilter.isNotEmpty()) {
                children.add(PostFilters().apply {
                    addChildren(*scopeFilter.collectChildren())
                })
            }
            if (aggregations.isNotEmpty()) {
                children.add(AggsArray().apply {
                    addChildren(*aggregations.collectChildren())
                })
            }
            rooSon.add(this)
        }
        // Aggs is likewise always appended and receives only the extra-condition fragments.
        rooSon.add(
            Aggs().apply {
                if (nestedRest.isNotEmpty()) {
                    addChildren(
                        *nestedRest.collectChildren()
                    )
                }
            }
        )

        rooSon.add(Query().apply {

            // Bool is skipped when must, must-not and should are all empty, which leaves an empty
            // query node.
            if ((rest.plus(notScope).plus(scopeConditions)).isEmpty().not()) {

                children.add(Bool().apply {

                    if (rest.isNotEmpty()) {
                        children.add(MustArray().apply {
                            addChildren(*rest.collectChildren())
                        })
                    }

                    if (notScope.isNotEmpty()) {
                        children.add(MustNotArray().apply {
                            addChildren(*notScope.collectChildren())
                        })
                    }

                    // Example: one condition whose only fragment is a terms clause yields
                    // query.bool with a single should entry and a minimum match of 1, so that
                    // clause must hit.
                    if (scopeConditions.isNotEmpty()) {
                        children.add(ShouldArray().apply {
                            addChildren(*scopeConditions.collectChildren())
                        })

                        addMinShouldMatch(minShouldMatch ?: 1)
                    }
                })
            }
        })

        // Appended after the paging and sort already set on the root, in the order extras, aggs,
        // query.
        root.children.addAll(rooSon)
        return root.toJsonElement()
    }
}
