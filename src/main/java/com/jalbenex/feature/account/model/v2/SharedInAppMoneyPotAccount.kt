/*
 * Declares what an in-app shared money pot must supply beyond its parent: a goal amount and name,
 * an optional contributor and an auto-save flag.
 */
package com.jalbenex.feature.account.model.v2

import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.account.SharedMoneyPotAccount

abstract class SharedInAppMoneyPotAccount : SharedMoneyPotAccount() {
    abstract override val goalAmount: Float
    abstract val goalName: String
    abstract val contributor: Contributor?
    abstract val isAutoSave: Boolean
}
