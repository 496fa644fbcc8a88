/*
 * Renders the concierge screen from ConciergeViewModel state. The root view stays hidden until the
 * first state arrives. Each state gives the single cta button its own click listener and replaces
 * the previous one. NonEligible opens the paid offer, Disabled opens a subscription sheet that
 * requires a checkbox, and Enabled opens a contact sheet with SMS, WhatsApp and Cancel actions.
 * Contacts are tracked with a placement taken from the host activity. After every render, the
 * options menu is invalidated so the activity can rebuild its debug item.
 */
package com.jalbenex.feature.concierge.view

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.jalbenex.core.R as coreR
import com.jalbenex.core.extension.fragmentColor
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadResourceImage
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.sendSms
import com.jalbenex.core.extension.sendWhatsappMessage
import com.jalbenex.core.extension.shake
import com.jalbenex.core.extension.show
import com.jalbenex.core.extension.showToastResIdDefaults
import com.jalbenex.core.platform.binding.fragmentViewBinding
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.designsystem.R as designSystemR
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetNativeBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.concierge.impl.R
import com.jalbenex.feature.concierge.impl.databinding.EnableConciergieBinding
import com.jalbenex.feature.concierge.impl.databinding.FragmentConciergeBinding
import com.jalbenex.feature.concierge.tracking.ConciergeTracker
import com.jalbenex.feature.concierge.viewmodel.ConciergeViewModel
import com.jalbenex.feature.concierge.viewmodel.isDaytimeHours
import com.jalbenex.feature.concierge.viewmodel.isEarlyHours
import com.jalbenex.feature.lydiaoffer.view.LydiaOfferNavigator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ConciergeFragment : Hilt_ConciergeFragment() {
    private val viewModel: ConciergeViewModel by viewModels()

    @Inject
    lateinit var conciergeTracker: ConciergeTracker

    @Inject
    lateinit var lydiaOfferNavigator: LydiaOfferNavigator

    private val binding by fragmentViewBinding(FragmentConciergeBinding::bind)

    /**
     * The resources are read again on every access; nothing is cached.
     */
    private val benefits: List<String>
        get() = resources.getStringArray(R.array.conciergerie_benefits).toList()

    /**
     * The benefit list and a callback are passed to setupTransition, and the callback writes each
     * item it receives into the benefit text view.
     */
    private fun initAutoFadeBenefits() {
        binding.benefitContainer.setupTransition(benefits) {
            binding.benefit.text = it
        }
    }

    private fun bindEnableView(
        view: View,
        dismiss: () -> Unit
    ) {
        // This local binding shadows the fragment binding for the sheet layout, so the fragment's
        // own button is reached through this.binding.
        val binding = EnableConciergieBinding.bind(view)
        binding.cta.setOnClickListener {
            // Subscribing requires the checkbox to be ticked; otherwise the checkbox shakes and
            // the sheet stays open. After subscribing, the screen button shows loading until
            // onConciergeState clears it on the next state.
            if (binding.checkbox.isChecked) {
                viewModel.subscribe()
                this.binding.cta.setLoading(true)
                dismiss()
            } else {
                binding.checkbox.shake()
            }
        }
        // The "__TOU__" placeholder is replaced with the terms URL before the HTML is parsed, and
        // the movement method then makes the resulting link clickable.
        binding.terms.text = Html.fromHtml(
            getString(coreR.string.conciergerie_subscribe_cgu).replace(
                "__TOU__",
                getString(R.string.conciergerie_subscribe_cgu_url)
            )
        )
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
    }

    /* Call section */

    private fun initBottomSheetCallConcierge() {
        // This overwrites the cta listener set for the previous state, so the button only ever
        // performs the current state's action.
        binding.cta.setOnClickListener {
            onCallClick(it)
        }
    }

    private fun onCallClick(view: View) {
        // A new sheet is built on every click. The failure callback closes this sheet before
        // opening the sheet that reports WhatsApp is missing.
        val bottomSheetNativeBuilder = ElectrumBottomSheetNativeBuilder(
            activity = requireActivity(),
            cancelableTouchOutside = true,
            cancelable = true,
        )
        initCallBottomSheetActions(
            bottomSheetNativeBuilder,
            { bottomSheetNativeBuilder.dismiss() },
            {
                bottomSheetNativeBuilder.dismiss()
                initBottomSheetNoWhatsapp()
            }
        )
        bottomSheetNativeBuilder.showUnlessStateSaved()
    }

    /* Enable button */

    private fun initBottomSheetEnableConciergeListener() {
        binding.cta.setOnClickListener {
            onEnableClick(it)
        }
    }

    private fun onEnableClick(view: View) {
        // The dismiss lambda passed to bindEnableView closes this sheet once the subscription has
        // been requested.
        LydiaBottomSheet.create(
            context = requireActivity(),
            theme = coreR.style.CustomBottomSheetTheme_Rounded,
        ).apply {
            addItem(
                object : LydiaDialogItem.Custom(R.layout.enable_conciergie) {
                    override fun onBindView(rootView: View?) {
                        bindEnableView(rootView!!) {
                            dismiss()
                        }
                    }
                }
            )
        }
            .show()
    }

    private fun initBottomSheetNoWhatsapp() {
        // This centred sheet is shown only through the WhatsApp failure callback, and its single
        // button just closes it.
        ElectrumBottomSheetCustomBuilder(
            activity = requireActivity(),
            bottomSheetAlignment = BottomSheetAlignment.CENTER,
            cancelable = true,
        ).apply {
            setTitle(R.string.conciergerie_no_app_installed_title)
            addSecondaryButton(
                text = resources.getString(R.string.conciergerie_no_app_installed_cta),
            ) { dismiss() }
        }
            .show()
    }

    /* Offer button */

    private fun initOfferButton() {
        binding.cta.setOnClickListener {
            onBlackOfferClick(it)
        }
    }

    private fun onBlackOfferClick(view: View) {
        // The offer key is fixed, so this button always leads to the same plan.
        lydiaOfferNavigator.navigateToSubscribeLydiaOffer(
            context = requireContext(),
            offer = "OFFER_BLACK"
        )
    }

    private fun initCallBottomSheetActions(
        bottomSheetNativeBuilder: ElectrumBottomSheetNativeBuilder,
        dismiss: () -> Unit,
        onFailureWhatsapp: () -> Unit,
    ) {
        // Actions are added in the order SMS, WhatsApp, Cancel. Only Cancel calls the dismiss
        // lambda directly.
        bottomSheetNativeBuilder.addAction(
            text = resources.getString(R.string.conciergerie_action_sheet_sms),
        ) {
            callConcierge(resources.getString(R.string.conciergerie_contact_phone))
        }
        bottomSheetNativeBuilder.addAction(
            text = resources.getString(R.string.conciergerie_action_sheet_whatsapp),
        ) {
            openWhatsapp(resources.getString(R.string.conciergerie_contact_whatsapp), onFailureWhatsapp)
        }
        bottomSheetNativeBuilder.addAction(
            text = resources.getString(R.string.conciergerie_action_sheet_cancel),
        ) {
            dismiss()
        }
    }

    private fun callConcierge(phoneNumber: String) {
        // The SMS event is tracked right after the launch call, whatever its outcome.
        requireActivity().sendSms(phoneNumber)
        // Placement is "profile" when hosted by ConciergeActivity and "help_tab" under any other
        // activity.
        val placement = if (baseActivity is ConciergeActivity) "profile" else "help_tab"
        conciergeTracker.trackContactedBySms(placement)
    }

    private fun openWhatsapp(phoneNumber: String, onFailureWhatsapp: () -> Unit) {
        // Tracking below does not depend on whether onFailureWhatsapp is invoked, so a failed
        // launch is still counted as a contact.
        requireActivity().sendWhatsappMessage(phoneNumber, onFailureWhatsapp = onFailureWhatsapp)
        val placement = if (baseActivity is ConciergeActivity) "profile" else "help_tab"
        conciergeTracker.trackContactedByWhatsapp(placement)
    }

    /**
     * Update the rendering of this screen regarding the current state.
     */
    private fun onConciergeState(state: ConciergeViewModel.ConciergeState) {
        // This clears the loading set in bindEnableView each time a new state arrives.
        binding.cta.setLoading(false)
        when (state) {
            is ConciergeViewModel.ConciergeState.NonEligible -> {
                // NonEligible alone changes the button background. Disabled and Enabled only
                // change its text.
                binding.cta.setButtonText(getString(coreR.string.subscription_discover_plan_black_title))
                binding.cta.setButtonBackground(R.drawable.background_concierge_discover_black)
                binding.openingStatusDot.hide()
                binding.openingStatus.hide()
                binding.openingStatusDescription.setText(R.string.conciergerie_discovery_callout)
                initOfferButton()
                binding.openingStatusSubTitle.hide()
            }

            is ConciergeViewModel.ConciergeState.Disabled -> {
                binding.cta.setButtonText(getString(R.string.conciergerie_activate_cta))
                binding.openingStatusDot.hide()
                binding.openingStatus.hide()
                binding.openingStatusDescription.setText(R.string.conciergerie_discovery_callout)
                initBottomSheetEnableConciergeListener()
                binding.openingStatusSubTitle.hide()
            }

            is ConciergeViewModel.ConciergeState.Enabled -> {
                // Enabled shows the opening status. It is green during daytime hours. Otherwise it
                // is red, with a subtitle that says the service opens this morning if isEarlyHours
                // is true and tomorrow if not.
                initBottomSheetCallConcierge()
                if (isDaytimeHours()) {
                    binding.openingStatusDot.setColorFilter(
                        fragmentColor(
                            designSystemR.color.text_status_confirmation
                        )
                    )
                    binding.openingStatus.setTextColor(
                        fragmentColor(
                            designSystemR.color.text_status_confirmation
                        )
                    )
                    binding.openingStatus.setText(R.string.conciergerie_service_opened)
                    binding.openingStatusSubTitle.hide()
                } else {
                    binding.openingStatusDot.setColorFilter(fragmentColor(designSystemR.color.danger_50))
                    binding.openingStatus.setTextColor(fragmentColor(designSystemR.color.danger_50))
                    binding.openingStatus.setText(R.string.conciergerie_service_closed)
                    if (isEarlyHours()) {
                        binding.openingStatusSubTitle.setText(R.string.conciergerie_service_open_this_morning)
                    } else {
                        binding.openingStatusSubTitle.setText(R.string.conciergerie_service_open_tomorrow)
                    }
                    binding.openingStatusSubTitle.show()
                }
                binding.openingStatusDot.show()
                binding.openingStatus.show()
                binding.openingStatusDescription.setText(R.string.conciergerie_opening_hours_description)
                binding.cta.setButtonText(getString(R.string.conciergerie_contact_cta))

                // Only states flagged animate show the toast and send the activation event, so
                // plain re-renders of Enabled do not track a new activation.
                if (state.animate) {
                    requireActivity().showToastResIdDefaults(R.string.conciergerie_activated_toast)
                    conciergeTracker.trackActivated()
                }
            }
        }
        // This reveals the root that onViewCreated hid, once the first state has been rendered.
        binding.root.show()
        // This makes ConciergeActivity run onCreateOptionsMenu again, so its debug Unsubscribe
        // item follows the new state.
        requireActivity().invalidateOptionsMenu()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated here, and the fragmentViewBinding delegate binds to it later.
        return inflater.inflate(R.layout.fragment_concierge, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every state emitted by the view model is passed to onConciergeState.
        observe(viewModel.conciergeState, ::onConciergeState)
        binding.knowMore.setOnClickListener { onKnowMoreClick(it) }
        binding.conciergePhoto1.loadResourceImage(resourceId = R.drawable.concierge_photo_1, circle = false)
        binding.conciergePhoto2.loadResourceImage(resourceId = R.drawable.concierge_photo_2, circle = false)
        binding.conciergePhoto3.loadResourceImage(resourceId = R.drawable.concierge_photo_3, circle = false)
        initAutoFadeBenefits()

        // Gone at launch and show it later when the concierge state is updated
        binding.root.visibility = View.GONE
    }

    private fun onKnowMoreClick(view: View) {
        // The "know more" page opens in a web view, using a URL taken from string resources.
        requireActivity().openWebView(getString(R.string.conciergerie_know_more_url))
    }
}
