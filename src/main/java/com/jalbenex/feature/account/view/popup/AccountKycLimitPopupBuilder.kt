/*
 * Declares a builder that creates a KYC limit popup from an activity context.
 */
package com.jalbenex.feature.account.view.popup

import android.content.Context
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup

interface AccountKycLimitPopupBuilder {

    fun build(activityContext: Context): LydiaPopup
}
