/*
 * Builds an Elasticsearch-style JSON request for one account's credit movements, sends it through
 * the repository and turns the returned contributor totals into a ranked view model. execute is
 * the only entry point. It builds the query first, passes the JsonObject to fetchContributors,
 * then maps the response with toAccountTopContributors. The query filters on the account's money
 * pot id and asks for two aggregation keys, one with and one without member id. The mapping sorts
 * contributors by amount, attaches paying-contributor details and derives the sum and average.
 */
package com.jalbenex.feature.account.impl.contributor.usecase

import com.google.gson.JsonObject
import com.jalbenex.core.json.elasticsearch.ElasticSearchArray
import com.jalbenex.core.json.elasticsearch.ElasticSearchObject
import com.jalbenex.core.json.elasticsearch.addString
import com.jalbenex.core.json.elasticsearch.query.AggsArray
import com.jalbenex.core.json.elasticsearch.query.Args
import com.jalbenex.core.json.elasticsearch.query.Bool
import com.jalbenex.core.json.elasticsearch.query.Extras
import com.jalbenex.core.json.elasticsearch.query.Queries
import com.jalbenex.core.json.elasticsearch.query.Query
import com.jalbenex.core.json.elasticsearch.query.addKey
import com.jalbenex.core.json.elasticsearch.query.addMustTerm
import com.jalbenex.core.json.elasticsearch.query.addSize
import com.jalbenex.core.json.elasticsearch.query.addStringArray
import com.jalbenex.core.json.elasticsearch.values.ElasticValues
import com.jalbenex.feature.account.impl.contributor.model.AccountContributors
import com.jalbenex.feature.account.impl.contributor.model.AccountPayingContributorImpl
import com.jalbenex.feature.account.impl.contributor.network.ContributorsRepository
import com.jalbenex.feature.account.impl.contributor.view.model.AccountTopContributorImpl
import com.jalbenex.feature.account.impl.contributor.view.model.AccountTopContributorsImpl
import com.jalbenex.feature.account.view.v2.contributors.AccountTopContributors
import com.jalbenex.feature.account.view.v2.contributors.GetTopContributors
import javax.inject.Inject

class GetTopContributorsImpl @Inject constructor(
    private val repository: ContributorsRepository
): GetTopContributors() {

    private fun buildSearchQuery(params: GetTopContributors.Params): JsonObject {
        val root = ElasticSearchObject("")

        // Set size of query
        root.addSize(999)

        // Set Query part
        val query = Query()

        // Filter on receiver id
        val bool = Bool()
        // The id is interpolated into a string, so the term value is always sent as text whatever
        // type moneyPotWebInfo.id has.
        bool.addMustTerm(ElasticValues.RECEIVER_ID.value, "${params.account.moneyPotWebInfo.id}")
        query.children.add(bool)
        root.children.add(query)

        // Set Extra part
        val extras = Extras()

        // Create queries part
        val queries = Queries()
        val movementScopes = ElasticSearchObject("", true)
        movementScopes.addKey(ElasticValues.MOVEMENT_SCOPES.value)
        val args = Args()
        val subAccounts = ElasticSearchArray(ElasticValues.ACCOUNTS.value)
        val subAccount = ElasticSearchObject("", true)
        // The sub-account here is identified by its label and means code, not by the money pot id
        // used in the filter above.
        subAccount.addString(ElasticValues.ID.value, params.account.label)
        subAccount.addString(ElasticValues.TYPE.value, params.account.meansCode)
        subAccounts.children.add(subAccount)
        args.children.add(subAccounts)
        // Restricting scopes to the credit value limits the movements that the aggregations run
        // over.
        args.addStringArray(ElasticValues.SCOPES.value, listOf(ElasticValues.CREDIT.value))
        movementScopes.children.add(args)
        queries.children.add(movementScopes)
        extras.children.add(queries)

        // Send as param the main aggs composite
        val aggsArray = AggsArray()

        // Add the small aggs queries
        aggsArray.addKey(ElasticValues.TOP_CONTRIBUTORS_WITH_MEMBER_ID.value)
        aggsArray.addKey(ElasticValues.TOP_CONTRIBUTORS_WITHOUT_MEMBER_ID.value)
        extras.children.add(aggsArray)
        root.children.add(extras)

        return root.toJsonElement()
    }

    override suspend fun execute(params: GetTopContributors.Params): AccountTopContributors =
        repository.fetchContributors(buildSearchQuery(params)).toAccountTopContributors(params)

    private fun AccountContributors.toAccountTopContributors(params: GetTopContributors.Params): AccountTopContributorsImpl {

        // Retrieve the maximum of the account contributors list
        val maxMoneyContributed = this.accountContributors.map { it.totalAmount }.maxOrNull()

        // Sorting is descending by totalAmount. A contributor with no matching entry in
        // accountPayingContributors gets a default whose name is its key. With amounts 50, 120 and
        // 120, the order is 120, 120, 50. Both 120 entries are flagged when the account resolves
        // to a money pot, because every tie equals maxMoneyContributed.
        val topContributors = this.accountContributors.sortedByDescending {
            it.totalAmount
        }.map {

            // We get the paying contributor, if it doesn't exist, we create a default for showing at least the name
            val payingContributor = this.accountPayingContributors

                // Filter with id
                .find { contributor -> contributor.id == it.key }

                // Replace with a default
                ?: AccountPayingContributorImpl(
                    name = it.key
                )

            // Create top contributor
            AccountTopContributorImpl(
                it.totalAmount,
                payingContributor,
                it.totalAmount == maxMoneyContributed && params.account.resolveAccountType().isMoneyPot()
            )
        }

        // The average divides the sum of all totals by the number of top contributors. That number
        // equals the size of accountContributors, since the list is only sorted and mapped. For
        // example, totals 50, 120 and 120 give a sum of 290 and an average of 290 divided by 3.
        return AccountTopContributorsImpl(
            total = this.total,
            averageOfTotalAmount = this.accountContributors.sumOf { it.totalAmount }.div(topContributors.size),
            sumOfTotalAmount = this.accountContributors.sumOf { it.totalAmount },
            accountContributors = topContributors
        )
    }

}
