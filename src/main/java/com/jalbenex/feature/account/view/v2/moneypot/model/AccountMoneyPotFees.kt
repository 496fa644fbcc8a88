/*
 * Base type exposing only whether fees were accepted; subclasses supply the value.
 */
package com.jalbenex.feature.account.view.v2.moneypot.model

abstract class AccountMoneyPotFees {
    abstract val feesAccepted: Boolean
}
