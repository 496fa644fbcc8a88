/*
 * Entry in a top-contributors list that wraps one non-null paying contributor.
 */
package com.jalbenex.feature.account.view.v2.contributors

abstract class AccountTopContributor {
    abstract val payingContributor: AccountPayingContributor
}
