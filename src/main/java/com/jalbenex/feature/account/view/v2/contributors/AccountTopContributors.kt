/*
 * Result type of GetTopContributors, holding a list of top contributor entries.
 */
package com.jalbenex.feature.account.view.v2.contributors

abstract class AccountTopContributors {
    abstract val contributors: List<AccountTopContributor>
}
