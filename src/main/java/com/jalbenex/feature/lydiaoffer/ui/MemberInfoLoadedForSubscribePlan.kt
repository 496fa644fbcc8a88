/*
 * Decides, once member info has loaded, whether to show the subscribe plan presentation screen or
 * send the user to settings because their offer already fits the requested plan.
 */
package com.jalbenex.feature.lydiaoffer.ui

import android.content.Context
import com.google.common.base.Optional
import com.jalbenex.feature.lydiaoffer.ui.activity.LydiaSubscribePlanPresentationActivity
import com.jalbenex.feature.lydiaoffer.view.LydiaCardSubscribePlanActivityParams
import com.jalbenex.feature.lydiaoffer.view.LydiaCardSubscribePlanActivityParams.LydiaPlanParams
import com.jalbenex.feature.member.model.MemberInfo
import org.jetbrains.anko.startActivity

internal class MemberInfoLoadedForSubscribePlan(
    private val planParams: LydiaPlanParams,
    private val context: Context,
    private val activityParams: LydiaCardSubscribePlanActivityParams,
    private val impl: LydiaOfferNavigatorImpl,
) : (Optional<MemberInfo>) -> Unit {
    override fun invoke(optional: Optional<MemberInfo>) {
        val userOffer = optional.orNull()?.lydiaOffer
        // Each clause only constrains its own plan: BLUE needs a non-free offer, BLACK needs
        // isBlack, and GREEN needs neither free nor isBlue. GREEN with a free offer, or a missing
        // member or offer, opens the presentation.
        if (userOffer != null
            && (planParams != LydiaPlanParams.BLUE || !userOffer.isFree)
            && (planParams != LydiaPlanParams.BLACK || userOffer.isBlack)
            && (planParams != LydiaPlanParams.GREEN || (!userOffer.isFree && !userOffer.isBlue))
        ) {
            impl.profileNavigator.navigateToSettings(context)
        } else {
            context.startActivity<LydiaSubscribePlanPresentationActivity>(
                "PARAMS" to activityParams
            )
        }
    }
}
