/*
 * A popup click handler that opens address entry when the member has no postal address, or the
 * existing address screen otherwise, and then dismisses the popup.
 */
package com.jalbenex.feature.payment

import android.content.Context
import android.view.View
import com.jalbenex.core.models.Member
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

internal class GbpWithdrawalPopupClick(
  private val member: Member,
  private val navigator: PaymentNavigator,
  private val context: Context,
  private val popup: LydiaPopup,
) : (View) -> Unit {
  override fun invoke(view: View) {
    if (!member.hasPostalAddress()) {
      // True when either the French birthplace or the birthday is missing; it is passed as the
      // second argument of openAddOrEditAddress.
      val email = !member.hasFrenchBirthplace() || !member.hasBirthday()
      navigator.memberInformationNavigator().openAddOrEditAddress(context, email)
    } else {
      navigator.memberInformationNavigator().openAddress(context)
    }
    popup.dismiss()
  }
}
