/*
 * Parcelable list of selectable card types, so a choice can be put into a Bundle; each constant
 * carries a lowercase label.
 */
package com.jalbenex.feature.account.view.v2.checkpoints.tracking

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class AccountSelectedCardType(val label: String) : Parcelable {
    BLUE("blue"),
    GREEN("green"),
    BLACK("black"),
    DUO_CARD("duo_card"),
    BLUE_DISCOVER("blue_discover"),
    DUO_REQUESTOR("duo_requestor"),
}
