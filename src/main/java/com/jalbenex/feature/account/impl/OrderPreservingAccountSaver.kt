/*
 * Saves an account after giving it the order of the account held in the Optional.
 */
package com.jalbenex.feature.account.impl

import com.google.common.base.Optional
import com.jalbenex.feature.account.model.v2.account.AccountV2
import io.reactivex.Completable
import io.reactivex.CompletableSource

class OrderPreservingAccountSaver(
    private val account: AccountV2,
    private val repository: AccountLocalRepository
) : (Optional<AccountV2>) -> CompletableSource {
    override fun invoke(
        it: Optional<AccountV2>
    ) = Completable.fromCallable {
        // An absent Optional gives order Int.MAX_VALUE - 1000. The account passed to the
        // constructor is changed in place before it is saved.
        account.order = it.orNull()?.order ?: Int.MAX_VALUE - 1000

        repository.persistAccountV2(account)
    }
}
