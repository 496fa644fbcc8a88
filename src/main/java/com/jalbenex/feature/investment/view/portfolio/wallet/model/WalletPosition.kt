/*
 * Pairs an asset with its performance and compares, hashes and prints instances by those two
 * values.
 */
package com.jalbenex.feature.investment.view.portfolio.wallet.model

import com.jalbenex.feature.investment.model.InvestmentAsset
import com.jalbenex.feature.investment.model.InvestmentGroupsPerformances
import app.strings.O

class WalletPosition {
    /**
     * Both lateinit fields must be set before equals, hashCode or toString is called, or the
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var asset: InvestmentAsset
    lateinit var performance: InvestmentGroupsPerformances.Asset

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WalletPosition) return false
        if (asset != other.asset) return false
        if (performance != other.performance) return false
        return true
    }

    override fun hashCode(): Int {
        // Multiplying by 31 makes the hash depend on which field holds which value.
        return asset.hashCode() * 31 + performance.hashCode()
    }

    override fun toString(): String {
        return O.a(22049) + asset + ", performance=" + performance + ")"
    }
}
