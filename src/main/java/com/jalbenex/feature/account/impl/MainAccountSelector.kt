/*
 * Uses the same match as MainAccountFinder, but converts the first hit into an Optional that is
 * absent when no entry matches, instead of throwing.
 */
package com.jalbenex.feature.account.impl

import com.google.common.base.Optional
import com.jalbenex.core.models.Member
import com.jalbenex.database.features.account.entity.MainAccountFullDO
import com.jalbenex.feature.account.model.v2.MainAccount

class MainAccountSelector(
    private val member: Member
) : (List<MainAccountFullDO>) -> Optional<MainAccount> {
    override fun invoke(list: List<MainAccountFullDO>): Optional<MainAccount> = list.firstOrNull {
        it.currentContributor.isCurrent && it.currentContributor.id.toString() == member.id
    }.let { Optional.fromNullable(it?.let(MainAccount.Companion::fromEntity)) }
}
