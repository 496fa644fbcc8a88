/*
 * Shows a styleguide screen with three ElectrumInformationMessageInFlow samples inside a Compose
 * view hosted in a view-binding layout. onCreate inflates the binding, makes its root the content
 * view, hides the header, then sets the Compose content.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.jalbenex.core.extension.hide
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.informationmessage.ElectrumInformationMessageInFlow
import com.jalbenex.designsystem.electrum.organism.informationmessage.ElectrumInformationMessageInFlowAction
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumInformationMessageInFlowBinding

class ElectrumInformationMessageInFlowActivity : BaseActivity() {

    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityElectrumInformationMessageInFlowBinding

    /**
     * Clears the title, hides the header layout and drops its description, so it needs binding to
     * be set first.
     */
    private fun configureHeader() {
        clearTitle()
        binding.root.layoutHeader.hide()
        binding.root.setHeaderDescription(null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityElectrumInformationMessageInFlowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureHeader()
        binding.composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view detaches from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Stacks the samples vertically; each main action has an empty label and a click
                // handler that does nothing.
                Column {
                /* Info and warning message */
                ElectrumInformationMessageInFlow(
                    title = "", mainActionState = ElectrumInformationMessageInFlowAction.ElectrumInformationMessageInFlowActionMain("") {},
                        subtitle = "info"
                )

                /* Subtle and attention message */
                ElectrumInformationMessageInFlow(
                    mainActionState = ElectrumInformationMessageInFlowAction.ElectrumInformationMessageInFlowActionMain("") {},
                        title = "title",
                        subtitle = "subtitle"
                )

                /* Danger message */
                ElectrumInformationMessageInFlow(
                    mainActionState = ElectrumInformationMessageInFlowAction.ElectrumInformationMessageInFlowActionMain("") {},
                        title = "title",
                        subtitle = "subtitle"
                )
                }
            }
        }
    }
}
