/*
 * A no-argument callback that closes the bottom sheet and then starts an email, using the
 * withdrawal_over10k_email_subject string as the subject.
 */
package com.jalbenex.feature.payment

import com.jalbenex.core.R
import com.jalbenex.core.platform.util.ContactUtil
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder

internal class Greater10KEmailSupportAction(
  private val builder: ElectrumBottomSheetCustomBuilder,
  private val activity: BaseActivity,
) : () -> Unit {
  override fun invoke() {
    builder.dismiss()
    ContactUtil.sendEmailWithSubject(
      activity,
      activity.getString(R.string.withdrawal_over10k_email_subject),
    )
  }
}
