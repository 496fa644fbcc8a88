/*
 * Holds mandates and accounts as separate lists, linked through each Mandate's lydiaAccountId.
 */
package com.jalbenex.feature.mandate

import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.mandate.api.domain.model.Mandate

data class MandatesState(
    val mandates: List<Mandate>,
    val lydiaAccounts: List<LydiaAccount>
)
