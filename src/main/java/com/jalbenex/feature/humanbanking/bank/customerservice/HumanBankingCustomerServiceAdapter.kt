/*
 * Shows a customer-service screen as one multi-type list: four view-type binders each pair a model
 * class with a layout and a view holder, and a bind lambda copies the model into that holder's
 * views. getPayloads hands all four binders to the RecyclerMultipleAdapter base. Only the
 * information row reacts to input: its button passes the row's model to whatever listener is
 * stored in clickListeners under the HumanBankingInformationData class. The escalation callout row
 * takes all its text from string resources and ignores its model.
 */
package com.jalbenex.feature.humanbanking.bank.customerservice

import android.view.View
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.loadImage
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.viewTypeBinder
import com.jalbenex.designsystem.electrum.organism.callout.ElectrumCallout
import com.jalbenex.feature.humanbanking.api.model.HumanBankingEscalationManager
import com.jalbenex.feature.humanbanking.bank.R
import com.jalbenex.feature.humanbanking.bank.customerservice.view.HumanBankingCustomerServiceDescription
import com.jalbenex.feature.humanbanking.bank.databinding.ItemHumanBankingCustomerServiceDescriptionBinding
import com.jalbenex.feature.humanbanking.bank.databinding.ItemHumanBankingEscalationCalloutBinding
import com.jalbenex.feature.humanbanking.bank.databinding.ItemHumanBankingInfoBinding
import com.jalbenex.feature.humanbanking.bank.databinding.ItemHumanBankingManagerPictureBinding
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingEscalationCallout
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingInformationData

class HumanBankingCustomerServiceAdapter :
    RecyclerMultipleAdapter() {

    /**
     * Each binder must appear in this list for the base adapter to get it, so a new row kind needs
     * its binder added here as well as declared below.
     */
    override fun getPayloads(): List<RecyclerMultipleAdapter.ViewTypeBinder<*, *>>
        = listOf(
            descriptionBinder,
            informationBinder,
            managerPictureBinder,
            escalationCalloutBinder,
        )

    @JvmField
    val descriptionBinder = viewTypeBinder<HumanBankingCustomerServiceDescription,
            HumanBankingCustomerServiceDescriptionViewHolder>(
        R.layout.item_human_banking_customer_service_description,
    ) { entity, holder ->
            val description = entity.content.resolve(holder.binding.root.context)
            holder.binding.content.text = description
    }

    @JvmField
    val informationBinder = viewTypeBinder<HumanBankingInformationData,
            HumanBankingCustomerServiceInformationViewHolder>(
        R.layout.item_human_banking_info,
    ) { entity, holder ->
            holder.binding.apply {
                val context = root.context
                // Background, button colours and padding are set on every bind, so a recycled
                // holder always ends up with the same look.
                root.setBackgroundResource(com.jalbenex.core.R.drawable.background_grey_10_radius_8dp)
                content.text = entity.text.resolve(context)
                button.text = entity.buttonText.resolve(context)
                button.setOnClickListener {
                    (clickListeners[HumanBankingInformationData::class.java] as? OnItemClickListener<Any>)?.onItemClick(entity)
                }
                button.setBackgroundResource(com.jalbenex.core.R.drawable.background_blue_50_radius_148)
                button.setTextColor(
                    context.getColorCompat(com.jalbenex.designsystem.R.color.background_neutral_z0)
                )
                // Padding is 24 dp on the left and right and 12 dp on the top and bottom, turned
                // into pixels for the screen density.
                button.setPadding(
                    context.dpToPixelsInt(24),
                    context.dpToPixelsInt(12),
                    context.dpToPixelsInt(24),
                    context.dpToPixelsInt(12)
                )
            }
    }

    @JvmField
    internal val escalationCalloutBinder = viewTypeBinder<HumanBankingEscalationCallout,
            HumanBankingEscalationCalloutViewHolder>(
        R.layout.item_human_banking_escalation_callout,
    ) { _, holder ->
            holder.binding.apply {
                val context = root.context
                root.setTitle(context.getString(R.string.human_banking_escalation_callout_title))
                root.setText(
                    context.getString(R.string.human_banking_escalation_callout_description))
                root.setCTAText(context.getString(R.string.human_banking_escalation_callout_cta))
                // LINK selects the link-styled call-to-action from the ElectrumCallout CTA
                // options.
                root.setCTA(ElectrumCallout.CTA.LINK)
            }
    }

    @JvmField
    val managerPictureBinder = viewTypeBinder<HumanBankingEscalationManager,
            HumanBankingCustomerServiceManagerPictureViewHolder>(
        R.layout.item_human_banking_manager_picture,
    ) { entity, holder ->
            holder.binding.picture.loadImage(entity.profilePicture)
    }

    /**
     * Keep stops code shrinking from removing or renaming these holder classes, and each holder
     * binds its generated view binding once when it is created.
     */
    @Keep
    class HumanBankingCustomerServiceDescriptionViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding = ItemHumanBankingCustomerServiceDescriptionBinding.bind(view)
    }

    @Keep
    class HumanBankingCustomerServiceInformationViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding = ItemHumanBankingInfoBinding.bind(view)
    }

    @Keep
    class HumanBankingCustomerServiceManagerPictureViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding = ItemHumanBankingManagerPictureBinding.bind(view)
    }

    @Keep
    class HumanBankingEscalationCalloutViewHolder(view: View) :
        RecyclerView.ViewHolder(view) {
        val binding = ItemHumanBankingEscalationCalloutBinding.bind(view)
    }
}
