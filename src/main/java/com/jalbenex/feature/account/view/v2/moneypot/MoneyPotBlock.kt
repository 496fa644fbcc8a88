/*
 * Base block for money pot settings that uses the money pot settings layout with no top margin;
 * being abstract, it always comes from a subclass.
 */
package com.jalbenex.feature.account.view.v2.moneypot

import com.jalbenex.feature.account.model.v2.account.ActiveAccount
import com.jalbenex.feature.account.view.v2.BlockViewBinder
import com.jalbenex.monolith.R

abstract class MoneyPotBlock : BlockViewBinder<ActiveAccount>(
    blockXmlRes = R.layout.account_money_pot_settings_block,
    marginTopDp = 0f
)
