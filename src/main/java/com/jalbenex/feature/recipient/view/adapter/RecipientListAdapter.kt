/*
 * Builds a mixed recipient list in which each binder ties one model class to a layout, a view
 * holder and a pair of comparison lambdas, and getPayloads registers every binder with the
 * RecyclerMultipleAdapter base. The comparison lambdas tell the list when two entries are the same
 * row and when that row's content changed. Contact rows get extra binding through bindContact,
 * which picks a remote picture, then a local photo URI, then a default drawable. IBAN rows and the
 * bank empty state hand their binding to the injected IbansAdapter. The two pager view holders set
 * up the same peeking page transform when they are created.
 */
package com.jalbenex.feature.recipient.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.jalbenex.core.databinding.SimpleComposeViewItemBinding
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.loadImageUrl
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.iban.Iban
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.util.CircleTransform
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.core.platform.view.recycler.viewTypeBinder
import com.jalbenex.core.platform.view.section.CalloutView
import com.jalbenex.feature.account.view.adapter.binder.DefaultAccountViewItemListBinder
import com.jalbenex.feature.charity.api.domain.model.Charity
import com.jalbenex.feature.iban.view.adapter.IbansAdapter
import com.jalbenex.feature.legacy.ServiceActions
import com.jalbenex.feature.lydiacard.view.adapter.CardsAdapter
import com.jalbenex.feature.payment.model.recipient.Recipient
import com.jalbenex.feature.recipient.model.Callout
import com.jalbenex.feature.recipient.model.CashbackList
import com.jalbenex.feature.recipient.model.EmptyStateList
import com.jalbenex.feature.recipient.view.TransactionType
import com.jalbenex.feature.recipient.view.viewUtils.HorizontalMarginItemDecoration
import com.jalbenex.monolith.R
import com.squareup.picasso.Picasso
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

class RecipientListAdapter(
    internal val ibansAdapter: IbansAdapter
) : RecyclerMultipleAdapter() {

    var onRecipientSelected: ((recipient: Recipient) -> Unit)? = null
    var onAddClick: (() -> Unit)? = null

    /**
     * Lateinit, so reading it before a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transactionType: TransactionType

    /**
     * Two split-the-bill rows are the same item only when they are the same instance, and their
     * content always counts as unchanged, so only swapping in a new instance replaces the row.
     */
    private val splitTheBillBinder = viewTypeBinder<SplitTheBillButton, SplitTheBillViewHolder>(
        layout = R.layout.item_split_the_bill_button,
        rightAlignment = false,
        areItemTheSame = { left, right -> left === right },
        areContentTheSame = { _, _ -> true }
    )

    /**
     * The slug is the identity key, while content covers only name, image URL and description, so
     * a change to any other Charity field does not rebind the row.
     */
    private val charityBinder = viewTypeBinder<Charity, CharityViewHolder>(
        R.layout.item_charity_recipient,
        false,
        areItemTheSame = { left, right -> left.slug == right.slug },
        areContentTheSame = { left, right ->
            left.name == right.name &&
                    left.imageUrl == right.imageUrl &&
                    left.description == right.description
        }
    )

    /**
     * Any CharityTou matches any other, so the diff keeps a single row in place even when a new
     * instance is supplied.
     */
    private val charityTouBinder = viewTypeBinder<CharityTou, RecyclerView.ViewHolder>(
        R.layout.item_charity_tou_recipient,
        false,
        areItemTheSame = { _, _ -> true },
        areContentTheSame = { _, _ -> true }
    )

    private val cardBinder = viewTypeBinder<LydiaCardV2, CardsAdapter.CardViewHolder>(
        R.layout.item_card,
        false,
        areItemTheSame = { left, right -> left.id == right.id },
        areContentTheSame = { left, right -> left == right }
    )

    /**
     * Ids are compared only when both are non-null; otherwise full equality decides. For example,
     * ids "7" and null fall back to left == right, while "7" and "8" are different items even if
     * every other field matches.
     */
    private val contactBinder = viewTypeBinder<ContactViewItem, ContactViewHolder>(
        layout = R.layout.item_contact,
        rightAlignment = false,
        areItemTheSame = { left, right ->
            if (left.id != null && right.id != null) {
                left.id == right.id
            } else {
                left == right
            }
        },
        areContentTheSame = { left, right ->
            left == right
        },
        bindExtra = ::bindContact
    )

    /**
     * Every selected-contact entry counts as the same item, and content compares recipientId, so
     * changing the selected recipient updates one row in place rather than removing and inserting
     * it.
     */
    private val contactSelectedBinder = viewTypeBinder<Recipient, ContactSelectedViewHolder>(
        R.layout.item_contact_selected,
        false,
        areItemTheSame = { _, _ -> true },
        areContentTheSame = { oldItem, newItem -> oldItem.recipientId == newItem.recipientId }
    )

    private val displayContactButtonBinder = viewTypeBinder<DisplayContactButton, RecyclerView.ViewHolder>(
        layout = R.layout.fragment_recipients_list_display_contact_button,
        rightAlignment = false,
        areItemTheSame = { left, right -> left === right },
        areContentTheSame = { _, _ -> true }
    )

    /**
     * Inflates the shared compose item layout from core, and its holder reaches the views through
     * view binding rather than lookups.
     */
    private val showMoreFavoriteContactBinder = viewTypeBinder<ShowMoreFavoriteContactButton, ShowMoreFavoriteContactButtonViewHolder>(
        layout = com.jalbenex.core.R.layout.simple_compose_view_item,
        rightAlignment = false,
        areItemTheSame = { _, _ -> true },
        areContentTheSame = { _, _ -> true }
    )

    /**
     * No comparison lambdas are given, so viewTypeBinder's defaults apply, and binding reuses the
     * IbansAdapter logic so IBAN rows match that adapter's rows.
     */
    private val ibanBinder = viewTypeBinder<Iban, IbansAdapter.IbanViewHolder>(
        R.layout.item_iban,
        false,
        bindExtra = { data, holder ->
            ibansAdapter.bindBankAccountIban(data, holder)
        }
    )

    private val bankEmptyStateBinder = viewTypeBinder<IbansAdapter.BankEmptyState, IbansAdapter.BankIBANEmptyStateViewHolder>(
        layout = R.layout.item_iban_empty_state,
        rightAlignment = false,
        areItemTheSame = { _, _ -> true },
        areContentTheSame = { _, _ -> true },
        bindExtra = { entity, holder -> ibansAdapter.bindBankEmptyState(entity, holder) }
    )

    /**
     * The raw value is the identity key: two UnknownContact entries with the same value are the
     * same row.
     */
    private val unknownContactBinder = viewTypeBinder<UnknownContact, ContactViewHolder>(
        layout = R.layout.item_contact,
        rightAlignment = false,
        areItemTheSame = { left, right -> left.value == right.value },
        areContentTheSame = { left, right -> left == right }
    )

    /**
     * This binder, and the QR and donation binders below, reuse the contact layout and
     * ContactViewHolder; of the binders that use that layout, only contactBinder attaches
     * bindContact.
     */
    private val unknownContactShortCutBinder = viewTypeBinder<UnknownContactShortCut, ContactViewHolder>(
        layout = R.layout.item_contact,
        rightAlignment = false,
        areItemTheSame = { left, right -> left.textId == right.textId },
        areContentTheSame = { left, right -> left == right }
    )

    private val generateQrCodeBinder = viewTypeBinder<GenerateQrCode, ContactViewHolder>(
        layout = R.layout.item_contact,
        rightAlignment = false,
        areItemTheSame = { _, _ -> true },
        areContentTheSame = { _, _ -> true }
    )

    private val makeDonationBinder = viewTypeBinder<MakeDonation, ContactViewHolder>(
        layout = R.layout.item_contact,
        rightAlignment = false,
        areItemTheSame = { _, _ -> true },
        areContentTheSame = { _, _ -> true }
    )

    /**
     * Both lambdas return false, so every list update treats each callout as a new item and
     * rebinds it.
     */
    private val calloutBinder = viewTypeBinder<Callout, CalloutViewHolder>(
        layout = R.layout.item_callout,
        rightAlignment = false,
        areItemTheSame = { _, _ -> false },
        areContentTheSame = { _, _ -> false }
    )

    /**
     * Identity is used for both checks, so any new CashbackList instance is handled as a new row
     * even if its data is equal; the same holds for the empty state binder below.
     */
    private val cashbackBinder = viewTypeBinder<CashbackList, CashbackViewHolder>(
        layout = R.layout.fragment_recipients_list_cashback_item,
        rightAlignment = false,
        areItemTheSame = { left, right -> left === right },
        areContentTheSame = { left, right -> left === right }
    )

    private val emptyStateBinder = viewTypeBinder<EmptyStateList, EmptyStateViewHolder>(
        layout = R.layout.fragment_recipient_empty_state_item,
        rightAlignment = false,
        areItemTheSame = { left, right -> left === right },
        areContentTheSame = { left, right -> left === right }
    )

    /**
     * Lists 20 binders, each once. DefaultAccountViewItemListBinder is created anew on every call,
     * unlike the stored binder fields.
     */
    override fun getPayloads(): List<ViewTypeBinderPayload<*, *, *>> = listOf(
        charityBinder,
        charityTouBinder,
        cardBinder,
        contactBinder,
        contactSelectedBinder,
        displayContactButtonBinder,
        showMoreFavoriteContactBinder,
        DefaultAccountViewItemListBinder(),
        ibanBinder,
        bankEmptyStateBinder,
        headerGrey50ItemButtonViewBinder,
        unknownContactBinder,
        unknownContactShortCutBinder,
        generateQrCodeBinder,
        calloutBinder,
        cashbackBinder,
        emptyStateBinder,
        addBinder,
        splitTheBillBinder,
        makeDonationBinder
    )

    /**
     * Picks the contact picture by priority: the image URL first, then the local photo URI, then
     * the default drawable. It then hides both balls and sets the checkbox visibility.
     */
    internal fun bindContact(contactViewItem: ContactViewItem, holder: ContactViewHolder) {
        val context = holder.itemView.context
        holder.name.text = contactViewItem.name

        var pictureSet = false
        // A value starting with "http" is loaded as is. Any other value is treated as a relative
        // path: "abc" becomes the service base, then the GET_PHOTO service path, then "abc".
        contactViewItem.imgUrl?.let { imgUrl ->
            if (imgUrl.startsWith("http")) {
                holder.img.loadImageUrl(imgUrl)
            } else {
                holder.img.loadImageUrl("https://service.example/" + ServiceActions.GET_PHOTO.serviceUrl + imgUrl)
            }
            pictureSet = true
        }
        // Runs only when there is no image URL. Picasso loads the local photo URI with a circle
        // crop.
        if (!pictureSet) {
            contactViewItem.loadPhotoUri(context)?.let {
                Picasso.get()
                    .load(it)
                    .transform(CircleTransform())
                    .into(holder.img)
                pictureSet = true
            }
        }
        // Setting the default explicitly matters because holders are recycled; without it, a
        // contact with no picture could show the previous contact's image.
        if (!pictureSet) {
            holder.img.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.itemView.context,
                    com.jalbenex.core.R.drawable.default_user_picture
                )
            )
        }

        // Both balls are hidden for every contact bound here, whatever the contact's state.
        holder.ball1.hide()
        holder.ball2.hide()

        // The checkbox is shown and its state copied only for selectable contacts. It is hidden
        // for other contacts.
        if (contactViewItem.isSelectable) {
            holder.checkBox.show()
            holder.checkBox.isChecked = contactViewItem.isSelected
        } else {
            holder.checkBox.hide()
        }
    }

    class CharityTou

    class SplitTheBillButton

    class DisplayContactButton

    class ShowMoreFavoriteContactButton

    class FakeContact

    class UnknownContact(val value: String)

    class UnknownContactShortCut(@StringRes val textId: Int? = null)

    class GenerateQrCode(@StringRes val textId: Int? = null)

    class MakeDonation(@StringRes val textId: Int? = null)

    // ViewHolders

    @Keep
    class CashbackViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each lookup runs on first access and is then cached; the init block below reads
         * viewPager2, so that lookup happens while the holder is being built.
         */
        val root: ViewGroup by lazy {
            val root: ViewGroup = view.findViewById(R.id.itemRecipientsListCashbackFrameRoot)
            root
        }
        val viewPager2: ViewPager2 by lazy {
            val viewPager2: ViewPager2 = view.findViewById(R.id.recipientsListCashbackViewPager2)
            viewPager2
        }
        val dotsIndicator: WormDotsIndicator by lazy {
            val dotsIndicator: WormDotsIndicator =
                view.findViewById(R.id.itemRecipientsListCashbackDotsIndicator)
            dotsIndicator
        }

        /**
         * Keeping one offscreen page lets the neighbouring pages be laid out, so they can show at
         * the edges. The translation is 10dp + 35dp = 45dp in pixels, and it pulls the neighbours
         * inward by that much. The 30dp item decoration adds a horizontal margin around each page.
         */
        init {
            viewPager2.offscreenPageLimit = 1
            val pageTranslation =
                itemView.context.dpToPixelsInt(10) + itemView.context.dpToPixelsInt(35)
            viewPager2.setPageTransformer { page, position ->
                translatePage(
                    pageTranslation,
                    page,
                    position
                )
            }
            val itemDecoration =
                HorizontalMarginItemDecoration(
                    itemView.context.dpToPixelsInt(
                        30
                    )
                )
            viewPager2.addItemDecoration(itemDecoration)
        }

        /**
         * Shifts a page against its offset. At density 2, pageTranslation is 90px; position 1
         * gives -90px, position -0.5 gives 45px, and the centred page at 0 stays put.
         */
        private fun translatePage(pageTranslation: Int, page: View, position: Float) {
            page.translationX = -pageTranslation * (position)
        }
    }

    @Keep
    class EmptyStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val viewPager2: ViewPager2 by lazy {
            val viewPager2: ViewPager2 = view.findViewById(R.id.recipientsEmptyStateViewPager2)
            viewPager2
        }
        val dotsIndicator: WormDotsIndicator by lazy {
            val dotsIndicator: WormDotsIndicator =
                view.findViewById(R.id.recipientsEmptyStateDotsIndicator)
            dotsIndicator
        }

        /**
         * Same pager setup as CashbackViewHolder, with the same 45dp translation and 30dp margin,
         * so a change to one usually belongs in both.
         */
        init {
            viewPager2.offscreenPageLimit = 1
            val pageTranslation =
                itemView.context.dpToPixelsInt(10) + itemView.context.dpToPixelsInt(35)
            viewPager2.setPageTransformer { page, position ->
                translatePage(
                    pageTranslation,
                    page,
                    position
                )
            }
            val itemDecoration =
                HorizontalMarginItemDecoration(
                    itemView.context.dpToPixelsInt(
                        30
                    )
                )
            viewPager2.addItemDecoration(itemDecoration)
        }

        /**
         * Same formula as CashbackViewHolder.translatePage: translationX = -pageTranslation ×
         * position.
         */
        private fun translatePage(pageTranslation: Int, page: View, position: Float) {
            page.translationX = -pageTranslation * (position)
        }
    }

    @Keep
    class CharityViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The views are looked up on first access and then reused; all three ids must exist in
         * item_charity_recipient or the first access fails.
         */
        val img: ImageView by lazy {
            val img: ImageView = view.findViewById(R.id.charityRecipientImg)
            img
        }
        val name: TextView by lazy {
            val name: TextView = view.findViewById(R.id.charityRecipientName)
            name
        }
        val info: TextView by lazy {
            val info: TextView = view.findViewById(R.id.charityRecipientSubvention)
            info
        }
    }

    @Keep
    class SplitTheBillViewHolder(view: View) : RecyclerView.ViewHolder(view)

    @Keep
    class ShowMoreFavoriteContactButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binds right away in the constructor, so the compose view must be the layout's root view
         * as SimpleComposeViewItemBinding expects.
         */
        val binding: SimpleComposeViewItemBinding = SimpleComposeViewItemBinding.bind(itemView)
    }

    @Keep
    class ContactViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The ids here must exist in item_contact, which is shared by five binders; checkBox and
         * the balls are read on every bindContact call.
         */
        val name: TextView by lazy {
            val title: TextView = view.findViewById(R.id.itemContactName)
            title
        }
        val img: ImageView by lazy {
            val img: ImageView = view.findViewById(R.id.itemContactImg)
            img
        }
        val ball1: ImageView by lazy {
            val ball1: ImageView = view.findViewById(R.id.itemContactBall1)
            ball1
        }
        val ball2: ImageView by lazy {
            val ball2: ImageView = view.findViewById(R.id.itemContactBall2)
            ball2
        }
        val arrow: View by lazy {
            val arrow: View = view.findViewById(R.id.itemContactArrow)
            arrow
        }
        val checkBox: CheckBox by lazy {
            val checkBox: CheckBox = view.findViewById(R.id.itemContactCheckBox)
            checkBox
        }
    }

    @Keep
    class ContactSelectedViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Each local named view is not in scope inside its own initializer, so view.findViewById
         * there still refers to the constructor parameter.
         */
        val name: TextView by lazy {
            val view: TextView = view.findViewById(R.id.itemContactName)
            view
        }
        val data: TextView by lazy {
            val view: TextView = view.findViewById(R.id.itemContactData)
            view
        }
        val img: ImageView by lazy {
            val view: ImageView = view.findViewById(R.id.itemContactImg)
            view
        }
        val ball1: ImageView by lazy {
            val view: ImageView = view.findViewById(R.id.itemContactBall1)
            view
        }
        val ball2: ImageView by lazy {
            val view: ImageView = view.findViewById(R.id.itemContactBall2)
            view
        }
        /**
         * close is the root ViewGroup of the selected-contact layout, exposed as a plain View, so
         * the whole item can act as the close target.
         */
        val close: View by lazy {
            val view: ViewGroup = view.findViewById(R.id.itemContactSelectedRoot)
            view
        }
        val countryText: TextView by lazy {
            val view: TextView = view.findViewById(R.id.itemContactCountryText)
            view
        }
        val countryCard: View by lazy {
            val view: ViewGroup = view.findViewById(R.id.itemContactCountryCard)
            view
        }
    }

    @Keep
    class OtherViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * Looks up generic ids (title, description, icon); they are resolved lazily, so a layout
         * without them fails only on first access.
         */
        val title: TextView by lazy {
            val title: TextView = view.findViewById(R.id.title)
            title
        }
        val description: TextView by lazy {
            val title: TextView = view.findViewById(R.id.description)
            title
        }
        val icon: ImageView by lazy {
            val icon: ImageView = view.findViewById(R.id.icon)
            icon
        }
    }

    @Keep
    class CalloutViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The cast requires the root of item_callout to be a CalloutView; any other root throws
         * ClassCastException when the holder is created.
         */
        val calloutView: CalloutView = view as CalloutView
    }

    /**
     * Each constant supplies AddButton's stringRes from a core string resource, so the button
     * label comes from the enum value alone.
     */
    enum class RecipientsListAddButton(@StringRes override val stringRes: Int) : AddButton {
        ADD_VCARD(com.jalbenex.core.R.string.recipients_list_add_vcard),
        ADD_PCARD(com.jalbenex.core.R.string.recipients_list_add_pcard),
        ADD_ACCOUNT(com.jalbenex.core.R.string.recipients_list_add_account),
        ADD_MY_IBAN(com.jalbenex.core.R.string.recipients_list_add_my_iban),
        ADD_IBAN(com.jalbenex.core.R.string.recipients_list_add_iban),
        ADD_MONEY_POT(com.jalbenex.core.R.string.recipients_list_add_money_pot);

    }
}
