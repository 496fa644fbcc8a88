package com.jalbenex.feature.account.impl

import com.jalbenex.core.models.Member
import com.jalbenex.feature.account.model.Contributor
import io.reactivex.CompletableSource

internal class ContributorRevocationHandler(
    private val contributor: Contributor,
    private val repository: AccountLocalRepository,
    private val accountId: Long
) : (Member) -> CompletableSource {

    override fun invoke(authenticatedUser: Member) =
        if (contributor.id.toString() == authenticatedUser.id) {
            repository.getAccount(accountId) // 1. load the account as a Single
                    .flatMapCompletable(AccountArchiveOrDeleteFunction(repository, accountId)) // 2. archive it if it is a sub account, otherwise delete it
        } else {
            repository // another contributor was revoked: only remove them from the account's contributors
                .getAccount(accountId) // 1. load the account as a Single
                .flatMapCompletable(RevokeContributorFunction(repository, contributor))
        }
}
