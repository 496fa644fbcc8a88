/*
 * Kinds of payment destination, which decide a row's label and subtitle.
 */
package com.jalbenex.feature.p2pdestination.ui.model

enum class AccountTypeUI { SOCIAL_WALLET, SUMERIA_WALLET, OTHER_WALLET }
