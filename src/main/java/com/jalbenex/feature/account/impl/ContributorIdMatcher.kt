/*
 * Predicate that matches any contributor whose id equals the target's id, ignoring other fields.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.feature.account.model.Contributor

internal class ContributorIdMatcher(private val target: Contributor) :
    (Contributor) -> Boolean {
    override fun invoke(candidate: Contributor) = candidate.id == target.id
}
