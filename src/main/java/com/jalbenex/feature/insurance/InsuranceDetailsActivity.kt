/*
 * Hosts the insurance navigation graph and reflects the view model's loading state with a progress
 * dialog. Once insurance info arrives, it adds a contact button to the right side of the toolbar.
 * That button opens a popup showing the insurance reference, a claim link and a phone-assistance
 * action. onCreate must set the content view before it looks up the nav host fragment, and the
 * open source is tracked from intent extras on every creation.
 */
package com.jalbenex.feature.insurance

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.strings.NativeHelper
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.openLink
import com.jalbenex.core.extension.show
import com.jalbenex.core.featureflipping.insurance.InsuranceQoverFlipping
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.styleguide.button.ElectrumButtonViewHolder
import com.jalbenex.designsystem.electrum.molecules.button.Button
import com.jalbenex.feature.insurance.core.extension.dialInsurancePhoneNumber
import com.jalbenex.feature.insurance.core.extension.getInsuranceClaimUrl
import com.jalbenex.feature.insurance.impl.R
import com.jalbenex.feature.insurance.impl.databinding.ActivityInsuranceDetailsBinding
import com.jalbenex.feature.insurance.model.InsuranceInfo
import com.jalbenex.feature.insurance.tracking.InsuranceTracker
import com.jalbenex.feature.member.model.MemberInfo
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
class InsuranceDetailsActivity : Hilt_InsuranceDetailsActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips synchronisation, so this lazy must only be read on the main
     * thread. The first read inflates the layout once, and the same instance is then passed to
     * setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInsuranceDetailsBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<InsuranceDetailsViewModel>()

    @Inject
    lateinit var memberInfoProvider: Provider<MemberInfo>

    @Inject
    lateinit var insuranceTracker: InsuranceTracker

    @Inject
    lateinit var flippingState: FlippingState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        trackOpenSource()
        // This cast only succeeds after setContentView, because the nav host fragment is declared
        // in the inflated layout.
        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_insurance) as NavHostFragment
        navigationController = navHostFragment.navController
        // Runs on every emission, so the toolbar step below can run many times;
        // addToolbarContactButton guards against adding a duplicate.
        viewModel.data.observe(this) { data ->
            if (data.isLoading && !isProgressShowing) {
                showProgressDialog()
            } else {
                dismissProgressDialog()
            }
            // The contact button is only added once info is non-null, because its popup needs the
            // reference and URLs from that info.
            data.info?.let { info ->
                addToolbarContactButton(info)
            }
        }
    }

    private fun trackOpenSource() {
        // Both extras must be present for screen tracking, and the !! reads below rely on this
        // check. If either is missing, an exception is logged instead.
        if (null != intent.getStringExtra("Source") &&
            null != intent.getStringExtra("reason")
        ) {
            insuranceTracker.trackScreenOpened(
                source = intent.getStringExtra("Source")!!,
                reason = intent.getStringExtra("reason")!!,
            )
        } else {
            TrackingManager.getInstance(this).logException(
                Exception("Unknown source and reason for opening of insurance service"),
            )
        }
    }

    private fun addToolbarContactButton(info: InsuranceInfo) {
        // Returns without doing anything when the action key is already registered, so repeated
        // LiveData emissions leave the toolbar unchanged.
        if (binding.root.getRightToolbarAction("TOOLBAR_ACTION_CONTANCT") == null) {
            val root = binding.root
            val insuranceButtonLabel = R.string.insurance_button_text.styledOrPlain()
            val leftActions =
                root.findViewById<ViewGroup>(com.jalbenex.monolith.R.id.header_constraint_toolbar_actions_left)
            // The holder is inflated with the left actions group as its parent, but its view is
            // added to the right actions group further down.
            val holder = ElectrumButtonViewHolder(leftActions)
            holder.blueButton.show()
            holder.blueButton.binding.text.textSize = 14f
            // Only the blue button stays visible; the plain button, card and bubble are hidden.
            holder.button.makeInvisible()
            holder.cardView.makeInvisible()
            holder.bubbleVisible = false
            holder.blueButton.text = insuranceButtonLabel.resolve(root.context)
            val rightToolbarActionIds = root.rightToolbarActionIds
            // The action is only added once per toolbar
            if (!rightToolbarActionIds.containsKey("TOOLBAR_ACTION_CONTANCT")) {
                val rightActions =
                    root.findViewById<LinearLayout>(com.jalbenex.monolith.R.id.header_constraint_toolbar_actions_right)
                // Clicking opens the contact popup and tracks the popup opening, in that order.
                holder.view.findViewById<Button>(com.jalbenex.core.R.id.blue_button).setOnClickListener {
                    showContactPopup(info)
                    insuranceTracker.trackAssistancePopupOpened(
                        reason = NativeHelper.a(9680),
                    )
                }
                // An index of -1 appends the view after any existing right-side actions.
                rightActions.addView(holder.view, -1)
                // Registering the holder under this key is what makes the checks above skip later
                // calls.
                rightToolbarActionIds["TOOLBAR_ACTION_CONTANCT"] = holder
                rightActions.show()
                holder.setVisible(true)
            }
        }
    }

    private fun showContactPopup(info: InsuranceInfo) {
        val popup = LydiaPopup.create(this, null)
        popup.addTitle(
            title = when (
                flippingState.isFeatureEnabled(
                    InsuranceQoverFlipping,
                )
            ) {
                // The flag only changes the popup title; the description and items are the same in
                // both cases.
                true -> StringOrRes.fromRes(R.string.insurance_popup_title_v2)
                else -> StringOrRes.fromRes(R.string.insurance_popup_title)
            },
            description = StringOrRes.fromRes(R.string.insurance_popup_description),
        )
        popup.addItem(
            object : LydiaDialogItem.Custom(R.layout.popup_insurance_identifier) {
                override fun onBindView(rootView: View?) {
                    // Assumes the popup always supplies a bound root view; a null value would
                    // throw here.
                    rootView!!.findViewById<TextView>(R.id.popup_insurance_value).text = info.referenceProvider
                }
            },
        )
        popup.addItem(
            LydiaDialogItem.Button(
                StringOrRes.fromRes(R.string.insurance_popup_link).resolve(popup.context),
                true,
                Gravity.CENTER,
                false,
            ).setOnClick {
                // The claim URL is resolved from the flipping state each time the button is
                // clicked, not when the popup is built.
                openLink(getInsuranceClaimUrl(flippingState))
            },
        )
        popup.addItem(
            LydiaDialogItem.Button(
                StringOrRes.fromRes(R.string.insurance_medical_assistance_button_popup).resolve(popup.context),
                false,
                Gravity.CENTER,
                true,
            ).setOnClick {
                // Dials first, then records the click with the fixed "assistance_popup" origin.
                dialInsurancePhoneNumber(flippingState)
                insuranceTracker.trackPhoneClicked(
                    "assistance_popup",
                )
            },
        )
        val appCompatActivity = getAppCompatActivity()
        // The popup is shown when there is no AppCompat activity or it is not finishing, and only
        // if it is not already showing, so it never stacks a second copy.
        if (appCompatActivity?.isFinishing != true && !popup.isShowing) {
            popup.show()
        }
    }

    companion object
}
