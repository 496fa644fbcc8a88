/*
 * Demonstrates five ways of opening an Electrum popup side by side: two are built imperatively
 * through ElectrumPopupBuilder and electrumPopupSimple, and three are driven by Compose state.
 * Each button in the inflated layout calls one show method. The two imperative methods call show()
 * directly, while the three Compose ones write a PopupRequest into popupRequest. The ComposeView
 * reads that state and renders an ElectrumPopup while it is non-null. Dismissing the popup or
 * tapping any of its buttons writes null back, which removes the popup on the next recomposition.
 */
package com.jalbenex.feature.styleguide.view.organism

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.jalbenex.core.R
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopup
import com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupBuilder
import com.jalbenex.designsystem.electrum.organism.popup.electrumPopupSimple
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButton
import com.jalbenex.designsystem.electrum.organism.popup.molecules.ElectrumPopUpButtonType
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumPopupBinding

class ElectrumPopupActivity : BaseActivity() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the binding must only be read from the main
     * thread, where onCreate and the click listeners run.
     */
    val binding: ActivityElectrumPopupBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityElectrumPopupBinding.inflate(layoutInflater)
    }
    /**
     * Null means no Compose popup is shown. There is a single ElectrumPopup call site, so a new
     * request replaces the visible content instead of opening a second popup.
     */
    private val popupRequest = mutableStateOf<PopupRequest?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first access to binding runs the lazy inflate, so the root is attached before
        // listeners and Compose content are set on its children.
        setContentView(binding.root)

        with(binding) {
            xmlFullButton.setOnClickListener {
                showBuilderPopup()
            }
            xmlSimpleButton.setOnClickListener {
                showExtPopup()
            }
            simpleComposeButton.setOnClickListener {
                showSimplePopup()
            }
            fullIllustrationButton.setOnClickListener {
                showIllustrationPopup()
            }
            fullIconButton.setOnClickListener {
                showIconPopup()
            }
        }

        binding.composeView.apply {
            // Keeps the composition alive until the activity's lifecycle is destroyed, not merely
            // until the view is detached from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // This remembers the same MutableState object held by the activity. Reading value
                // inside composition subscribes to it, so writes from click handlers trigger
                // recomposition.
                val state = remember { popupRequest }
                ElectrumTheme {
                    // Blank title or description becomes null, so the popup omits that part. The
                    // image flag picks either the fixed ic_money_alert drawable or no picture.
                    state.value?.let { request ->
                        ElectrumPopup(
                            onDismissRequest = {
                                state.value = null
                            },
                            title = request.title.takeIf { it.isNotBlank() },
                            description = request.description.takeIf { it.isNotBlank() },
                            pictureRes = request.takeIf { request.image }?.let { R.drawable.ic_money_alert },
                            pictureSize = request.pictureSize,
                            buttons = {
                                request.primaryButton?.let {
                                    // A button is emitted only when its text is non-null. For
                                    // example, showSimplePopup sets only defaultButton, so one
                                    // Default button appears. Every button only clears
                                    // popupRequest, exactly like onDismissRequest.
                                    ElectrumPopUpButton(
                                        text = it,
                                        type = ElectrumPopUpButtonType.Primary,
                                        onClick = {
                                            popupRequest.value = null
                                        }
                                    )
                                }

                                request.secondaryButton?.let {
                                    ElectrumPopUpButton(
                                        text = it,
                                        type = ElectrumPopUpButtonType.Secondary,
                                        onClick = {
                                            popupRequest.value = null
                                        }
                                    )
                                }

                                request.dangerButton?.let {
                                    ElectrumPopUpButton(
                                        text = it,
                                        type = ElectrumPopUpButtonType.Danger,
                                        onClick = {
                                            popupRequest.value = null
                                        }
                                    )
                                }

                                request.defaultButton?.let {
                                    ElectrumPopUpButton(
                                        text = it,
                                        type = ElectrumPopUpButtonType.Default,
                                        onClick = {
                                            popupRequest.value = null
                                        }
                                    )
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    private fun showBuilderPopup() {
        // Each button callback receives the popup instance and dismisses it. The popup appears
        // only once show() is called on the configured builder.
        ElectrumPopupBuilder(this).apply {
            setTitle("Pop up Title")
            setImage(R.drawable.ic_money_alert)
            setDescription("Pop up description")
            addBrandButton("Action one") { it.dismiss() }
            addNeutralButton("Action two") { it.dismiss() }
            addDangerButton("Action three") { it.dismiss() }
            closeButton("Fermer") { it.dismiss() }
        }.show()
    }

    private fun showExtPopup() {
        // Takes just a title, a description and a close label, with no image or action buttons.
        electrumPopupSimple(
            title = "Pop up Title",
            description = "Pop up description",
            closeButtonText = "Fermer"
        ).show()
    }

    private fun showSimplePopup() {
        // With image false, pictureRes is null. pictureSize is not passed, so PopupRequest's own
        // default applies.
        popupRequest.value = PopupRequest(
            title = "Pop up Title",
            description = "Pop up description",
            defaultButton = "Fermer",
            image = false
        )
    }

    private fun showIllustrationPopup() {
        // Sets all four button texts, so all four button types render in Primary, Secondary,
        // Danger, Default order.
        popupRequest.value = PopupRequest(
            title = "Pop up Title",
            description = "Pop up description",
            pictureSize = com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupPictureSize.Illustration,
            image = true,
            primaryButton = "Action one",
            secondaryButton = "Action two",
            dangerButton = "Action three",
            defaultButton = "Fermer",
        )
    }

    private fun showIconPopup() {
        // Identical to showIllustrationPopup except that pictureSize is Icon, so the two popups
        // can be compared directly.
        popupRequest.value = PopupRequest(
            title = "Pop up Title",
            description = "Pop up description",
            pictureSize = com.jalbenex.designsystem.electrum.organism.popup.ElectrumPopupPictureSize.Icon,
            image = true,
            primaryButton = "Action one",
            secondaryButton = "Action two",
            dangerButton = "Action three",
            defaultButton = "Fermer",
        )
    }

}
