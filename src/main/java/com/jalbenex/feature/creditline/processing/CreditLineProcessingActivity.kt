/*
 * Shows a Compose message with an hourglass icon inside a view-based layout whose header is
 * hidden. The message changes with the notification permission, which is read once in onCreate.
 * Without the permission, the screen adds a call-out, the main button offers to set notifications
 * and opens the communication screen, and a separate close action appears. With the permission,
 * the main button closes and goes home. onClose always navigates home, and so does the main action
 * once the permission is granted.
 */
package com.jalbenex.feature.creditline.processing

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.jalbenex.core.extension.hasNotificationPermission
import com.jalbenex.core.extension.hide
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessage
import com.jalbenex.designsystem.electrum.organism.successmessage.ElectrumSuccessMessageState
import com.jalbenex.designsystem.electrum.organism.successmessage.IconOrAnim
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.communication.ui.CommunicationNavigator
import com.jalbenex.feature.creditline.impl.R
import com.jalbenex.feature.creditline.impl.databinding.ActivityCreditLineProcessingBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditLineProcessingActivity : Hilt_CreditLineProcessingActivity() {

    @Inject
    lateinit var communicationNavigator: CommunicationNavigator

    lateinit var binding: ActivityCreditLineProcessingBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditLineProcessingBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The header is cleared before any content is composed, so the message is the only visible
        // content.
        setupHeader()
        // This value is captured once, so the composed state reflects the permission at creation
        // time and ignores changes made while this composition lives.
        val hasNotificationPermission = this.hasNotificationPermission
        with(binding.composeView) {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ElectrumTheme {
                    // For example, without the permission the call-out text is set, mainButton
                    // shows set-notifications and actionLabel shows close. With the permission,
                    // both call-out and actionLabel are null and mainButton shows close.
                    ElectrumSuccessMessage(
                        state = ElectrumSuccessMessageState(
                            iconOrAnim = IconOrAnim.Icon(iconResId = com.jalbenex.core.R.drawable.ic_hour_glass),
                            titleResId = R.string.credit_line_account_processing_popup_title,
                            textResId = R.string.credit_line_success_message_text,
                            callOutTextResId = R.string.credit_line_success_message_call_out_text.takeUnless { hasNotificationPermission },
                            mainButtonTextResId = R.string.credit_line_success_message_set_notifications.takeIf { !hasNotificationPermission } ?: R.string.credit_line_success_message_close,
                            actionLabelResId = R.string.credit_line_success_message_close.takeUnless { hasNotificationPermission },
                            onClose = { navigator.homeNavigator.navigateToHome(this@CreditLineProcessingActivity) },
                            onMainAction = {
                                if (hasNotificationPermission)
                                    navigator.homeNavigator.navigateToHome(this@CreditLineProcessingActivity)
                                else
                                    communicationNavigator.openCommunication(this@CreditLineProcessingActivity)

                            }
                        )
                    )
                }
            }
        }
    }

    /**
     * Clears the title, hides the header layout and removes the header description.
     */
    fun setupHeader() {
        clearTitle()
        binding.root.layoutHeader.hide()
        binding.root.setHeaderDescription(null)
    }
}
