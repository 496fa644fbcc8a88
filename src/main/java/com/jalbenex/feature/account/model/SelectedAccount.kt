/*
 * Holds the chosen account, its optional card, and whether data is still loading.
 */
package com.jalbenex.feature.account.model

import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.feature.account.model.v2.account.LydiaAccount

data class SelectedAccount(
    val lydiaAccount: LydiaAccount,
    val lydiaCardV2: LydiaCardV2? = null,
    val isLoading: Boolean = false,
)
