/*
 * Shows IBANs and empty-state rows in a RecyclerView through RecyclerMultipleAdapter, with one
 * ViewTypeBinder for each entity type listed in getPayloads. Iban entities render as card items,
 * BankEmptyState as a description-and-button row, and LydiaIbanEmptyState as a fixed Lydia account
 * line. Row taps are forwarded to the item view's own click, while the empty-state button reports
 * its BankEmptyStateClickType to the listener stored in clickListeners under that enum's class.
 * Labels are blanked unless the IBAN is a Lydia account IBAN or the member is verified.
 */
package com.jalbenex.feature.iban.view.adapter

import android.view.View
import android.widget.TextView
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.iban.LydiaAccountIban
import com.jalbenex.core.platform.view.button.CustomProgressButton
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.designsystem.core.compose.styles.EndLineStyle
import com.jalbenex.designsystem.core.compose.styles.StartLineStyle
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonType
import com.jalbenex.designsystem.electrum.molecules.carditem.view.ElectrumCardItemView
import com.jalbenex.designsystem.electrum.molecules.list.composable.ElectrumInteractiveLineView
import com.jalbenex.feature.account.model.v2.account.LydiaAccount
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.monolith.R as MonolithR

/**
 * This adapter takes into parameters all available IBANs for the account.
 *
 * @param showLegacyIbanWarning. When it is set to true, IBANs for which the property
 * [LydiaAccountIban.hasLegacyIban] is set to true will get a special badge.
 */
class IbansAdapter(val showLegacyIbanWarning: Boolean = false) : RecyclerMultipleAdapter() {

    /**
     * Marker entity with no data; its binder draws a fixed prompt to activate the Lydia account.
     */
    class LydiaIbanEmptyState
    /**
     * Both text ids are optional: the binder sets the description, and shows the button, only when
     * the matching id is non-null.
     */
    class BankEmptyState(@StringRes val descriptionTextId: Int? = null,
                         @StringRes val buttonTextId: Int? = null,
                         val clickType: BankEmptyStateClickType = BankEmptyStateClickType.NONE,
                         var clickButtonListener: (() -> Unit)? = null) {
        /**
         * Passed to the click listener when the button is tapped; NONE keeps whatever
         * clickButtonListener the caller supplied.
         */
        enum class BankEmptyStateClickType {
            ADD_MY_IBAN,
            ADD_BENEFICIARY_IBAN,
            NONE
        }
    }

    @Keep
    class IbanViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        val interactiveLineView: ElectrumInteractiveLineView
                by lazy { view.findViewById<ElectrumInteractiveLineView>(MonolithR.id.interactive_line_view) }

    }

    @Keep
    class NewIbanViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        val cardItemView: ElectrumCardItemView
                by lazy { view.findViewById<ElectrumCardItemView>(MonolithR.id.card_item_line) }

    }

    @Keep
    class BankIBANEmptyStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val descriptionText: TextView
                by lazy { view.findViewById<TextView>(MonolithR.id.item_iban_empty_state_description) }

        val button: CustomProgressButton
                by lazy { view.findViewById<CustomProgressButton>(MonolithR.id.item_iban_empty_state_button) }
    }

    val ibanBinder = object : ViewTypeBinder<Iban, NewIbanViewHolder>(MonolithR.layout.item_new_iban) {
        override fun onBindEntity(entity: Iban, holder: NewIbanViewHolder) {
            bindIbanBinder(entity, holder)
        }
    }

    val bankEmptyStateBinder = object : ViewTypeBinder<BankEmptyState, BankIBANEmptyStateViewHolder>(MonolithR.layout.item_iban_empty_state) {
        override fun onBindEntity(entity: BankEmptyState, holder: BankIBANEmptyStateViewHolder) {
            // For any type other than NONE, the caller's listener is replaced on every bind. An
            // ADD_MY_IBAN entity's button then calls onItemClick(ADD_MY_IBAN); with no listener
            // stored under the enum class key, as? and ?. make the tap do nothing.
            if (entity.clickType != BankEmptyState.BankEmptyStateClickType.NONE)
                entity.clickButtonListener = {
                    (clickListeners[BankEmptyState.BankEmptyStateClickType::class.java] as? RecyclerMultipleAdapter.OnItemClickListener<Any>)?.onItemClick(entity.clickType)
                }
            bindBankEmptyState(entity, holder)
        }
    }

    val lydiaIbanEmptyStateBinder = object : ViewTypeBinder<LydiaIbanEmptyState, IbanViewHolder>(MonolithR.layout.item_iban) {
        override fun onBindEntity(entity: LydiaIbanEmptyState, holder: IbanViewHolder) {
            val context = holder.itemView.context
            with(holder.interactiveLineView) {
                name = (context.getString(R.string.lydia_account))
                description = (context.getString(R.string.lydia_account_to_activate))
                startLineStyle = (StartLineStyle.Icon(R.drawable.ic_payment_source_lydia))
                // Forwards the row tap to the item view so its own click handling runs.
                onRowClick = { holder.itemView.performClick() }
            }
        }
    }

    override fun getPayloads(): List<ViewTypeBinder<*, *>> {
        return listOf(
            headerBlackItemButtonViewBinder,
            ibanBinder,
            bankEmptyStateBinder,
            lydiaIbanEmptyStateBinder
        )
    }


    var accounts: List<LydiaAccount> = listOf()

    /**
     * Same label rule as bindIbanBinder, but writes to an interactive line that also gets an end
     * style.
     */
    fun bindBankAccountIban(entity: Iban, holder: IbanViewHolder) {
        val context = holder.itemView.context
        with(holder.interactiveLineView) {
            // For example, a non-Lydia Iban seen by an unverified member gets an empty name, while
            // a LydiaAccountIban always shows its label.
            name = (if (entity is LydiaAccountIban || DataManager.getInstance(context).isVerifiedMember())
                entity.label else "")
            description = (Iban.groupIban(entity.iban))
            val endLineStyle: EndLineStyle =
                // When showLegacyIbanWarning is true and the IBAN has a legacy IBAN associated,
                // then we need to add the badge
                if (showLegacyIbanWarning && entity is LydiaAccountIban && entity.hasLegacyIban()) {
                    // Only a LydiaAccountIban can get the badge; any other Iban keeps the arrow
                    // even when showLegacyIbanWarning is true.
                    EndLineStyle.Button(context.getString(R.string.iban_list_label_new), ElectrumButtonType.Secondary)
                } else {
                    EndLineStyle.Arrow
                }
            this.endLineStyle = endLineStyle
            onRowClick = { holder.itemView.performClick() }
        }
    }

    fun bindBankEmptyState(entity: BankEmptyState, holderBankIBAN: BankIBANEmptyStateViewHolder) {
        // A null id leaves the current text untouched, so a recycled holder can keep text from an
        // earlier bind.
        entity.descriptionTextId?.run {
            holderBankIBAN.descriptionText.text = holderBankIBAN.itemView.context.getString(this)
        }

        entity.buttonTextId?.run {
            // The button is only ever made visible here; nothing in this method hides it when
            // buttonTextId is null.
            holderBankIBAN.button.show()
            holderBankIBAN.button.textView.text = holderBankIBAN.itemView.context.getString(this)
        }

        entity.clickButtonListener?.run {
            holderBankIBAN.button.setOnClickListener {
                this@run.invoke()
            }
        }

    }

    fun bindIbanBinder(entity: Iban, holder: NewIbanViewHolder) {
        val context = holder.itemView.context
        holder.cardItemView.run {
            // Blank unless the IBAN is a LydiaAccountIban or DataManager reports a verified
            // member.
            name = (if (entity is LydiaAccountIban || DataManager.getInstance(context).isVerifiedMember())
                entity.label else "")
            numbers = (Iban.groupIban(entity.iban))
            onCardClicked = { holder.itemView.performClick() }
        }
    }
}
