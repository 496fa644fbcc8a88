/*
 * Shows a list of gift cards and tickets, driven by the view model's UI state. onCreate inflates
 * the binding, attaches the recycler adapter and observes uiState, and onUiState draws each
 * emitted state. While loading, it fills the list with placeholder rows. On success, it builds a
 * mixed item list and installs the click listener again, sending gift card, button and empty-state
 * taps to navigation and ticket taps to a bottom sheet with a QR code and a PDF link. A floating
 * compose button for buying gift cards is bound only when the success state's featureFlipping flag
 * is set.
 */
package com.jalbenex.feature.giftcard.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.zxing.BarcodeFormat
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.observe
import com.jalbenex.core.platform.util.PDFUtils
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.recycler.item.ButtonItem
import com.jalbenex.core.platform.view.recycler.item.HeaderItem
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButton
import com.jalbenex.designsystem.electrum.molecules.button.ElectrumButtonShape
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.jalbenex.feature.giftcard.GiftCardNavigator
import com.jalbenex.feature.giftcard.impl.R
import com.jalbenex.feature.giftcard.impl.databinding.ActivityGiftCardListBinding
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.giftcard.view.viewmodel.GiftCardViewModel
import com.jalbenex.feature.qrcode.domain.model.QRCodeEncoder
import com.jalbenex.feature.tickets.domain.model.Ticket
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GiftCardListActivity : Hilt_GiftCardListActivity() {

    private val viewModel: GiftCardViewModel by viewModels()

    @Inject
    lateinit var giftCardNavigator: GiftCardNavigator

    private val adapter = GiftCardListAdapterImpl()
    /**
     * The binding is inflated on first access, which happens in setContentView during onCreate.
     * NONE skips synchronization, so the binding must only be touched from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityGiftCardListBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initRecyclerView()

        // onUiState ignores any state other than Success or Loading, so the list keeps whatever it
        // last showed.
        observe(viewModel.uiState, ::onUiState)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 113 && resultCode == Activity.RESULT_OK) {
            viewModel.uiState.value.let { uiState ->
                val giftCards = (uiState as? GiftCardUIState.Success)?.giftCards ?: emptyList()
            }
        }
    }

    private fun initRecyclerView() {
        binding.root.recycler.layoutManager = LinearLayoutManager(this)
        binding.root.recycler.adapter = adapter
    }

    private fun onUiState(state: GiftCardUIState) {
        when (state) {
            is GiftCardUIState.Success -> {
                // This runs on every Success, so the click listener is replaced each time rather
                // than set once.
                initOnCLick()
                val items = mutableListOf<Any>()
                // The gift-card header appears only when there are no cards; when cards exist they
                // are added without a header. For 0 cards and 2 tickets the list is: header,
                // empty-state marker, tickets header, ticket, ticket (5 items).
                if (state.giftCards.isEmpty()) {
                    items += HeaderItem(
                        headerText = R.string.gift_card_list_header_gift_cards
                    )
                    items += GiftCardListAdapter.ViewType.EMPTY_STATE_GIFT_CARD
                } else {
                    items.addAll(state.giftCards)
                }
                if (state.tickets.isNotEmpty()) {
                    items += HeaderItem(
                        headerText = R.string.gift_card_list_header_tickets
                    )
                    items.addAll(state.tickets)
                }
                adapter.setItems(items)

                // Each Success with the flag set calls setContent again and replaces the previous
                // composition. A false flag does not remove a button that was already bound.
                if (state.featureFlipping) {
                    bindAddGiftCardButton()
                }
            }
            is GiftCardUIState.Loading -> showLoadingPlaceholders()
            else -> {}
        }
    }

    private fun initOnCLick() {
        adapter.setOnItemClickListener { _, item ->
            when (item) {
                is GiftCardReceipt -> {
                    // A receipt tap opens that receipt's screen, and the tapped item is passed
                    // along.
                    navigator.giftCardNavigator.navigateToGiftCardReceipt(this, item)
                }
                is ButtonItem -> {
                    navigator.giftCardNavigator.navigateToChooseAmount(
                        context = this,
                        reason = "tab_four",
                        source = "app"
                    )
                }
                is Ticket -> {
                    // The QR bitmap is encoded on the main thread when the ticket is tapped,
                    // before the sheet is built.
                    val qrCodeBitmap = QRCodeEncoder(
                        item.qrCodeUrl,
                        null,
                        "TEXT_TYPE",
                        BarcodeFormat.QR_CODE.toString(),
                        1000
                    ).encodeAsBitmap()
                    LydiaBottomSheet.create(this).apply {
                        addItem(LydiaDialogItem.Title(title = item.title))
                        // The image height is capped at 200dp, converted to pixels for the current
                        // screen density.
                        addItem(
                            LydiaDialogItem.Image(
                                bitmap = qrCodeBitmap,
                                heightMax = this@GiftCardListActivity.dpToPixels(200f).toInt(),
                                backgroundColor = com.jalbenex.designsystem.R.color.background_neutral_z0
                            )
                        )
                        addItem(
                            LydiaDialogItem.Button(
                                stringId = com.jalbenex.core.R.string.consult_pdf_ticket
                            ).apply {
                                // The ticket's PDF URL is opened only when the user taps the
                                // sheet's button.
                                setClickListener {
                                    PDFUtils.openPdfUrl(this@GiftCardListActivity, item.pdfUrl)
                                }
                            }
                        )
                        show()
                    }
                }
                // The empty-state marker is an enum constant, matched by equality rather than by
                // type, so tapping the empty placeholder starts the buy flow with only a context.
                GiftCardListAdapter.ViewType.EMPTY_STATE_GIFT_CARD -> {
                    navigator.giftCardNavigator.navigateToChooseAmount(
                        context = this
                    )
                }
                else -> {}
            }
        }
    }

    // Fills the visible height of the list with placeholder rows
    private fun showLoadingPlaceholders() {
        // Posting runs the work after layout, when the recycler's height has been measured. Before
        // layout the height can still be 0, which would give no rows.
        binding.root.recycler.post {
            val itemHeight = dpToPixels(80f)
            // The quotient is truncated, so a 1000px list with 200px rows gives 5 rows, and so
            // does an 1100px list. Each row is a distinct plain Any.
            val count = (binding.root.recycler.height / itemHeight).toInt()
            adapter.setItems((0 until count).map { Any() })
        }
    }

    private fun bindAddGiftCardButton() {
        binding.addGiftCard.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, which ties
            // it to the activity rather than to the view leaving the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ElectrumTheme {
                    ElectrumButton(
                        shape = ElectrumButtonShape.Floating,
                        text = stringResource(id = R.string.account_settings_gift_cards_buy),
                        onClick = {
                            giftCardNavigator.navigateToChooseAmount(
                                this@GiftCardListActivity
                            )
                        }
                    )
                }
            }
        }
    }
}
