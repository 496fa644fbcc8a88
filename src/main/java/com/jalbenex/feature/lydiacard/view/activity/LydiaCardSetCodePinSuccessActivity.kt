/*
 * Shows a success screen after a card PIN step, with its title, description and button text
 * supplied by the launching intent as a parcelable Params. onCreate reads those params, draws the
 * screen inside ElectrumTheme, and passes finishInSuccess as the main button's action. If the
 * extra is missing, nothing is drawn inside the theme.
 */
package com.jalbenex.feature.lydiacard.view.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.core.extension.finishInSuccess
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessage
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessageState
import com.jalbenex.designsystem.electrum.organism.successmessage.IconOrAnim
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.lydiacard.impl.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize
import com.jalbenex.core.R as CoreR

@AndroidEntryPoint
class LydiaCardSetCodePinSuccessActivity : Hilt_LydiaCardSetCodePinSuccessActivity() {

    companion object {
        /**
         * Intent extra key that getActivityParams reads Params from.
         */
        private const val PARAMS = "PARAMS"
    }

    /**
     * Holds string resource ids rather than strings, so callers choose texts and they can travel
     * as an intent extra under PARAMS.
     */
    @Parcelize
    data class Params(
        @StringRes val title: Int,
        @StringRes val description: Int,
        @StringRes val buttonTitle: Int,
    ) : Parcelable

    @Composable
    fun LydiaCardSetCodePinSuccessScreen(params: Params, onMainAction: () -> Unit) {
        // The success animation is fixed. Only the three texts and the main action come from the
        // caller.
        ElectrumSuccessMessage(
            state = ElectrumSuccessMessageState(
                iconOrAnim = IconOrAnim.Anim(animResId = CoreR.raw.lottie_success_animation),
                titleResId = params.title,
                textResId = params.description,
                mainButtonTextResId = params.buttonTitle,
                onMainAction = { onMainAction() }
            )
        )
    }

    /**
     * Renders the screen in the IDE with the PIN-registered strings and an empty action.
     */
    @Preview
    @Composable
    fun LydiaCardSetCodePinSuccessScreenPreview() {
        LydiaCardSetCodePinSuccessScreen(
            Params(
                R.string.lydia_card_pin_registered_success_title,
                R.string.lydia_card_pin_registered_success_description,
                R.string.lydia_card_pin_registered_success_button
            )
        ) {}
    }

    /**
     * On API 33 and above, the typed overload is used. Older versions use the untyped call with a
     * safe cast, so an extra of another type yields null instead of throwing.
     */
    fun getActivityParams(): Params? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        intent.getParcelableExtra(PARAMS, Params::class.java)
    else
        intent.getParcelableExtra(PARAMS) as? Params

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                // A null result draws an empty themed screen with no button.
                getActivityParams()?.let { params ->
                    LydiaCardSetCodePinSuccessScreen(
                        params,
                        this@LydiaCardSetCodePinSuccessActivity::finishInSuccess
                    )
                }
            }
        }
    }
}
