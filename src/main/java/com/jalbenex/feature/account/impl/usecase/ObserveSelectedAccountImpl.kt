/*
 * Merges three streams into one Flow of SelectedAccount: the local account list, the current
 * account and the user's default card. Each new value from any of them reruns the selection
 * extensions below.
 */
package com.jalbenex.feature.account.impl.usecase

import com.google.common.base.Optional
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.account.AccountRepository
import com.jalbenex.feature.account.model.SelectedAccount
import com.jalbenex.feature.account.model.v2.MainAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.account.usecase.ObserveSelectedAccount
import com.jalbenex.feature.lydiacard.domain.usecase.ObserveUserDefaultCard
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.reactive.asFlow

/**
 * Observes the accounts, the active account and the user's default card, and emits
 * the Lydia account targeted by the default card. Falls back to the active account
 * if it is a [LydiaAccount], else to the main account.
 */
class ObserveSelectedAccountImpl @Inject constructor(
    @Named("local") private val accountRepository: AccountRepository,
    private val observeUserDefaultCard: ObserveUserDefaultCard
) : ObserveSelectedAccount() {

    @Suppress("UNUSED_PARAMETER") //interface method
    override suspend fun run(params: Unit): Flow<SelectedAccount> {
        // Lists without a MainAccount are dropped, so the selection below can always find one.
        val accounts = accountRepository.observeAccounts(debounceMs = 0L)
            .filter { it.any { it is MainAccount } }
            .asFlow()
        val activeAccount = accountRepository.observeCurrentAccount().asFlow()
        val defaultCardFlow = observeUserDefaultCard.run(Unit)
        // Combine emits nothing until all three flows have emitted once. Empty Optionals become
        // nulls for the selection.
        return combine(accounts, activeAccount, defaultCardFlow) { a: List<AccountV2>, b: Optional<AccountV2>, c: Optional<LydiaCardV2> ->
            a.selectAccount(fallBackAccount = b.orNull(), defaultCard = c.orNull())
        }
    }

    //region extensions
    private fun List<AccountV2>.selectAccount(fallBackAccount: AccountV2?, defaultCard: LydiaCardV2?): SelectedAccount {
        // With no card the target id is null, and it matches no account because id.toString() is
        // never null.
        val lydiaAccount = lydiaAccountWithId(defaultCard?.targetAccountId)
        // The card wins only if its target is a LydiaAccount in the list. For example, a card
        // targeting id 7 with Lydia account 7 present selects that account together with the card.
        return (if (defaultCard != null && lydiaAccount != null) defaultCard to lydiaAccount else null)
            ?.let {
                SelectedAccount(lydiaAccount = it.second, lydiaCardV2 = it.first)
            } ?: run {
            // The upstream filter ensures this lookup and cast find a MainAccount.
            val mainAccount = this.first { it is MainAccount } as MainAccount
            // This branch sets no card. It uses the current account only when it is a
            // LydiaAccount, and otherwise the main account.
            SelectedAccount(lydiaAccount =
            fallBackAccount?.let { it as? LydiaAccount }
                ?: mainAccount
            )
        }
    }

    /**
     * Matches by comparing the string form of each Lydia account's id with the target id.
     */
    private fun List<AccountV2>.lydiaAccountWithId(targetAccountId: String?) = this
        .filterIsInstance<LydiaAccount>()
        .firstOrNull { it.id.toString() == targetAccountId }
    //endregion
}
