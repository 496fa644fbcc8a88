/*
 * Shows a style-guide screen that fills an Electrum success-message organism with fixed string
 * resources and a chosen icon or animation. The content composable builds one
 * ElectrumSuccessMessageState and passes it on. Close is routed to the back dispatcher, and the
 * two buttons show toasts. onCreate uses the animation variant and the preview uses a static icon.
 */
package com.jalbenex.feature.styleguide.view.template

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessage
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessageState
import com.jalbenex.designsystem.electrum.organism.successmessage.IconOrAnim
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ElectrumSuccessMessageActivity : Hilt_ElectrumSuccessMessageActivity() {
    /**
     * Takes only the visual choice as a parameter; all text is fixed resource ids, and the three
     * callbacks are tied to this activity.
     */
    @Composable
    fun ElectrumSuccessMessageActivityContent(
        iconOrAnim: IconOrAnim,
    ) {
        val titleRes: Int = R.string.electrum_success_message_title
        val descRes: Int = R.string.electrum_success_message_description
        // Callout, secondary action and action label are held as nullable Int, though each one is
        // given a resource here.
        val calloutRes: Int? = R.string.electrum_success_message_callout
        val primaryActionRes: Int = R.string.electrum_success_message_primary_action
        val secondaryActionRes: Int? = R.string.electrum_success_message_secondary_action
        val actionLabelRes: Int? = R.string.electrum_success_message_action_label
        // Keyed on the activity, so recomposition reuses the same lambda and the state gets stable
        // callbacks. Going through the dispatcher lets any registered back callbacks run before
        // the default finish.
        val onClose = remember(this) {
            { onBackPressedDispatcher.onBackPressed() }
        }
        // Shows a short toast whose text comes from app.strings.O.a with a fixed argument; the
        // main action below follows the same pattern.
        val onSecondaryAction = remember(this) {
            { Toast.makeText(this, app.strings.O.a(11926), Toast.LENGTH_SHORT).show() }
        }
        val onMainAction = remember(this) {
            { Toast.makeText(this, app.strings.O.a(17409), Toast.LENGTH_SHORT).show() }
        }

        ElectrumSuccessMessage(
            state =
                ElectrumSuccessMessageState(
                    iconOrAnim = iconOrAnim,
                    titleResId = titleRes,
                    textResId = descRes,
                    callOutTextResId = calloutRes,
                    mainButtonTextResId = primaryActionRes,
                    secondaryButtonTextResId = secondaryActionRes,
                    actionLabelResId = actionLabelRes,
                    onClose = onClose,
                    onSecondaryAction = onSecondaryAction,
                    onMainAction = onMainAction,
                ),
        )
    }

    /**
     * Renders the static icon variant, so the preview does not need the animation resource.
     */
    @Preview
    @Composable
    fun ElectrumSuccessMessageActivityContentPreview() {
        ElectrumSuccessMessageActivityContent(
            iconOrAnim =
                IconOrAnim.Icon(
                    iconResId = com.jalbenex.core.R.drawable.ic_check_blue_50,
                ),
        )
    }

    /**
     * Wraps the content in ElectrumTheme and passes the animated check as the visual.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ElectrumTheme {
                ElectrumSuccessMessageActivityContent(
                    iconOrAnim =
                        IconOrAnim.Anim(
                            animResId = R.raw.success_check,
                        ),
                )
            }
        }
    }
}
