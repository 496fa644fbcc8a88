package com.jalbenex.designsystem.electrum.organism.agreement.model

import android.support.annotation.StringRes

/**
 * Model for clickable item of the Agreement component
 *
 * @param linkTextId Text resource of the link to display
 * @param linkText Text of the link to display
 * @param linkUrlId Url resource of the link
 * @param linkUrl Url of the link
 */
data class ElectrumAgreementClickableItem(
    @StringRes val linkTextId: Int? = null,
    val linkText: String? = null,
    @StringRes val linkUrlId: Int? = null,
    val linkUrl: String? = null
)
