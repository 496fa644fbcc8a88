/*
 * Pairs a text resource with a link resource, which defaults to the bonus-prime webview URL
 * string.
 */
package com.jalbenex.feature.account.view.model

import com.jalbenex.core.R

data class AccountBonusPrime(
    val textResId: Int,
    val urlResId: Int = R.string.bonus_tab_bonus_prime_know_more_webview_url
)
