/*
 * Holds everything one account row needs to render: fixed account data, plus mutable flags for
 * order, selection, reordering, alpha, error, seasoning image and top-up button that callers edit
 * in place. copy() returns a separate instance with equal values but shares the account and
 * contributors objects, so take a copy before mutating when the old state must be kept.
 */
package com.jalbenex.feature.account.view.adapter.item

import androidx.annotation.DrawableRes
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.view.model.AccountListCategory

data class DefaultAccountViewItem(
    override val timestamp: Long,
    override val title: String,
    override val description: String?,
    override val subtitle: String?,
    override var order: Float,
    override val account: AccountV2,
    val balance: Float,
    val currency: String,
    val isEnabled: Boolean,
    val isFreeMoneyPot: Boolean,
    val isSharedMoneyPot: Boolean = false,
    val canSpendMoney: Boolean,
    val isDisplayPicture: Boolean = true,
    val isDisplayBalance: Boolean = true,
    var isDisplayError: Boolean = false,
    var isDisplaySeasoningImage: Boolean = false,
    val externalLink: String? = null,
    var isReordering: Boolean = false,
    var alpha: Float = 1f,
    @DrawableRes var particleDrawable: Int? = null,
    override var isActive: Boolean = false,
    override val contributors: List<Contributor>,
    var shouldDisplayTopUpButton: Boolean = false,
    val accountListCategory: AccountListCategory
) : AccountViewItem() {

    // The named argument selects the generated data class copy, keeping every current value
    override fun copy(): DefaultAccountViewItem {
        return copy(timestamp = timestamp)
    }

    override fun setSelected(selected: Boolean) {
        // Because isActive and the other vars are constructor properties, toggling them changes
        // this item's equals and hashCode.
        isActive = selected
    }

    fun hasDisplayablePicture(): Boolean {
        // A null or empty description yields false, even when isDisplayPicture is true.
        return isDisplayPicture && !description.isNullOrEmpty()
    }
}
