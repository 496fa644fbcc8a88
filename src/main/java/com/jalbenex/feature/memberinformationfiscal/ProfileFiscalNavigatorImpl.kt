/*
 * Starts the fiscal profile screen from a given activity, passing whether only fiscal residency
 * should be shown. The flag travels as a Params extra under the "PARAMS" key, which the activity
 * must read with the same key.
 */
package com.jalbenex.feature.memberinformationfiscal

import androidx.fragment.app.FragmentActivity
import com.jalbenex.feature.memberinformationfiscal.ui.ProfileFiscalNavigator
import com.jalbenex.feature.memberinformationfiscal.view.ProfileFiscalActivity
import javax.inject.Inject
import org.jetbrains.anko.startActivity

internal class ProfileFiscalNavigatorImpl @Inject constructor() : ProfileFiscalNavigator {

    override fun openFiscal(activity: FragmentActivity, showOnlyFiscalResidency: Boolean) {
        activity.startActivity<ProfileFiscalActivity>(
            "PARAMS" to ProfileFiscalActivity.Params(showOnlyFiscalResidency)
        )
    }

}
