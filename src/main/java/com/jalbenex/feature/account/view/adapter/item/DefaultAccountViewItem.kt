package com.jalbenex.feature.account.view.adapter.item

import androidx.annotation.DrawableRes
import com.jalbenex.feature.account.model.Contributor
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.account.view.model.AccountListCategory

/**
 * Copies are shallow: referenceAccount and contributors stay shared, while var flags such as
 * order, loading and reordering can change on a copy without affecting the original.
 */
data class DefaultAccountViewItem(
    override val id: Long,
    override val name: String,
    override val pictureUrl: String?,
    override val emoji: String?,
    override var order: Float,
    override val referenceAccount: AccountV2,
    val balance: Float,
    val currency: String,
    val ableToTransfer: Boolean,
    val isFreeMoneyPot: Boolean,
    val isSharedMoneyPot: Boolean = false,
    val canSpendMoney: Boolean,
    val displayPicture: Boolean = true,
    val displayBalance: Boolean = true,
    var displayError: Boolean = false,
    var displaySeasoningImage: Boolean = false,
    val externalLink: String? = null,
    var reordering: Boolean = false,
    @DrawableRes var particleDrawable: Int? = null,
    override var loading: Boolean = false,
    override val contributors: List<Contributor>,
    var shouldDisplayTopUpButton: Boolean = false,
    val accountListCategory: AccountListCategory
) : AccountViewItem() {

    // The named argument selects the generated data class copy, keeping every current value
    override fun copy(): DefaultAccountViewItem {
        return copy(id = id)
    }

    fun hasDisplayablePicture(): Boolean {
        // Null and empty URLs both count as missing, and a false displayPicture hides even a
        // present URL.
        return displayPicture && !pictureUrl.isNullOrEmpty()
    }
}
