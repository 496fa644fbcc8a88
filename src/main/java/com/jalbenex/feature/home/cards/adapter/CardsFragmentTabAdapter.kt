/*
 * Renders the cards tab as one mixed RecyclerView list. Each item class is paired with a
 * ViewTypeBinder that inflates its layout and fills its view holder, and getPayloads hands all the
 * binders to RecyclerMultipleAdapter. User actions leave the adapter in two ways. Card events go
 * to CardsFragmentTabListener, and other clicks go to the listener found in clickListeners under
 * the item's class. Payment source changes are the only path that keeps state: a pick is stored in
 * pendingPaymentSources and is then applied or dropped by the next Idle or Error bind of that
 * card.
 */
package com.jalbenex.feature.home.cards.adapter

import android.view.View
import android.widget.Toast
import androidx.annotation.Keep
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.jalbenex.core.R as CoreR
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.holderContext
import com.jalbenex.core.extension.setDebouncedClick
import com.jalbenex.core.extension.show
import com.jalbenex.core.models.lydiacard.LydiaCardV2
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.feature.abtesting.domain.model.ABTestingKey
import com.jalbenex.feature.abtesting.ui.ABTestingState
import com.jalbenex.feature.giftcard.view.GiftCardListAdapter
import com.jalbenex.feature.home.cards.dao.CardEmptyState
import com.jalbenex.feature.home.cards.dao.CardEmptyStateDeeplinkType
import com.jalbenex.feature.home.cards.model.CardAction
import com.jalbenex.feature.home.cards.model.CardsShopsFragmentEmptyState
import com.jalbenex.feature.home.cards.model.GiftCardViewItem
import com.jalbenex.feature.home.cards.model.InternetCardViewItem
import com.jalbenex.feature.home.cards.model.InternetCardViewItemState
import com.jalbenex.feature.home.cards.model.PaymentSourceItemView
import com.jalbenex.feature.home.cards.model.PaymentSourceItemViewState
import com.jalbenex.feature.tracking.TrackingManager
import com.jalbenex.monolith.R
import com.jalbenex.monolith.databinding.IncludeEmptyStateBinding
import com.jalbenex.monolith.databinding.ItemAddInternetCardBinding
import com.jalbenex.monolith.databinding.ItemCardActionBinding
import com.jalbenex.monolith.databinding.ItemCardPaymentSourceBinding
import com.jalbenex.monolith.databinding.ItemCardsShopEmptyStateBinding
import com.jalbenex.monolith.databinding.ItemEmptyStateShopCardsBinding
import com.jalbenex.monolith.databinding.ItemInternetCardBinding
import com.jalbenex.monolith.databinding.ItemPcardHeaderBinding

/**
 * Gift card rows are filled by giftCardListAdapter's own bind code. The add-card button label
 * comes from abTestingState, and listener receives the card PAN actions and payment source picks.
 */
class CardsFragmentTabAdapter(
  private val listener: CardsFragmentTabListener,
  private val abTestingState: ABTestingState,
  private val giftCardListAdapter: GiftCardListAdapter,
) : RecyclerMultipleAdapter() {
  class AddCardPayWallButton(@StringRes val stringRes: Int, val type: LoyaltyCardType) {
    enum class LoyaltyCardType {
      GIFT_CARD, NONE
    }
  }

  /**
   * Item for pCardHeaderBinder, which shows title and description exactly as given.
   */
  class PCardHeader(
    val title: String,
    val description: String
  )

  /**
   * Item for addInternetCardBinder. userName is shown as the card owner text.
   */
  class AddInternetCard(
    val userName: String
  )

  class RouletteBanner
  class RouletteBannerClick

  /**
   * Holds no data. The class is the key for its click listener, and the bound instance itself is
   * passed back on click.
   */
  class EmptyStateShopCards

  /**
   * Implemented by the screen that owns the adapter. internetCardBinder calls onCardPanAction, and
   * paymentSourceBinder calls onPaymentSourceSelected with the picked source's means type code and
   * its label, the label arriving as emitterId.
   */
  interface CardsFragmentTabListener {
    fun onCardPanAction(card: LydiaCardV2, actionPan: InternetCardViewItemState.CardPanAction)
    fun onPaymentSourceSelected(card: LydiaCardV2, meansTypeCode: String, emitterId: String)
  }

  @Keep
  class PCardHeaderViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    val binding = ItemPcardHeaderBinding.bind(rootView)
  }

  @Keep
  class AddInternetCardViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    val binding = ItemAddInternetCardBinding.bind(rootView)
  }

  @Keep
  class InternetCardViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    val binding = ItemInternetCardBinding.bind(rootView)
  }

  @Keep
  class PaymentSourceViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    val binding = ItemCardPaymentSourceBinding.bind(rootView)
  }

  /**
   * Marker class with no data. It is the key under which the add-card click listener is looked up,
   * and a new instance is sent on every click.
   */
  class AddInternetCardAction

  @Keep
  class CardActionViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    val binding = ItemCardActionBinding.bind(rootView)
  }

  @Keep
  class CardsShopsEmptyStateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: ItemCardsShopEmptyStateBinding = ItemCardsShopEmptyStateBinding.bind(view)
  }

  @Keep
  class EmptyStateShopCardsViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    val binding = ItemEmptyStateShopCardsBinding.bind(rootView)
  }

  @Keep
  class EmptyStateTypeViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
    val binding = IncludeEmptyStateBinding.bind(rootView)
  }

  // Source picked by the user on a card's row, kept until that card's row is bound as Idle or Error.
  private val pendingPaymentSources = HashMap<LydiaCardV2, Pair<String, String>>()

  /**
   * Binds one card's payment source row. The row moves from Init, to loading after a pick, to Idle
   * or Error once the screen rebinds it with the result.
   */
  private val paymentSourceBinder =
    object : ViewTypeBinder<PaymentSourceItemView, PaymentSourceViewHolder>(
      R.layout.item_card_payment_source,
      false,
      PaymentSourcepaymentSourceBinderComparator
    ) {
      // The state decides how the pending pick is handled. Idle applies it and Error discards it.
      // Init only configures the view, and any pending pick stays stored.
      override fun onBindEntity(entity: PaymentSourceItemView, holder: PaymentSourceViewHolder) {
        when (val state = entity.state) {
          is PaymentSourceItemViewState.Idle -> {
            holder.binding.paymentSource.setLoadingState(false)
            // Idle copies the selection the user made on this card's row into entity.card, so later
            // Init and Error binds show it. toInt() throws if the means type code is not numeric.
            val selected = pendingPaymentSources.remove(entity.card)
            // Worked case: a pick stored as ("3", "X") gives emitterType 3 and emitterId "X". The
            // row is then preselected with "3" and "X".
            if (selected != null) {
              entity.card.emitterType = selected.first.toInt()
              // Without a pending selection, the source already stored in entity.card is shown.
              entity.card.emitterId = selected.second
            }
            holder.binding.paymentSource.preselectPaymentSource(
              entity.card.emitterType.toString(),
              entity.card.emitterId,
              0f
            )
            // The tracking event and the toast run only when the user picked a source.
            if (selected != null) {
              TrackingManager.getInstance(holder.holderContext())
                .trackEvent("changed_lcard_payment_source")
              Toast.makeText(
                  holder.holderContext(),
                  CoreR.string.lydia_card_payment_source_change_successful,
                  Toast.LENGTH_SHORT
              ).show()
            }
          }
          is PaymentSourceItemViewState.Error -> {
            // On failure the stored pick is dropped without being written to the card, so the row
            // falls back to the source the card already had.
            holder.binding.paymentSource.setLoadingState(false)
            pendingPaymentSources.remove(entity.card)
            holder.binding.paymentSource.preselectPaymentSource(
              entity.card.emitterType.toString(),
              entity.card.emitterId,
              0f
            )
          }
          is PaymentSourceItemViewState.Init -> {
            // Init turns off balance display, adding cards or accounts, and selection, and asks
            // for a refresh with a masked card number. Because it replaces params through copy,
            // the other fields keep their current values.
            holder.binding.paymentSource.params = holder.binding.paymentSource.params.copy(
              displayPaymentSourceBalance = false,
              canAddCreditCards = false,
              canAddBankAccounts = false,
              isSelectionEnabled = false,
              refreshPaymentSource = true,
              showMaskedCardNumber = true
            )
            holder.binding.paymentSource.preselectPaymentSource(
              entity.card.emitterType.toString(),
              entity.card.emitterId,
              0f
            )
          }
        }
        // Set on every bind in every state. The view is found by id inside the payment source
        // view, not through the binding.
        holder.binding.paymentSource.findViewById<View>(R.id.payment_source_root).background =
          holder.holderContext().getDrawableOrNull(CoreR.drawable.background_grey_05_ripple_blue_10_radius_6dp)

        // Both branches set alpha because holders are recycled. A row last bound for a suspended
        // card would otherwise stay at 0.5 for an active one.
        if (entity.card.isSuspended) {
          holder.binding.paymentSource.alpha = 0.5f
        } else {
          holder.binding.paymentSource.alpha = 1f
        }
        // Replaced on every bind so the lambda captures the current entity.card. The pick is
        // stored before the listener call, so a rebind that reaches Idle straight away still finds
        // it. The listener needs selectedPaymentSource and its label to be non-null, or the !!
        // throws. A second pick before the result arrives overwrites the first.
        holder.binding.paymentSource.onPaymentSourceSelectedListener = {
          holder.binding.paymentSource.setLoadingState(true)
          pendingPaymentSources[entity.card] =
            holder.binding.paymentSource.selectedPaymentSource!!.meansType.code to
              holder.binding.paymentSource.selectedPaymentSource!!.label!!
          listener.onPaymentSourceSelected(
            entity.card,
            holder.binding.paymentSource.selectedPaymentSource!!.meansType.code,
            holder.binding.paymentSource.selectedPaymentSource!!.label!!
          )
        }
      }
    }

  private val pCardHeaderBinder =
    object : ViewTypeBinder<PCardHeader, PCardHeaderViewHolder>(
      R.layout.item_pcard_header,
      false,
      PCardHeaderBinderComparator
    ) {
      // Sets both texts on every bind, so a recycled header never shows a previous header's text.
      override fun onBindEntity(entity: PCardHeader, holder: PCardHeaderViewHolder) {
        holder.binding.let {
          it.title.text = entity.title
          it.description.text = entity.description
        }
      }
    }

  /**
   * Binds an internet card. It shows the card details in Init state and applies the suspended look
   * in every state.
   */
  private val internetCardBinder =
    object : ViewTypeBinder<InternetCardViewItem, InternetCardViewHolder>(
      R.layout.item_internet_card,
      false,
      InternetCardBinderComparator
    ) {
      override fun onBindEntity(entity: InternetCardViewItem, holder: InternetCardViewHolder) {
        // In any state other than Init, the name, details and PAN listeners are left as they were
        // from the last bind of this holder. Only the suspension styling below runs.
        if (entity.state is InternetCardViewItemState.Init) {
          val card = entity.card
          holder.binding.nameCard.text = card.name
          holder.binding.cardDetailsLayout.setLydiaCardDetails(card, true)
          // The number listeners are set only for a card whose PAN this layout has not loaded, after
          // the number actions are shown again.
          if (holder.binding.cardDetailsLayout.isDifferentPanCard(card)) {
            holder.binding.cardDetailsLayout.setNumbersDisplayed()

            // Each listener captures this bind's card, so the PAN action is reported for the card
            // currently shown in the row.
            holder.binding.cardDetailsLayout.binding.displayNumbers.setOnClickListener {
              listener.onCardPanAction(card, InternetCardViewItemState.CardPanAction.DISPLAY_NUMBERS)
            }
            holder.binding.cardDetailsLayout.binding.copyNumbers.setOnClickListener {
              listener.onCardPanAction(card, InternetCardViewItemState.CardPanAction.COPY_NUMBERS)
            }
          }
        }

        // Runs after the Init block, so for a suspended card it overrides what was just set up.
        // The PAN is hidden and the number display is set to false, with the container dimmed to
        // 0.25.
        if (entity.card.isSuspended) {
          holder.binding.blockedStateIndicator.show()
          holder.binding.container.alpha = 0.25f
          holder.binding.cardDetailsLayout.hidePan()
          holder.binding.cardDetailsLayout.setNumbersDisplayed(false)
        } else {
          // The active branch only restores the indicator and the alpha. It does not touch the PAN
          // or the number display.
          holder.binding.blockedStateIndicator.hide()
          holder.binding.container.alpha = 1f
        }
      }
    }

  private val addInternetCardBinder =
    object : ViewTypeBinder<AddInternetCard, AddInternetCardViewHolder>(
      R.layout.item_add_internet_card,
      false,
      AddInternetCardBinderComparator
    ) {
      // Text, label and click handler are all reset on each bind.
      override fun onBindEntity(entity: AddInternetCard, holder: AddInternetCardViewHolder) {
        holder.binding.let {
          it.cardOwnerText.text = entity.userName
          // The button label depends on the internal card creation A/B test variant
          val buttonText = abTestingState.valueFor(ABTestingKey.INTERNAL_CARD_CREATION)
            .map(
              { CoreR.string.home_cards_add_internet_card_button_text_A },
              { CoreR.string.home_cards_add_internet_card_button_text_B }
            )
          // buttonText is a string resource id chosen by the A/B value mapping above, so setText
          // resolves it against the button's resources.
          it.button.setText(buttonText)
          // The click creates a new AddInternetCardAction. If no listener is registered under that
          // class, the safe call makes the click do nothing.
          it.button.setDebouncedClick {
            clickListeners.getListener<AddInternetCardAction>()?.onItemClick(AddInternetCardAction())
          }
        }
      }
    }

  private val emptyStateShopCardsBinder =
    object : ViewTypeBinder<EmptyStateShopCards, EmptyStateShopCardsViewHolder>(
      R.layout.item_empty_state_shop_cards,
      false,
      EmptyStateShopCardsBinderComparator
    ) {
      // Only the button click is bound, and the layout supplies all text.
      override fun onBindEntity(entity: EmptyStateShopCards, holder: EmptyStateShopCardsViewHolder) {
        holder.binding.let {
          it.actionButton.setOnClickListener {
            clickListeners.getListener<EmptyStateShopCards>()?.onItemClick(
              entity
            )
          }
        }
      }
    }

  /**
   * Uses GiftCardListAdapter's holder type with this adapter's item_gift_card layout, so the gift
   * card layout must match what that holder expects.
   */
  private val giftCardBinder = object : ViewTypeBinder<GiftCardViewItem, GiftCardListAdapter.GiftCardViewHolder>(
    R.layout.item_gift_card,
    false,
    GiftCardBinderComparator
  ) {
    override fun onBindEntity(entity: GiftCardViewItem, holder: GiftCardListAdapter.GiftCardViewHolder) {
      // Loaded shows the gift card through bindGiftCard. Shimmer shows the placeholder through
      // showGiftCardShimmer.
      when (val state = entity.state) {
        is GiftCardViewItem.GiftCardViewItemState.Loaded -> {
          giftCardListAdapter.bindGiftCard(holder, state.giftCard, false)
        }
        is GiftCardViewItem.GiftCardViewItemState.Shimmer -> {
          giftCardListAdapter.showGiftCardShimmer(holder)
        }
      }
    }
  }

  private val cardEmptyStateBinder =
    object : ViewTypeBinder<CardEmptyState, EmptyStateTypeViewHolder>(
      R.layout.include_empty_state,
      false,
      EmptyStateBinderComparator
    ) {
      // The description is always set. The title and the action are shown when present and hidden
      // when null.
      override fun onBindEntity(entity: CardEmptyState, holder: EmptyStateTypeViewHolder) {
        holder.binding.textView.text = holder.holderContext().getString(entity.description)

        entity.title?.let {
          holder.binding.includeEmptyStateTitle.show()
          holder.binding.includeEmptyStateTitle.setText(it)
        } ?: holder.binding.includeEmptyStateTitle.hide()

        entity.action?.let {
          holder.binding.includeEmptyStateAction.show()
          holder.binding.includeEmptyStateAction.text = holder.holderContext().getString(it)
          // The drawable goes in the start (left) slot of the action text, and the other three
          // slots are cleared.
          holder.binding.includeEmptyStateAction.setCompoundDrawablesWithIntrinsicBounds(
            holder.holderContext().getDrawableOrNull(entity.actionDrawable),
            null,
            null,
            null
          )
          // The click sends the whole CardEmptyState, not just the action id, to the listener
          // registered for CardEmptyState.
          holder.binding.includeEmptyStateAction.setOnClickListener {
            clickListeners.getListener<CardEmptyState>()?.onItemClick(
              entity
            )
          }
        } ?: holder.binding.includeEmptyStateAction.hide()

        // Both deeplink texts report to the same listener, keyed by CardEmptyStateDeeplinkType.
        // Each click passes its own deeplink, so the receiver tells them apart by value.
        entity.firstDeeplink?.let { deeplink ->
          holder.binding.firstDeeplinkText.let {
            it.show()
            it.setText(deeplink.textId)
            it.setOnClickListener {
              clickListeners.getListener<CardEmptyStateDeeplinkType>()?.onItemClick(
                deeplink
              )
            }
          }
        }

        entity.secondDeeplink?.let { deeplink ->
          holder.binding.secondDeeplinkText.let {
            it.show()
            it.setText(deeplink.textId)
            it.setOnClickListener {
              clickListeners.getListener<CardEmptyStateDeeplinkType>()?.onItemClick(
                deeplink
              )
            }
          }
        }
      }
    }

  /**
   * Binds a card action row. The subtitle is optional, and the switch is visible only when
   * canActivate is true.
   */
  private val cardActionBinder =
    object : ViewTypeBinder<CardAction, CardActionViewHolder>(
      R.layout.item_card_action,
      false,
      CardActionBinderComparator
    ) {
      override fun onBindEntity(entity: CardAction, holder: CardActionViewHolder) {
        holder.binding.let {
          // textStringId is resolved against the holder's context on every bind.
          it.text.text = holder.holderContext().getString(entity.textStringId)
          entity.subStringId?.let { subStringId ->
            it.subTitle.show()
            it.subTitle.text = holder.holderContext().getString(subStringId)
          } ?: it.subTitle.hide()
          // isVisible = false sets the switch to GONE, so it also takes up no space in the row.
          it.switchActivation.isVisible = entity.canActivate
        }
      }
    }

  private val cardsShopEmptyStateBinder =
    object : ViewTypeBinder<CardsShopsFragmentEmptyState, CardsShopsEmptyStateViewHolder>(
      R.layout.item_cards_shop_empty_state,
      false,
      CardsShopEmptyStateBinderComparator
    ) {
      // Texts are set only when their ids are non-null. A null id leaves the view's current text
      // unchanged.
      override fun onBindEntity(
        entity: CardsShopsFragmentEmptyState,
        holder: CardsShopsEmptyStateViewHolder
      ) {
        with(holder.binding) {
          entity.descriptionTextId?.let {
            description.text = holder.holderContext().getString(it)
          }
          entity.buttonTextId?.let {
            // button is itself a binding, so the label goes on its inner textView.
            button.textView.text = holder.holderContext().getString(it)
          }
        }
      }
    }


  /**
   * Returns every binder the adapter uses: the nine declared above plus
   * headerGrey50ItemButtonViewBinder and addBinder, which come from outside this class.
   */
  override fun getPayloads(): List<ViewTypeBinder<*, *>> =
    listOf(
      cardActionBinder,
      paymentSourceBinder,
      pCardHeaderBinder,
      headerGrey50ItemButtonViewBinder,
      internetCardBinder,
      addInternetCardBinder,
      emptyStateShopCardsBinder,
      giftCardBinder,
      cardEmptyStateBinder,
      cardsShopEmptyStateBinder,
      addBinder
    )
}

/**
 * Each comparator in this file follows one pattern. areItemsTheSame returns true for any two
 * entities of its type, so an old and a new entity of that type always count as the same item.
 * Whether the row changed is then decided only by equals in areContentsTheSame.
 */
private object EmptyStateShopCardsBinderComparator
  : RecyclerMultipleAdapter.ViewBinderEntityComparator<CardsFragmentTabAdapter.EmptyStateShopCards, Any> {
  override fun areItemsTheSame(oldEntity: CardsFragmentTabAdapter.EmptyStateShopCards, newEntity: CardsFragmentTabAdapter.EmptyStateShopCards): Boolean =
    true

  override fun areContentsTheSame(oldEntity: CardsFragmentTabAdapter.EmptyStateShopCards, newEntity: CardsFragmentTabAdapter.EmptyStateShopCards): Boolean =
    oldEntity == newEntity
}

/**
 * A gift card going from Shimmer to Loaded is therefore treated as a content change of the same
 * item, not a new item, whenever equals tells the two states apart.
 */
private object GiftCardBinderComparator
  : RecyclerMultipleAdapter.ViewBinderEntityComparator<GiftCardViewItem, Any> {
  override fun areItemsTheSame(oldEntity: GiftCardViewItem, newEntity: GiftCardViewItem): Boolean =
    true

  override fun areContentsTheSame(oldEntity: GiftCardViewItem, newEntity: GiftCardViewItem): Boolean =
    oldEntity == newEntity
}

private object PCardHeaderBinderComparator
  : RecyclerMultipleAdapter.ViewBinderEntityComparator<CardsFragmentTabAdapter.PCardHeader, Any> {
  override fun areItemsTheSame(oldEntity: CardsFragmentTabAdapter.PCardHeader, newEntity: CardsFragmentTabAdapter.PCardHeader): Boolean =
    true

  override fun areContentsTheSame(oldEntity: CardsFragmentTabAdapter.PCardHeader, newEntity: CardsFragmentTabAdapter.PCardHeader): Boolean =
    oldEntity == newEntity
}

/**
 * PaymentSourceItemView rows are compared by equals, so a change between Init, Idle and Error is
 * seen as a change only if equals tells the states apart.
 */
private object PaymentSourcepaymentSourceBinderComparator
  : RecyclerMultipleAdapter.ViewBinderEntityComparator<PaymentSourceItemView, Any> {
  override fun areItemsTheSame(oldEntity: PaymentSourceItemView, newEntity: PaymentSourceItemView): Boolean =
    true

  override fun areContentsTheSame(oldEntity: PaymentSourceItemView, newEntity: PaymentSourceItemView): Boolean =
    oldEntity == newEntity
}

/**
 * For internet cards, an Init item and a later item with a different state compare as the same
 * item. They differ in content only when equals tells them apart.
 */
private object InternetCardBinderComparator : RecyclerMultipleAdapter.ViewBinderEntityComparator<InternetCardViewItem, Any> {
  override fun areItemsTheSame(oldEntity: InternetCardViewItem, newEntity: InternetCardViewItem): Boolean =
    true

  override fun areContentsTheSame(oldEntity: InternetCardViewItem, newEntity: InternetCardViewItem) =
    (oldEntity == newEntity)
}

private object AddInternetCardBinderComparator
  : RecyclerMultipleAdapter.ViewBinderEntityComparator<CardsFragmentTabAdapter.AddInternetCard, Any> {
  override fun areItemsTheSame(oldEntity: CardsFragmentTabAdapter.AddInternetCard, newEntity: CardsFragmentTabAdapter.AddInternetCard): Boolean =
    true

  override fun areContentsTheSame(oldEntity: CardsFragmentTabAdapter.AddInternetCard, newEntity: CardsFragmentTabAdapter.AddInternetCard) =
    (oldEntity == newEntity)
}

private object EmptyStateBinderComparator
  : RecyclerMultipleAdapter.ViewBinderEntityComparator<CardEmptyState, Any> {
  override fun areItemsTheSame(oldEntity: CardEmptyState, newEntity: CardEmptyState): Boolean =
    true

  override fun areContentsTheSame(oldEntity: CardEmptyState, newEntity: CardEmptyState) =
    (oldEntity == newEntity)
}

private object CardsShopEmptyStateBinderComparator
  : RecyclerMultipleAdapter.ViewBinderEntityComparator<CardsShopsFragmentEmptyState, Any> {
  override fun areItemsTheSame(oldEntity: CardsShopsFragmentEmptyState, newEntity: CardsShopsFragmentEmptyState): Boolean =
    true

  override fun areContentsTheSame(oldEntity: CardsShopsFragmentEmptyState, newEntity: CardsShopsFragmentEmptyState): Boolean =
    oldEntity == newEntity
}

/**
 * Card action rows are compared by equals, so a change in textStringId, subStringId or canActivate
 * counts as a content change only if equals takes that field into account.
 */
private object CardActionBinderComparator : RecyclerMultipleAdapter.ViewBinderEntityComparator<CardAction, Any> {
  override fun areItemsTheSame(oldEntity: CardAction, newEntity: CardAction): Boolean = true

  /**
   * Returns the result of equals on the two entities. The second type argument, Any, is not used
   * in any method of this file.
   */
  override fun areContentsTheSame(oldEntity: CardAction, newEntity: CardAction): Boolean =
    oldEntity == newEntity
}

/** The click listener registered for [T] in [RecyclerMultipleAdapter.clickListeners], if any. */
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> HashMap<Class<*>, RecyclerMultipleAdapter.OnItemClickListener<*>>.getListener(): RecyclerMultipleAdapter.OnItemClickListener<T>? =
  get(T::class.java) as RecyclerMultipleAdapter.OnItemClickListener<T>?
