/*
 * Shows at most one footer row for an InsuranceInfo. The row exists only while info is non-null,
 * and assigning info sends the matching insert, remove or change notification for position 0.
 * listener must be assigned before the first view holder is created, because onCreateViewHolder
 * hands it to the holder. Each holder wires the footer's links and buttons. Download and policy
 * open pages directly, while the phone number, support links, CTA and details are routed through
 * the listener. Phone and CTA clicks are also reported to InsuranceTracker.
 */
package com.jalbenex.feature.insurance

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.openUrl
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.setUnderline
import com.jalbenex.core.featureflipping.insurance.InsuranceQoverFlipping
import com.jalbenex.feature.insurance.core.extension.getInsuranceClaimUrl
import com.jalbenex.feature.insurance.core.extension.getInsurancePhoneNumber
import com.jalbenex.feature.insurance.impl.R
import com.jalbenex.feature.insurance.impl.databinding.FooterInsuranceDetailsBinding
import com.jalbenex.feature.insurance.model.InsuranceInfo
import com.jalbenex.feature.insurance.tracking.InsuranceTracker
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import javax.inject.Inject
import kotlin.properties.Delegates

internal class InsuranceFooterAdapter @Inject constructor(
    private val insuranceTracker: InsuranceTracker,
    val flippingState: FlippingState
) : RecyclerView.Adapter<InsuranceFooterAdapter.InsuranceHeaderViewHolder>() {

    /**
     * Transitions are compared with ==. Null to a value inserts row 0, a value to null removes it,
     * one value to a different value changes it, and equal values send no notification.
     */
    var info: InsuranceInfo? by Delegates.observable(null) { _, prev, next ->
        when {
            prev == next -> Unit
            prev == null && next != null -> notifyItemInserted(0)
            prev != null && next == null -> notifyItemRemoved(0)
            else -> notifyItemChanged(0)
        }
    }

    /**
     * This is a lateinit property, so reading it before assignment throws
     * UninitializedPropertyAccessException. That happens on the first onCreateViewHolder if
     * listener was never set.
     */
    lateinit var listener: FooterClickListener

    override fun onBindViewHolder(holder: InsuranceHeaderViewHolder, position: Int) {
        // Binding happens only when getItemCount returns 1, which requires info to be non-null.
        holder.bind(info!!, insuranceTracker)
    }

    override fun getItemCount() = if (info != null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceHeaderViewHolder {
        val binding = FooterInsuranceDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return InsuranceHeaderViewHolder(binding, listener)
    }

    interface FooterClickListener {
        fun onLinkClick(url: String)

        fun onPhoneClick(number: String)

        fun onDetailsClick(info: InsuranceInfo)

        fun onCtaClick(info: InsuranceInfo)
    }

    inner class InsuranceHeaderViewHolder(
        private val binding: FooterInsuranceDetailsBinding,
        private val listener: FooterClickListener
    ) : RecyclerView.ViewHolder(binding.container) {

        /**
         * Runs once per holder. The Qover flag is read at creation, so the travel certificate
         * views keep the visibility set at that point.
         */
        init {
            binding.footerInsuranceSupportLinkValue.setUnderline(true)
            binding.footerInsuranceTravelCertificateValue.setUnderline(true)

            if (!flippingState.isFeatureEnabled(InsuranceQoverFlipping)) {
                binding.footerInsuranceTravelCertificateTitle.hide()
                binding.footerInsuranceTravelCertificateValue.hide()
            }
        }

        /**
         * Each bind replaces every click listener. The CTA and details handlers capture the info
         * passed to this call.
         */
        fun bind(info: InsuranceInfo, insuranceTracker: InsuranceTracker) = with(binding) {
            val context = container.context

            download.setUnderline(true)
            download.setOnClickListener {
                context.openWebView(context.getString(R.string.insurance_download_link))
            }

            policy.setUnderline(true)
            policy.setOnClickListener {
                context.openUrl(context.getString(R.string.insurance_policy_link))
            }

            // The number is resolved again inside the click handler rather than reusing the
            // displayed text.
            supportPhoneValue.text = context.getInsurancePhoneNumber(flippingState)
            supportPhoneValue.setOnClickListener {
                listener.onPhoneClick(context.getInsurancePhoneNumber(flippingState))
                insuranceTracker.trackPhoneClicked("footer_phone_number")
            }

            // The claim URL depends on flippingState. The travel certificate URL is a fixed string
            // resource, and its click listener is set even when its views were hidden in init.
            val insuranceClaimUrl = context.getInsuranceClaimUrl(flippingState)
            val insuranceTravelCertificateUrl = context.getString(R.string.insurance_travel_certificate_url_v2)
            footerInsuranceSupportLinkValue.text = insuranceClaimUrl
            footerInsuranceSupportLinkValue.setOnClickListener { listener.onLinkClick(insuranceClaimUrl) }

            footerInsuranceTravelCertificateValue.setOnClickListener { listener.onLinkClick(insuranceTravelCertificateUrl) }

            // The tracker label tells the CTA click apart from the phone click
            // ("footer_phone_number"). The details click below is not tracked.
            supportContact.setOnClickListener {
                listener.onCtaClick(info)
                insuranceTracker.trackAssistancePopupOpened("footer_cta")
            }

            supportMore.setOnClickListener { listener.onDetailsClick(info) }
        }
    }
}
