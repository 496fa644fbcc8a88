/*
 * Appends the in-app money pot accounts after the given account list, so the existing accounts
 * keep their order and come first, while the paired Int? passes through unchanged.
 */
package com.jalbenex.feature.account.impl

import com.jalbenex.feature.account.model.v2.SharedInAppMoneyPotAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2

internal object AccountsWithInAppMoneyPotsMerger :
    (Pair<List<AccountV2>, Int?>, List<SharedInAppMoneyPotAccount>) -> Pair<List<AccountV2>, Int?> {
	override fun invoke(
		pair: Pair<List<AccountV2>, Int?>,
		inAppMoneyPotAccounts: List<SharedInAppMoneyPotAccount>
	): Pair<List<AccountV2>, Int?> {
		return pair.first.plus(inAppMoneyPotAccounts) to pair.second
	}
}
