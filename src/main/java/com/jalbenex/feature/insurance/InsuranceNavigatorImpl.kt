/*
 * Opens InsuranceDetailsActivity, passing the "Source" and "reason" strings from the bundle as
 * extras; a missing bundle or key yields null extras.
 */
package com.jalbenex.feature.insurance

import android.content.Context
import android.os.Bundle
import com.jalbenex.feature.insurance.ui.InsuranceNavigator
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class InsuranceNavigatorImpl @Inject constructor() : InsuranceNavigator {
  override fun navigate(context: Context, bundle: Bundle?) {
    context.startActivity<InsuranceDetailsActivity>(
        "Source" to bundle?.getString("Source"),
        "reason" to bundle?.getString("reason")
    )
  }
}
