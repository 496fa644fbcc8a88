/*
 * Routes bank-home actions to other features' navigators. navigateFromRedirection chooses how an
 * ad link opens, and navigateFromCheckpoint maps each CheckPoint subtype to a screen. For the KYC,
 * card-order, notification and password checkpoints, it sends a HumanBankingTracker click event
 * before navigating. The class keeps no state of its own; the caller supplies the activity and,
 * for two checkpoints, callbacks that report back.
 */
package com.jalbenex.home.bank.navigator

import androidx.appcompat.app.AppCompatActivity
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.showToastText
import com.jalbenex.core.models.card.order.CardOrderOrigin
import com.jalbenex.core.platform.view.video.FullScreenYoutubeVideoActivity
import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingTracker
import com.jalbenex.feature.iban.navigator.IbanNavigator
import com.jalbenex.feature.kyc.api.tracking.model.KycInitTrackingParams
import com.jalbenex.feature.kyc.api.ui.KycNavigator
import com.jalbenex.feature.lydiacard.navigator.LydiaCardOrderNavigator
import com.jalbenex.feature.password.ui.PasswordNavigator
import com.jalbenex.feature.profile.ProfileNavigator
import com.jalbenex.feature.scheme.SchemeNavigator
import com.jalbenex.feature.signup.SignUpNavigator
import com.jalbenex.home.api.HomeNavigator
import com.jalbenex.home.bank.domain.model.CheckPoint
import com.jalbenex.home.bank.ui.model.action.AdRedirectionActionCardItem
import com.jalbenex.feature.lydiacard.view.model.LydiaCardType
import javax.inject.Inject
import org.jetbrains.anko.startActivity

class BankHomeInternalNavigator @Inject constructor(
    private val kycNavigator: KycNavigator,
    private val lydiaCardOrderNavigator: LydiaCardOrderNavigator,
    private val passwordNavigator: PasswordNavigator,
    private val profileNavigator: ProfileNavigator,
    private val schemeNavigator: SchemeNavigator,
    private val homeNavigator: HomeNavigator,
    private val signUpNavigator: SignUpNavigator,
    private val ibanNavigator: IbanNavigator,
    private val humanBankingTracker: HumanBankingTracker
) {
    /**
     * Branch order matters. A link flagged as a YouTube video opens the full-screen player even if
     * openInWebView is also set, and only links that are neither reach schemeNavigator.
     */
    fun navigateFromRedirection(
        activity: AppCompatActivity, redirection: AdRedirectionActionCardItem.Link
    ) {
        when {
            redirection.isYoutubeVideo -> activity.startActivity<FullScreenYoutubeVideoActivity>(
                "PARAM_YOUTUBE_URL" to redirection.link,
            )

            redirection.openInWebView -> activity.openWebView(redirection.link)

            // openUrl runs only when checkSchemesRequest returns false. When it returns true, no
            // branch applies and this method opens nothing itself.
            !schemeNavigator.checkSchemesRequest(activity, redirection.link) -> activity.openUrl(
                redirection.link
            )
        }
    }

    fun navigateFromCheckpoint(
        activity: AppCompatActivity,
        checkPoint: CheckPoint,
        saveMarketingPreferences: (Boolean) -> Unit,
        onPersonalizeHomeClicked: () -> Unit,
    ) {
        // In the branches that track, the tracking call comes before navigation. IbanShare,
        // EmailEnabled, PersonalizeHome and CardPayment send no click event here.
        when (checkPoint) {
            is CheckPoint.KycStep -> {
                humanBankingTracker.trackToDoKycClicked()
                kycNavigator.navigateToKyc(activity, KycInitTrackingParams(trackingReason = "help_tab"))
            }

            is CheckPoint.HasLydiaCard -> {
                humanBankingTracker.trackToDoCardOrderClicked()
                lydiaCardOrderNavigator.navigateToOrderConfirmation(
                    activity,
                    LydiaCardType.LYDIA_CARD_BLUE,
                    cardOrderOrigin = CardOrderOrigin.HOME
                )
            }

            is CheckPoint.IbanShare -> {
                // When IbanNavigator calls this trailing lambda, it shows the core
                // copied_in_clipboard toast.
                ibanNavigator.navigateToIbanCreateFlow(activity) {
                    activity.showToastText(
                        activity.getString(com.jalbenex.core.R.string.copied_in_clipboard)
                    )
                }
            }

            is CheckPoint.PushEnable -> {
                humanBankingTracker.trackToDoNotificationsClicked()
                // When BankHomeNavigatorImpl is the HomeNavigator, navigateToAccounts starts
                // AuthorisePushNotificationActivity, which matches this push-enable checkpoint.
                homeNavigator.navigateToAccounts(activity)
            }

            is CheckPoint.HasSetPassword -> {
                humanBankingTracker.trackToDoPasswordCreationClicked()
                // Only a successful password set sends the ticked event; the failure callback does
                // nothing.
                passwordNavigator.navigateToSetPassword(activity, onSuccess = {
                    humanBankingTracker.trackToDoPasswordCreationTicked()
                }, onFailed = {})
            }

            is CheckPoint.EmailEnabled -> signUpNavigator.openBSAskCommunicationsAuthorization(activity, {
                saveMarketingPreferences(true)
            }, {
                saveMarketingPreferences(false)
            })

            is CheckPoint.PersonalizeHome -> onPersonalizeHomeClicked()

            is CheckPoint.CardPayment -> {
                // Opens the bonus-prime webview URL, which is stored as a string resource of this
                // home module.
                activity.openWebView(
                    activity.getString(com.jalbenex.feature.home.bank.R.string.bonus_tab_bonus_prime_know_more_webview_url)
                )
            }
        }
    }
}
