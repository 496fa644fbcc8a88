/*
 * Routes the budget center screens and handles three deeplink schemes. handleScheme claims the
 * scheme at once and starts a coroutine on the activity's lifecycleScope. That coroutine fetches
 * member info and opens either the budget center or the offer subscription screen. Which one
 * depends on whether the member's offer is flagged as promoted. Screen arguments travel as a
 * Params object under the "PARAMS" extra key.
 */
package com.jalbenex.feature.budgetcenter.ui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jalbenex.feature.budgetcenter.api.BudgetCenterNavigator
import com.jalbenex.feature.budgetcenter.api.domain.model.BudgetCenterDeeplinkRedirection
import com.jalbenex.feature.budgetcenter.api.domain.model.SavingsTools
import com.jalbenex.feature.budgetcenter.ui.activity.AutomaticSavingsActivity
import com.jalbenex.feature.budgetcenter.ui.activity.BudgetCenterActivity
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.deeplink.api.SchemeOrigin
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import com.jalbenex.feature.member.usecase.GetMemberInfoCoroutine
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity

/**
 * Budgetcenter navigator implementation.
 */
@Singleton
class BudgetCenterNavigatorImpl @Inject constructor(
  private val memberInfoUseCase: GetMemberInfoCoroutine,
  private val offerNavigator: LydiaOfferNavigator
) : BudgetCenterNavigator,
  SchemeHandler {

  /**
   * The redirection may be null; it is wrapped as-is in BudgetCenterActivity.Params.
   */
  override fun openBudgetCenter(activity: Activity, budgetCenterDeeplinkRedirection: BudgetCenterDeeplinkRedirection?) {
    activity.startActivity<BudgetCenterActivity>("PARAMS" to BudgetCenterActivity.Params(budgetCenterDeeplinkRedirection))
  }

  /**
   * The reason string is forwarded untouched inside AutomaticSavingsActivity.Params.
   */
  override fun openAutomaticSavings(activity: Activity, reason: String) {
    activity.startActivity<AutomaticSavingsActivity>("PARAMS" to AutomaticSavingsActivity.Params(reason))
  }

  /**
   * Returns true for the three handled schemes and false for any other, so other handlers can try
   * it. Because the real work runs in a coroutine, true is returned before any screen opens.
   */
  override fun handleScheme(activity: Activity, scheme: Scheme, schemeParams: Map<String, String>, schemeOrigin: SchemeOrigin): Boolean {
    when (scheme) {
      Scheme.SUMERIA_PLUS_CENTER -> {
        (activity as? AppCompatActivity)?.lifecycleScope?.launch { handleSumeriaPlusCenterDeeplink(activity) }
      }
      Scheme.SUMERIA_PLUS_ONBOARDING -> {
        (activity as? AppCompatActivity)?.lifecycleScope?.launch { handleSumeriaPlusOnboardingDeeplink(activity) }
      }
      Scheme.SAVINGS_TOOLS_SETTINGS -> {
        (activity as? AppCompatActivity)?.let {
          it.lifecycleScope?.launch {
            handleSavingsToolsSettingsDeeplink(activity, schemeParams)
          }
        }
      }
      else -> return false
    }
    return true
  }

  /**
   * Promoted members land on the budget center with the onboarding redirection; others are sent to
   * the subscription flow.
   */
  suspend fun handleSumeriaPlusOnboardingDeeplink(activity: Activity) {
    val memberInfo = memberInfoUseCase.execute(Unit)
    // Comparing with true sends null member info, a null offer or a false flag down the
    // subscription path.
    val isSumeriaPromoted = memberInfo?.lydiaOffer?.isPromoted == true
    if (isSumeriaPromoted) {
      openBudgetCenter(activity, BudgetCenterDeeplinkRedirection.SumeriaPlusOnboarding)
    } else {
      // The hard-coded "OFFER_SUMERIA" offer is requested with deeplink as both tracking source
      // and reason.
      offerNavigator.navigateToSubscribeLydiaOffer(
        activity,
        "OFFER_SUMERIA",
        false,
        OfferTrackingEvent.Source.DEEPLINK,
        offerTrackingEvent = OfferTrackingEvent.Reason.DEEPLINK.value
      )
    }
  }

  /**
   * Same gate as the onboarding handler, but the budget center opens with no redirection.
   */
  suspend fun handleSumeriaPlusCenterDeeplink(activity: Activity) {
    val memberInfo = memberInfoUseCase.execute(Unit)
    val isSumeriaPromoted = memberInfo?.lydiaOffer?.isPromoted == true
    if (isSumeriaPromoted) {
      openBudgetCenter(activity)
    } else {
      offerNavigator.navigateToSubscribeLydiaOffer(
        activity,
        "OFFER_SUMERIA",
        false,
        OfferTrackingEvent.Source.DEEPLINK,
        offerTrackingEvent = OfferTrackingEvent.Reason.DEEPLINK.value
      )
    }
  }

  /**
   * For promoted members, builds an automatic-savings redirection from the "auto_enable"
   * parameter; a missing key is passed to SavingsTools.fromValue as an empty string.
   */
  suspend fun handleSavingsToolsSettingsDeeplink(activity: Activity, schemeParams: Map<String, String>) {
    val memberInfo = memberInfoUseCase.execute(Unit)
    val isSumeriaPromoted = memberInfo?.lydiaOffer?.isPromoted == true
    if (isSumeriaPromoted) {
      (schemeParams["auto_enable"] ?: "")
        .let { SavingsTools.fromValue(it) }
        .let { BudgetCenterDeeplinkRedirection.AutomaticSavingsTools(it) }
        .let { openBudgetCenter(activity, it) }
    } else {
      offerNavigator.navigateToSubscribeLydiaOffer(
        activity,
        "OFFER_SUMERIA",
        false,
        OfferTrackingEvent.Source.DEEPLINK,
        offerTrackingEvent = OfferTrackingEvent.Reason.DEEPLINK.value
      )
    }
  }
}
