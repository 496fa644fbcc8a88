/*
 * A stateless function object that pairs a SelectedAccount with a possibly null AccountV2,
 * returning both unchanged in a Pair.
 */
package com.jalbenex.feature.account.viewmodel

import com.jalbenex.feature.account.model.SelectedAccount
import com.jalbenex.feature.account.model.v2.account.AccountV2

internal object AccountCardLinkingPairing : (SelectedAccount, AccountV2?) -> Pair<SelectedAccount, AccountV2?> {
    override operator fun invoke(v1: SelectedAccount, v2: AccountV2?): Pair<SelectedAccount, AccountV2?> {
        return Pair(v1, v2)
    }
}
