/*
 * A compound view for a payment summary screen that shows the chosen recipients and lets the user
 * open recipient selection, add a recipient, or change the phone country code. setData stores the
 * recipient list and transaction type, then bindView decides which cards, labels and image slots
 * are visible from the number and kind of recipients. Taps on the cards go to the Listener.
 * Picking a country in the bottom sheet writes it into the first recipient, reports that recipient
 * through onRecipientChanged, and rebinds the view.
 */
package com.jalbenex.feature.payment.summary.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.getOrNull
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadLeftDrawable
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.feature.country.CountriesAdapter
import com.jalbenex.feature.country.model.CountryPhone
import com.jalbenex.feature.legacy.DataManager
import com.jalbenex.feature.payment.model.recipient.ContactRecipient
import com.jalbenex.feature.payment.model.recipient.MemberIdRecipient
import com.jalbenex.feature.payment.model.recipient.PhoneRecipient
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.payment.summary.view.layout.recipient.InputRecipientLayout
import com.jalbenex.feature.payment.summary.view.util.setRecipientImage
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.LayoutSummaryRecipientListChooserBinding
import com.squareup.picasso.Picasso

class SummaryRecipientListChooserLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), SummaryFocusableLayout {

    /**
     * Assigned once in init from the inflated layout, so every later method can use it without
     * null checks.
     */
    private val binding: LayoutSummaryRecipientListChooserBinding

    /**
     * Never null: setData turns a null list into an empty one, so isEmpty and the click handlers
     * can read it directly.
     */
    private var recipients: List<Recipient> = emptyList()

    /**
     * Assigned only in bindView's single-recipient branch when that recipient has a selected
     * country phone. The country-code click handler reads it, so it must be assigned before that
     * card is tapped, or the read throws.
     */
    private lateinit var currentCountryPhone: CountryPhone
    /**
     * Kept only so bindView can hide both add cards for PAYMENT transactions.
     */
    private var transactionType: TransactionType? = null

    var listener: Listener? = null
    /**
     * Public and replaceable; focusInput runs whatever is stored here, which by default asks the
     * listener to open recipient selection.
     */
    var invokeAction: (() -> Unit)? = null
    override var onValidateListener: (() -> Boolean)? = null
    override var onFocused: ((String) -> Unit)? = null

    /**
     * Adds list-level events to the inherited InputRecipientLayout callbacks, whose
     * onRecipientChanged is used after a country change.
     */
    interface Listener : InputRecipientLayout.Listener {
        fun onRecipientsSelected(recipients: List<Recipient>)
        fun onAddRecipient()
    }

    init {
        val view = inflate(context, R.layout.layout_summary_recipient_list_chooser, this)
        binding = LayoutSummaryRecipientListChooserBinding.bind(view).apply {
            recipientsCountryCodeCard.setOnClickListener {
                val activity = context.getAppCompatActivity()
                // The sheet opens only from a BaseActivity whose navigator has a payment
                // navigator; otherwise the tap does nothing.
                if (activity is BaseActivity &&
                    activity.navigator?.paymentNavigator != null
                ) {
                    // Copies the property into a local before the adapter is built, so the sheet
                    // marks the country that was current when it opened.
                    val currentCountryPhone = currentCountryPhone
                    val countryPhones =
                        DataManager.getInstance(context).enabledCountryPhones!!
                    val bottomSheetDialog = BottomSheetDialog(context)
                    val sheetView = LayoutInflater
                        .from(context)
                        .inflate(
                            R.layout.activity_registration_step_one_bottom_sheet,
                            null
                        )

                    val countryListView = sheetView.findViewById<RecyclerView>(R.id.countries_list)

                    // Short lists are sized to 66 dp per row so the sheet fits its content. For
                    // example, 3 countries give 198 dp, converted to pixels. With more than 5
                    // countries, the height from the layout is kept.
                    if (countryPhones.size <= 5) {
                        countryListView.layoutParams.height =
                            MappingManager.dpToPx((66 * countryPhones.size).toFloat())
                    }

                    countryListView.layoutManager = LinearLayoutManager(context)
                    countryListView.adapter = CountriesAdapter(
                        context,
                        countryPhones, currentCountryPhone,
                        object : CountriesAdapter.CountryListener {
                            override fun onCountrySelected(country: CountryPhone) {
                                // Only the first recipient takes the new country. If there are no
                                // recipients, the sheet is just dismissed.
                                val recipient = recipients.getOrNull(0)
                                if (recipient != null) {
                                    recipient.selectedCountryPhone = country
                                    listener?.onRecipientChanged(recipient)
                                    // Rebinding refreshes the prefix and flag text and stores the
                                    // new country as currentCountryPhone for the next opening.
                                    bindView()
                                }
                                bottomSheetDialog.dismiss()
                            }
                        })
                    bottomSheetDialog.setContentView(sheetView)
                    bottomSheetDialog.show()
                }
            }
            // Both add cards and both list cards share one action each. bindView shows only the
            // pair that suits the current recipients.
            recipientsAddCard1.setOnClickListener { listener?.onAddRecipient() }
            recipientsAddCard2.setOnClickListener { listener?.onAddRecipient() }
            recipientsListCard.setOnClickListener { listener?.onRecipientsSelected(recipients) }
            recipientsListDataCard.setOnClickListener { listener?.onRecipientsSelected(recipients) }
        }
        invokeAction = {
            listener?.onRecipientsSelected(recipients)
        }
        recipients = emptyList()
    }

    /**
     * recipients is a non-null list, so this is true only when it has no entries.
     */
    override fun isEmpty(): Boolean {
        return recipients.isNullOrEmpty()
    }

    override fun focusInput() {
        invokeAction?.invoke()
    }

    /**
     * The Boolean returned by the validator is ignored here.
     */
    override fun validate() {
        onValidateListener?.invoke()
    }

    fun setLabel(label: String) {
        binding.label.text = label
        // Both labels get the same text; bindView chooses which one is visible.
        binding.label2.text = label
    }

    /**
     * Callers must go through this method rather than set fields, because it is what triggers the
     * visibility pass.
     */
    fun setData(recipients: List<Recipient>?, transactionType: TransactionType?) {
        this.recipients = recipients ?: emptyList()
        this.transactionType = transactionType
        bindView()
    }

    /**
     * Each branch sets the visibility of the cards it uses, so a rebind with a different count
     * doesn't leave views from the previous state on screen. The defaults set just before the
     * branch show label and hide label2.
     */
    private fun bindView() {
        val data = recipients
        val transactionType = transactionType

        with(binding) {
            // Recipients with a picture come first
            val cleanedData = data.sortedBy { it.picture.isNullOrBlank() }

            // Normal states
            label.show()
            // The sort is stable, and false sorts before true. For example, [A without picture, B
            // with picture] becomes [B, A], and recipients of the same kind keep their order.
            label2.hide()

            // Views Visibility
            when (data.size) {
                1 -> {
                    val recipient = data[0]

                    // Display recipient image
                    recipientsChooserImage1.hide()
                    recipientsChooserImage2.hide()
                    // In the single case only the third slot is used, and it shows only when the
                    // recipient has a picture.
                    recipientsChooserImage3.isVisible = recipient.picture.isNullOrBlank().not()
                    recipientsChooserImage3.setRecipientImage(recipient)

                    // Display recipient name
                    recipientsChooserText.text = recipient.displayName

                    // Display country phone code
                    recipientsCountryCodeCard.isVisible = recipient.isDirectlyPayable()
                    // If the recipient has no selected country, the prefix text and
                    // currentCountryPhone keep their previous values.
                    recipient.selectedCountryPhone?.let {
                        recipientsCountryCode.text = " ${it.prefix} "
                        Picasso.get().load(it.flagURL).loadLeftDrawable(recipientsCountryCode)
                        currentCountryPhone = it
                    }

                    // Display recipient identifier, except for members
                    (recipient is MemberIdRecipient).let { isMember ->
                        if (isMember) {
                            recipientsChooserDataText.hide()
                        } else {
                            recipientsChooserDataText.show()
                            recipientsChooserDataText.text = recipient.recipientId
                        }
                    }

                    when {
                        // Phone number that is not a saved contact
                        recipient is PhoneRecipient && recipient !is ContactRecipient -> {
                            // A bare phone number swaps to the data card and the second label, and
                            // offers the second add card.
                            recipientsListCard.hide()
                            recipientsAddCard1.hide()

                            recipientsListDataCard.show()
                            recipientsAddCard2.show()

                            label.hide()
                            label2.show()
                        }
                        else -> {
                            // A favourite that cannot be paid directly, and any member, get the
                            // list card with the first add card. Other recipients get the list
                            // card together with the data card and second add card.
                            if (recipient.isFav && recipient.isDirectlyPayable().not()) {
                                recipientsListCard.show()
                                recipientsAddCard1.show()

                                recipientsListDataCard.hide()
                                recipientsAddCard2.hide()
                            } else if (recipient is MemberIdRecipient) {
                                recipientsListCard.show()
                                recipientsAddCard1.show()

                                recipientsListDataCard.hide()
                                recipientsAddCard2.hide()
                            } else {
                                recipientsListCard.show()
                                recipientsAddCard1.hide()

                                recipientsListDataCard.show()
                                recipientsAddCard2.show()
                            }
                        }
                    }
                    // This check runs after the layout choice above, so payments never show an add
                    // card, whatever the recipient type.
                    if (transactionType == TransactionType.PAYMENT) {
                        recipientsAddCard1.hide()
                        recipientsAddCard2.hide()
                    }
                }
                // With two recipients the count text replaces the name, and slots 2 and 3 show
                // them in the picture-first order.
                2 -> {
                    recipientsCountryCodeCard.hide()

                    recipientsListCard.show()
                    recipientsAddCard1.show()
                    recipientsListDataCard.hide()
                    recipientsAddCard2.hide()

                    recipientsChooserText.text = resources.getString(
                        com.jalbenex.core.R.string.summary_view_recipient_count,
                        data.size
                    )
                    recipientsChooserImage1.hide()
                    recipientsChooserImage2.show()
                    recipientsChooserImage2.setRecipientImage(cleanedData[0])
                    recipientsChooserImage3.show()
                    recipientsChooserImage3.setRecipientImage(cleanedData[1])
                }
                // Three recipients fill all three slots in picture-first order.
                3 -> {
                    recipientsCountryCodeCard.hide()

                    recipientsListCard.show()
                    recipientsAddCard1.show()
                    recipientsListDataCard.hide()
                    recipientsAddCard2.hide()

                    recipientsChooserText.text = resources.getString(
                        com.jalbenex.core.R.string.summary_view_recipient_count,
                        data.size
                    )
                    recipientsChooserImage1.show()
                    recipientsChooserImage1.setRecipientImage(cleanedData[0])
                    recipientsChooserImage2.show()
                    recipientsChooserImage2.setRecipientImage(cleanedData[1])
                    recipientsChooserImage3.show()
                    recipientsChooserImage3.setRecipientImage(cleanedData[2])
                }
                else -> {
                    recipientsCountryCodeCard.hide()

                    recipientsListCard.show()
                    recipientsAddCard1.show()
                    recipientsListDataCard.hide()
                    recipientsAddCard2.hide()

                    recipientsChooserText.text = resources.getString(
                        com.jalbenex.core.R.string.summary_view_recipient_count,
                        data.size
                    )

                    if (cleanedData.isEmpty()) {
                        // With no recipients, the image slots stay hidden.
                        recipientsChooserImage1.hide()
                        recipientsChooserImage2.hide()
                        recipientsChooserImage3.hide()
                    } else {
                        recipientsChooserImage1.show()
                        recipientsChooserImage1.setRecipientImage(cleanedData[0])
                        recipientsChooserImage2.show()
                        recipientsChooserImage2.setRecipientImage(cleanedData[1])
                        recipientsChooserImage3.show()
                        recipientsChooserImage3.setImageResource(R.drawable.ic_more_recipient)
                    }
                }
            }
        }
    }
}
