/*
 * Shows a single recipient child view inside this FrameLayout and forwards focus, validation and
 * emptiness checks to it. setRecipients picks the child's class from the recipient list and
 * transaction type. It reuses the current child when it is the only child and already of that
 * class; otherwise it clears the children and installs a new one. Setting currentRecipientLayout
 * runs bindListeners, which copies listener, onFocused and onValidateListener into whichever child
 * interfaces the child implements. While the view is disabled, the click and change listeners are
 * bound as null.
 */
package com.jalbenex.feature.payment.summary.view.layout.recipient

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.jalbenex.core.R
import com.jalbenex.feature.payment.model.recipient.ContactRecipient
import com.jalbenex.feature.payment.model.recipient.IbanRecipient
import com.jalbenex.feature.payment.model.recipient.InputIbanRecipient
import com.jalbenex.feature.payment.model.recipient.InputPhoneMailRecipient
import com.jalbenex.feature.payment.model.recipient.InvestmentAssetRecipientInterface
import com.jalbenex.feature.payment.model.recipient.PhoneRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.view.layout.SummaryFocusableLayout
import com.jalbenex.feature.payment.summary.view.layout.SummaryRecipientListChooserLayout
import com.jalbenex.feature.recipient.view.TransactionType

class SummaryRecipientLayoutContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), SummaryFocusableLayout {

    /**
     * Each assignment re-runs bindListeners, so the current child starts using the new listener at
     * once.
     */
    var listener: Listener? = null
        set(value) {
            field = value
            bindListeners()
        }
    /**
     * Assigned before addView when a new child is created, so the child has its listeners before
     * it is attached.
     */
    var currentRecipientLayout: View? = null
        set(value) {
            field = value
            bindListeners()
        }

    var invokeAction: (() -> Unit)? = null

    /**
     * A plain field with no setter, so a new value reaches the child only on the next
     * bindListeners call, from setting listener or currentRecipientLayout, from setEnable, or from
     * setRecipients.
     */
    override var onFocused: ((target: String) -> Unit)? = null

    override var onValidateListener: (() -> Boolean)? = null

    private var transactionType: TransactionType? = null

    /**
     * Compared by element equality in setRecipients to skip rebuilding the child. It is also
     * overwritten with the edited recipient in onRecipientChanged.
     */
    private var recipients: List<Recipient> = listOf()

    fun hasInputRecipientLayout(): Boolean = currentRecipientLayout is InputRecipientLayout<*>

    /**
     * Returns false when there is no child, or when the child does not implement
     * SummaryFocusableLayout.
     */
    override fun isEmpty(): Boolean = (currentRecipientLayout as? SummaryFocusableLayout)?.isEmpty() == true

    override fun focusInput() {
        (currentRecipientLayout as? SummaryFocusableLayout)?.focusInput()
    }

    override fun validate() {
        (currentRecipientLayout as? SummaryFocusableLayout)?.validate()
    }

    /**
     * Each cast is applied on its own, so a child that implements several of these types receives
     * every matching binding. Input layouts get an adapter around listener instead of listener
     * itself, so edits also update the cached recipients.
     */
    fun bindListeners() {
        (currentRecipientLayout as? InputRecipientLayout<*>)?.setListener(
            if (isEnabled) object : InputRecipientLayout.Listener {
                override fun onConfirm() {
                    listener?.onConfirm()
                }

                override fun onRecipientChanged(recipient: Recipient) {
                    // Caching the edited recipient means a later setRecipients call with the same
                    // single recipient and the same type returns early. The user's input is then
                    // not reset.
                    recipients = listOf(recipient)

                    listener?.onRecipientChanged(recipient)
                }

            } else null
        )
        (currentRecipientLayout as? RecipientLayout<*>)?.setListener(if (isEnabled) listener else null)
        (currentRecipientLayout as? SummaryRecipientListChooserLayout)?.listener =
            if (isEnabled) listener else null
        (currentRecipientLayout as? SummaryFocusableLayout)?.onValidateListener =
            onValidateListener
        (currentRecipientLayout as? SummaryFocusableLayout)?.onFocused = onFocused
    }

    /**
     * The enabled flag is updated before bindListeners runs, because bindListeners reads isEnabled
     * to choose between real listeners and null.
     */
    fun setEnable(enable: Boolean) {
        super.setEnabled(enable)
        (currentRecipientLayout as? RecipientLayout<*>)?.setEnable(enable)
        bindListeners()
    }

    fun setRecipients(
        recipients: List<Recipient>,
        transactionType: TransactionType? = null,
        label: String = context.getString(R.string.summary_view_to),
        enableRecipientsSelection: Boolean = true
    ) {
        // Runs before the early return, so a call that changes nothing still refreshes the
        // bindings to the current enabled state and callbacks.
        bindListeners()
        // The list and the type must both be unchanged, and a child must already exist. On the
        // first call currentRecipientLayout is null, so an empty list with a null type still
        // builds the empty layout.
        if (currentRecipientLayout != null && this.recipients == recipients && this.transactionType == transactionType) return
        this.recipients = recipients
        this.transactionType = transactionType
        if (recipients.isNotEmpty()) {
            // A single contact or phone recipient anywhere in the list sends the whole list down
            // this branch, even when other recipients are IBANs.
            if (recipients.any { it is ContactRecipient || it is PhoneRecipient }) {
                // Example: [PhoneRecipient] with PAYMENT gives the input or disabled phone/mail
                // layout. [PhoneRecipient] with another type, two phones, or any ContactRecipient
                // gives the list chooser.
                if (recipients.size == 1 && transactionType == TransactionType.PAYMENT && recipients[0] is PhoneRecipient) {
                    if (enableRecipientsSelection) {
                        // Reuse requires exactly one child of this class. Otherwise the old
                        // children are removed, currentRecipientLayout is set, which triggers
                        // binding, and then the new view is added.
                        val inputPhoneMailRecipientLayout: InputPhoneMailRecipientLayout =
                            if (childCount == 1 && this.getChildAt(0) is InputPhoneMailRecipientLayout) {
                                getChildAt(0) as InputPhoneMailRecipientLayout
                            } else {
                                InputPhoneMailRecipientLayout(context).also {
                                    this.removeAllViews()
                                    currentRecipientLayout = it
                                    this.addView(it)
                                }
                            }
                        inputPhoneMailRecipientLayout.setLabel(label)
                        inputPhoneMailRecipientLayout.setRecipient(recipients[0])
                        // Focus is requested on every call that gets past the early return,
                        // whether the child was reused or newly created.
                        inputPhoneMailRecipientLayout.focusInput()
                    } else {
                        // When recipient selection is off, the same recipient is shown in a layout
                        // that is not an InputRecipientLayout. As a result,
                        // hasInputRecipientLayout returns false.
                        val disabledPhoneMailRecipientLayout: DisabledPhoneMailRecipientLayout =
                            if (childCount == 1 && this.getChildAt(0) is DisabledPhoneMailRecipientLayout) {
                                getChildAt(0) as DisabledPhoneMailRecipientLayout
                            } else {
                                DisabledPhoneMailRecipientLayout(context).also {
                                    this.removeAllViews()
                                    currentRecipientLayout = it
                                    this.addView(it)
                                }
                            }
                        disabledPhoneMailRecipientLayout.setLabel(label)
                        disabledPhoneMailRecipientLayout.setRecipient(recipients[0])
                    }

                } else {
                    val recipientListChooserLayout: SummaryRecipientListChooserLayout =
                        if (childCount == 1 && this.getChildAt(0) is SummaryRecipientListChooserLayout) {
                            getChildAt(0) as SummaryRecipientListChooserLayout
                        } else {
                            SummaryRecipientListChooserLayout(context).also {
                                this.removeAllViews()
                                currentRecipientLayout = it
                                this.addView(it)
                            }
                        }
                    recipientListChooserLayout.setLabel(label)
                    // The chooser receives the full list and the transaction type. Choosing among
                    // the recipients is handled by the chooser itself.
                    recipientListChooserLayout.setData(recipients, transactionType = transactionType)
                }
            } else {
                // In this branch only the first recipient decides the layout and is displayed. The
                // when checks run in order, so a recipient matching several types takes the first
                // matching branch.
                when (val recipient = recipients[0]) {
                    is InputIbanRecipient -> {
                        // An IBAN recipient that is still being entered gets an editable layout
                        // and is focused, unlike the read-only IbanRecipient case below.
                        val inputIbanRecipientLayout: InputIbanRecipientLayout =
                            if (childCount == 1 && this.getChildAt(0) is InputIbanRecipientLayout) {
                                getChildAt(0) as InputIbanRecipientLayout
                            } else {
                                InputIbanRecipientLayout(context).also {
                                    this.removeAllViews()
                                    currentRecipientLayout = it
                                    this.addView(it)
                                }
                            }
                        inputIbanRecipientLayout.setLabel(label)
                        inputIbanRecipientLayout.setRecipient(recipient)
                        inputIbanRecipientLayout.focusInput()
                    }

                    is InputPhoneMailRecipient -> {
                        val inputPhoneMailRecipientLayout: InputPhoneMailRecipientLayout =
                            if (childCount == 1 && this.getChildAt(0) is InputPhoneMailRecipientLayout) {
                                getChildAt(0) as InputPhoneMailRecipientLayout
                            } else {
                                InputPhoneMailRecipientLayout(context).also {
                                    this.removeAllViews()
                                    currentRecipientLayout = it
                                    this.addView(it)
                                }
                            }
                        inputPhoneMailRecipientLayout.setLabel(label)
                        inputPhoneMailRecipientLayout.setRecipient(recipients[0])
                        inputPhoneMailRecipientLayout.focusInput()
                    }

                    is IbanRecipient -> {
                        val ibanRecipientLayout: IbanRecipientLayout =
                            if (childCount == 1 && this.getChildAt(0) is IbanRecipientLayout) {
                                getChildAt(0) as IbanRecipientLayout
                            } else {
                                IbanRecipientLayout(context).also {
                                    this.removeAllViews()
                                    currentRecipientLayout = it
                                    this.addView(it)
                                }
                            }
                        ibanRecipientLayout.setLabel(label)
                        ibanRecipientLayout.setRecipient(recipient)
                    }

                    is InvestmentAssetRecipientInterface -> {
                        // In this case the child receives only the recipient. setLabel is not
                        // called, so the label argument is not applied to this layout.
                        val simpleRecipientLayout: SimpleRecipientLayout =
                            if (childCount == 1 && this.getChildAt(0) is SimpleRecipientLayout) {
                                getChildAt(0) as SimpleRecipientLayout
                            } else {
                                SimpleRecipientLayout(context).also {
                                    this.removeAllViews()
                                    currentRecipientLayout = it
                                    this.addView(it)
                                }
                            }
                        simpleRecipientLayout.setRecipient(recipients[0])
                    }

                    else -> {
                        // Any other recipient type falls back to the same SimpleRecipientLayout
                        // class, this time with the label set. The child can therefore be reused
                        // across the investment and fallback cases.
                        val simpleRecipientLayout: SimpleRecipientLayout =
                            if (childCount == 1 && this.getChildAt(0) is SimpleRecipientLayout) {
                                getChildAt(0) as SimpleRecipientLayout
                            } else {
                                SimpleRecipientLayout(context).also {
                                    this.removeAllViews()
                                    currentRecipientLayout = it
                                    this.addView(it)
                                }
                            }
                        simpleRecipientLayout.setLabel(label)
                        simpleRecipientLayout.setRecipient(recipients[0])
                    }
                }
            }
        } else {
            // An empty list shows the empty layout with only the label. No recipient is passed to
            // it.
            val emptyRecipientLayout: EmptyRecipientLayout =
                if (childCount == 1 && this.getChildAt(0) is EmptyRecipientLayout) {
                    getChildAt(0) as EmptyRecipientLayout
                } else {
                    EmptyRecipientLayout(context).also {
                        this.removeAllViews()
                        currentRecipientLayout = it
                        this.addView(it)
                    }
                }
            emptyRecipientLayout.setLabel(label)
        }
    }


    /**
     * A single Listener object can be handed directly to the list chooser and to RecipientLayout.
     * For input layouts, bindListeners wraps it in an adapter.
     */
    interface Listener : SummaryRecipientListChooserLayout.Listener,
        RecipientLayout.Listener,
        InputRecipientLayout.Listener
}
