/*
 * Holds a member's balance, optional offer id and verification flag.
 */
package com.jalbenex.mobileshared.feature.member.model

import app.strings.NativeHelper

data class SharedMemberInfo(
    val lydiaBalance: Float,
    var lydiaOfferId: Int?,
    val verifiedAccount: Boolean
){
    override fun toString(): String {
        // The prefix comes from NativeHelper.getString, and the fields follow in declaration
        // order.
        return NativeHelper.getString(13161) + lydiaBalance + ", lydiaOfferId=" + lydiaOfferId + ", verifiedAccount=" + verifiedAccount + ")"
    }
}
