/*
 * Reads a card from the launching intent and draws a success message inside the Electrum theme: a
 * success animation, a title, a description and one continue button. getActivityParams runs during
 * composition, so the extra is read again each time that content recomposes.
 */
package com.jalbenex.feature.lydiacard.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessage
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessageState
import com.jalbenex.designsystem.electrum.organism.successmessage.IconOrAnim
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacard.impl.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import com.jalbenex.core.R as CoreR

/**
 * Success screen shown once a renewed card is active. Opened by LydiaCardNavigatorImpl with the
 * card under the "params" key; its only action closes the screen.
 */
@AndroidEntryPoint
class LydiaCardRenewalActivatedSuccessActivity : Hilt_LydiaCardRenewalActivatedSuccessActivity() {

    /**
     * Wraps the card in one Parcelable so it travels as a single intent extra, stored under the
     * PARAMS key.
     */
    @Parcelize
    data class Params(val card: LydiaCardV2) : Parcelable

    /**
     * Android 13 (TIRAMISU) added the typed getParcelableExtra. Older versions use the untyped
     * call with a safe cast, so a missing extra or a value of another type gives null instead of
     * throwing.
     */
    fun getActivityParams(): Params? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        intent.getParcelableExtra(PARAMS, Params::class.java)
    else
        intent.getParcelableExtra(PARAMS) as? Params

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // Without the card extra nothing is drawn inside the theme.
                getActivityParams()?.let {
                    ElectrumSuccessMessage(
                        state = ElectrumSuccessMessageState(
                            iconOrAnim = IconOrAnim.Anim(animResId = CoreR.raw.lottie_success_animation),
                            titleResId = R.string.lydia_card_activated_step_title,
                            textResId = R.string.lydia_card_activated_step_description,
                            mainButtonTextResId = R.string.lcard_renewal_init_continue_button,
                            onMainAction = { finish() }
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The sender must put Params under this same string, or getActivityParams returns null.
         */
        private const val PARAMS = "params"
    }
}
