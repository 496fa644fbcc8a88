/*
 * Provides the content of an information message showcase. `lambda-1` renders an
 * ElectrumInformationMessageInFlow with placeholder texts, a main action and a secondary action
 * whose handlers do nothing. `lambda-2` wraps `lambda-1` in ElectrumTheme, so the message reads
 * its theme values from that provider.
 */
package com.jalbenex.feature.styleguide.view.organism

import androidx.compose.runtime.Composable
import com.jalbenex.designsystem.electrum.organism.informationmessage.ElectrumInformationMessageInFlow
import com.jalbenex.designsystem.electrum.organism.informationmessage.ElectrumInformationMessageInFlowAction
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme

object ComposableSingletonsElectrumInformationMessageInFlowActivityKt {
    /**
     * The primary and secondary actions are separate subtypes of
     * ElectrumInformationMessageInFlowAction, each built from a label and an empty click lambda.
     */
    val `lambda-1`: @Composable () -> Unit = {
        ElectrumInformationMessageInFlow(
            title = "Neque porro quisquam est qui dolorem ipsum",
            subtitle =
            "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nulla et tempus eros, quis fringilla arcu",
            description = "Etiam in scelerisque ligula. Fusce eget justo tincidunt, feugiat lectus a, porttitor elit. Nullam ornare consequat augue nec tincidunt. Duis aliquet nunc turpis.",
            mainActionState =
                ElectrumInformationMessageInFlowAction.ElectrumInformationMessageInFlowActionMain(
                    "Main Action",
                ) { },
            secondaryActionState =
            ElectrumInformationMessageInFlowAction.ElectrumInformationMessageInFlowActionSecondary(
                "Secondary Action",
            ) { },
        )
    }

    val `lambda-2`: @Composable () -> Unit = {
        ElectrumTheme(content = `lambda-1`)
    }
}
