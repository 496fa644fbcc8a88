/*
 * Starts InvestmentSocialInterstitial with four extras: the string parameter, the tracking reason
 * and two sharing flags.
 */
package com.jalbenex.feature.investment

import android.content.Context
import app.strings.NativeHelper
import com.jalbenex.feature.investment.view.interstitials.InvestmentSocialInterstitial
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import org.jetbrains.anko.startActivity

internal class SocialInitLauncher(
    private val context: Context,
    private val stringParam: String,
    private val reason: InvestTracker.Reason,
    private val forceRedirectToSocialSharing: Boolean,
    private val autoGenerateSharingLink: Boolean
) : () -> Unit {
    override operator fun invoke() {
        // Anko's startActivity puts each pair into the Intent as an extra; the first key comes
        // from NativeHelper.a(17722), while the other three are string literals.
        context.startActivity<InvestmentSocialInterstitial>(
            NativeHelper.a(17722) to stringParam,
            "REASON_PARAM" to reason,
            "FORCE_REDIRECT_TO_SOCIAL_SHARING" to forceRedirectToSocialSharing,
            "AUTO_GENERATE_SHARING_LINK" to autoGenerateSharingLink
        )
    }
}
