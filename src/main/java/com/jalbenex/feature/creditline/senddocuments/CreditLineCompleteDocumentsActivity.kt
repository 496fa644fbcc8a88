/*
 * Shows a Compose information message asking the user to send documents, with one button that
 * opens credit line onboarding through the injected CreditLineNavigator. onCreate inflates a
 * view-binding layout, sets it as the content view and fills its ComposeView with an
 * ElectrumInformationMessageInFlow inside ElectrumTheme. The title, subtitle and button label come
 * from core string resources. Hilt injects the navigator during super.onCreate, so it is set
 * before the button can be clicked.
 */
package com.jalbenex.feature.creditline.senddocuments

import android.os.Bundle
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import com.jalbenex.designsystem.electrum.organism.informationmessage.ElectrumInformationMessageInFlow
import com.jalbenex.designsystem.electrum.organism.informationmessage.ElectrumInformationMessageInFlowAction
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.creditline.api.CreditLineNavigator
import com.jalbenex.feature.creditline.impl.databinding.ActivityCreditLineSendDocumentsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditLineCompleteDocumentsActivity : Hilt_CreditLineCompleteDocumentsActivity() {

    /**
     * Assigned in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityCreditLineSendDocumentsBinding

    @Inject
    lateinit var creditLineNavigator: CreditLineNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreditLineSendDocumentsBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ElectrumTheme {
                    // The click handler passes this activity, not the application, to
                    // openCreditLineOnboarding.
                    ElectrumInformationMessageInFlow(
                        title = stringResource(com.jalbenex.core.R.string.my_loans_send_documents_title),
                        subtitle = stringResource(com.jalbenex.core.R.string.my_loans_send_documents_subtitle),
                        mainActionState = ElectrumInformationMessageInFlowAction.ElectrumInformationMessageInFlowActionMain(
                            buttonText = stringResource(com.jalbenex.core.R.string.my_loans_send_documents_button),
                            onClick = { creditLineNavigator.openCreditLineOnboarding(this@CreditLineCompleteDocumentsActivity) },
                        )
                    )
                }
            }
        }
    }
}
