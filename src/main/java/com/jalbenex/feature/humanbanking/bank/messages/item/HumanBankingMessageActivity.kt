/*
 * Shows one content card as a conversation-style message list, with an optional call-to-action
 * button, an optional reply button and a delete action in the toolbar. onCreate puts the injected
 * adapter into the RecyclerView and then picks the card source from the view model by the
 * ContentCardFlipping flag: selectedHumanCard when enabled, selectedCard otherwise. Each non-null
 * card that is collected is tracked as opened, rendered as an optional title row plus a message
 * row, and may reveal the buttons. The toolbar info icon becomes a trash button that tracks the
 * deletion, dismisses the selected card through the view model and closes the screen.
 */
package com.jalbenex.feature.humanbanking.bank.messages.item

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalbenex.core.R
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.show
import com.jalbenex.core.featureflipping.humanbanking.BrazeCardResponseFlipping
import com.jalbenex.core.featureflipping.humanbanking.ContentCardFlipping
import com.jalbenex.feature.humanbanking.bank.HumanBankingBankInternalNavigator
import com.jalbenex.feature.humanbanking.bank.conversation.HumanBankingConversationAdapter
import com.jalbenex.feature.humanbanking.bank.databinding.ActivityHumanBankingMessageBinding
import com.jalbenex.feature.humanbanking.bank.messages.HumanBankingMessageViewModel
import com.jalbenex.feature.humanbanking.bank.model.HumanBankingConversationMessageImpl
import com.jalbenex.feature.humanbanking.bank.model.toConversation
import com.jalbenex.feature.humanbanking.bank.tracking.HumanBankingBankInternalTracker
import com.jalbenex.mobileshared.feature.flipping.FlippingState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HumanBankingMessageActivity : Hilt_HumanBankingMessageActivity() {

    @Inject
    lateinit var flippingState: FlippingState

    @Inject
    lateinit var adapter: HumanBankingConversationAdapter

    @Inject
    lateinit var internalNavigator: HumanBankingBankInternalNavigator

    /**
     * Inflated on first access, which is the setContentView call in onCreate;
     * LazyThreadSafetyMode.NONE skips locking, so it must only be read on the main thread.
     */
    val binding: ActivityHumanBankingMessageBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHumanBankingMessageBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to this activity by viewModels(), so the selected card state survives configuration
     * changes while this flag field does not.
     */
    private val viewModel: HumanBankingMessageViewModel by viewModels()

    @Inject
    lateinit var tracker: HumanBankingBankInternalTracker

    /**
     * Only used in the selectedCard branch, so that tracking, markAsRead, logImpression and
     * syncBrazeCards run at most once per activity instance even if the card is emitted again.
     */
    private var impressionLogged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the lateinit fields during super.onCreate, so none of them can be read
        // before this call.
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        adapter.showSeeLess = false
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter

        // The flag is read once here to pick a branch, and read again in the delete handler, which
        // must look at the same card source.
        if (flippingState.isFeatureEnabled(ContentCardFlipping)) {
            // A null card is ignored and leaves the current list on screen; every non-null
            // emission rebuilds the list and tracks another open.
            collectOnStarted(viewModel.selectedHumanCard) { card ->
                card?.let {
                    tracker.trackHumanBankingContentCardOpened(it.id, it.title)

                    // The view model is asked to mark the card as read only while isVisible is
                    // false.
                    if (it.isVisible.not()) {
                        viewModel.markCardAsRead()
                    }

                    // The list mixes two item types, the raw title and a message built from the
                    // card, so the adapter has to accept both.
                    adapter.setItems(
                        listOf(
                            it.title,
                            HumanBankingConversationMessageImpl.fromDomainCard(it, this)
                        )
                    )

                    // The toolbar title stays empty because the card title is already shown as the
                    // first list item.
                    setToolbar(binding.toolbar.toolbar, "")

                    // The button is shown only for a non-blank category; its click tracks the
                    // click and notifies the view model before it opens the link.
                    if (it.category.isNotBlank()) {
                        binding.messageButton.apply { show() }.also { button ->
                            button.text = it.url

                            binding.messageButton.setOnClickListener { _ ->
                                tracker.trackHumanBankingContentCardClicked(it.id, it.title)

                                viewModel.clickContentCardCta()

                                // A web view opens only when tryHandleSchemeUrl returns false.
                                if (schemeNavigator.tryHandleSchemeUrl(this, it.category).not()) {
                                    this.openWebView(it.category)
                                }
                            }
                        }
                    }

                    // The reply button needs BrazeCardResponseFlipping in addition to
                    // ContentCardFlipping, and it asks for a new conversation built from this
                    // card.
                    if (flippingState.isFeatureEnabled(BrazeCardResponseFlipping)) {
                        binding.replyButton.apply { show() }.setOnClickListener { _ ->
                            internalNavigator.navigateToConversationReply(
                                context = this,
                                conversation = it.toConversation(),
                                lastMessage = HumanBankingConversationMessageImpl.fromDomainCard(it, this),
                                createConversation = true
                            ) {
                                navigator.humanBankingNavigator.openMessageList(this)
                            }
                        }
                    }
                }
            }
        } else {
            collectOnStarted(viewModel.selectedCard) { card ->
                card?.let {
                    if (impressionLogged.not()) {
                        impressionLogged = true
                        tracker.trackHumanBankingContentCardOpened(
                            it.id,
                            it.title?.resolve(binding.root.context).toString()
                        )

                        // Marking read, logging the impression and syncing cards all happen inside
                        // the impressionLogged guard, so they run only once.
                        it.markAsRead()
                        it.logImpression()
                        viewModel.syncBrazeCards()

                        val title = it.title

                        // Without a title the list holds only the message row.
                        if (title != null) {
                            adapter.setItems(
                                listOf(
                                    title.resolve(this),
                                    HumanBankingConversationMessageImpl.fromContentCard(it, this)
                                )
                            )
                        } else {
                            adapter.setItems(
                                listOf(
                                    HumanBankingConversationMessageImpl.fromContentCard(it, this)
                                )
                            )
                        }

                        setToolbar(binding.toolbar.toolbar, "")

                        // The click handler is attached only when imageUrl2 is not blank, and the
                        // button label is set only when buttonText is present.
                        if (it.imageUrl2.isNullOrBlank().not()) {
                            it.buttonText?.let { buttonText ->
                                binding.messageButton.apply { show() }.also { button ->
                                    button.text = buttonText.resolve(this).toString()
                                }
                            }

                            binding.messageButton.setOnClickListener { _ ->
                                it.logClick()

                                tracker.trackHumanBankingContentCardClicked(
                                    it.id,
                                    it.title?.resolve(binding.root.context).toString()
                                )

                                // openUriInWebView picks between opening imageUrl2 in a web view
                                // and passing it to scheme navigation.
                                if (it.openUriInWebView) {
                                    this.openWebView(it.imageUrl2)
                                } else {
                                    schemeNavigator.tryHandleSchemeUrl(this, it.imageUrl2)
                                }
                            }
                        }
                    }
                }
            }
        }

        binding.toolbar.toolbarInfo.setImageDrawable(
            this.getDrawableOrNull(R.drawable.ic_trash)
        )
        // Whichever card is current when tapped gets tracked; dismissal and finish run even when
        // the card is null.
        setInfoButtonVisible(true) {
            if (flippingState.isFeatureEnabled(ContentCardFlipping)) {
                viewModel.selectedHumanCard.value?.let {
                    tracker.trackHumanBankingContentCardDeleted(it.id, it.title)
                }
            } else {
                viewModel.selectedCard.value?.let {
                    tracker.trackHumanBankingContentCardDeleted(
                        it.id,
                        it.title?.resolve(binding.root.context).toString()
                    )
                }
            }

            viewModel.dismissSelectedCard()
            finish()
        }
    }
}
