/*
 * Picks the main account whose current contributor is flagged current and whose id, as a string,
 * equals the member's id; first throws NoSuchElementException when none matches.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.core.models.Member
import com.jalbenex.database.features.account.entity.MainAccountFullDO
import com.jalbenex.feature.account.model.v2.MainAccount

class MainAccountFinder(
    private val member: Member
) : (List<MainAccountFullDO>) -> MainAccount {
    override fun invoke(list: List<MainAccountFullDO>): MainAccount = list.first {
        it.currentContributor.isCurrent && it.currentContributor.id.toString() == member.id
    }.let(MainAccount.Companion::fromEntity)
}
