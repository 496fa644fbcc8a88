/*
 * Turns the SAVINGS_GAME deeplink into either the token savings game or the offer subscription
 * screen. handleScheme claims the scheme at once and defers the work to a coroutine. In that
 * coroutine, handleSavingsGameDeeplink loads member info. Promoted members go on to
 * navigateToSavingsGame, which starts TokenGameActivity. Other members are sent to subscribe to
 * the offer.
 */
package com.jalbenex.feature.sumeriaplussavingsgame.ui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeHandler
import com.jalbenex.feature.deeplink.api.SchemeOrigin
import com.jalbenex.feature.lydiaoffer.tracking.OfferTrackingEvent
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import com.jalbenex.feature.member.usecase.GetMemberInfoCoroutine
import com.jalbenex.feature.sumeriaplussavingsgame.api.SumeriaPlusSavingsGameNavigator
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.model.SavingsGame
import com.jalbenex.feature.sumeriaplussavingsgame.api.domain.model.SavingsGameParams
import com.jalbenex.feature.sumeriaplussavingsgame.ui.activity.token.TokenGameActivity
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class SumeriaPlusSavingsGameNavigatorImpl @Inject constructor(
    private val getMemberInfoCoroutine: GetMemberInfoCoroutine,
    private val lydiaOfferNavigator: LydiaOfferNavigator
) : SumeriaPlusSavingsGameNavigator, SchemeHandler {


    /**
     * Returns true for SAVINGS_GAME so the scheme counts as handled. The navigation happens later,
     * and only when the activity is an AppCompatActivity with a lifecycleScope.
     */
    override fun handleScheme(
        activity: Activity,
        scheme: Scheme,
        schemeParams: Map<String, String>,
        schemeOrigin: SchemeOrigin
    ): Boolean {
        return when (scheme) {
            Scheme.SAVINGS_GAME -> {
                (activity as? AppCompatActivity)?.lifecycleScope?.launch {
                    handleSavingsGameDeeplink(activity, schemeParams = schemeParams)
                }
                true
            }

            else -> false
        }
    }

    suspend fun handleSavingsGameDeeplink(
        activity: Activity,
        schemeParams: Map<String, String?>
    ) {
        val memberInfo = getMemberInfoCoroutine.execute(Unit)
        // isPromoted must be exactly true. A null member info, null offer or false all lead to the
        // subscription branch.
        if (memberInfo?.lydiaOffer?.isPromoted == true) {
            // A missing game_type falls back to the token slug, so a bare deeplink still opens the
            // token game.
            val gameType = schemeParams["game_type"] ?: SavingsGame.TOKEN.slug
            when (SavingsGame.fromSlug(gameType)) {
                SavingsGame.TOKEN -> {
                    // A missing or non-numeric value such as "abc" gives null, and the multiplier
                    // falls back to 3. A value of "5" gives TokenGameParams(5).
                    val multiplier = schemeParams["random_multiplier"]?.toIntOrNull()
                    navigateToSavingsGame(
                        activity = activity,
                        savingsGame = SavingsGame.TOKEN,
                        savingsGameParams = SavingsGameParams.TokenGameParams(
                            multiplier ?: 3
                        )
                    )
                }

                else -> {
                    // Other game types are ignored
                }
            }
        } else {
            // Non-promoted members are sent to subscribe to "OFFER_SUMERIA", with the deeplink
            // recorded as both tracking source and reason.
            lydiaOfferNavigator.navigateToSubscribeLydiaOffer(
                activity,
                "OFFER_SUMERIA",
                false,
                OfferTrackingEvent.Source.DEEPLINK,
                offerTrackingEvent = OfferTrackingEvent.Reason.DEEPLINK.value
            )
        }
    }

    fun navigateToSavingsGame(
        activity: Activity,
        savingsGame: SavingsGame,
        savingsGameParams: SavingsGameParams
    ) {
        when (savingsGame) {
            // For TOKEN, savingsGameParams must be TokenGameParams, or the cast throws
            // ClassCastException.
            SavingsGame.TOKEN -> activity.startActivity<TokenGameActivity>(
                "PARAMS" to TokenGameActivity.Params(
                    savingsGameParams as SavingsGameParams.TokenGameParams
                )
            )

            else -> {

            }
        }
    }
}
