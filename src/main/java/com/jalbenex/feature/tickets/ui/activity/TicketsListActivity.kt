/*
 * Lists tickets, and a tap on a loaded ticket opens a bottom sheet with its QR code and a button
 * for its PDF. onCreate inflates the binding, sets the recycler's adapter and click listener, then
 * subscribes to the view model's ticketItems. Each list it emits replaces the adapter contents and
 * toggles the empty-state texts. Loading is requested only after the recycler has been laid out,
 * because the number of tickets asked for comes from its measured height.
 */
package com.jalbenex.feature.tickets.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.zxing.BarcodeFormat
import com.jalbenex.core.R
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observe
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.PDFUtils
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.dialog.LydiaDialogItem
import com.jalbenex.core.platform.view.dialog.bottomsheet.addImage
import com.jalbenex.core.platform.view.dialog.bottomsheet.addTitle
import com.jalbenex.core.platform.view.dialog.bottomsheet.LydiaBottomSheet
import com.jalbenex.core.platform.view.recycler.RecyclerMultipleAdapter
import com.jalbenex.designsystem.R as DesignR
import com.jalbenex.feature.giftcard.view.GiftCardListAdapter
import com.jalbenex.feature.qrcode.domain.model.QRCodeEncoder
import com.jalbenex.feature.tickets.impl.databinding.ActivityTicketsListBinding
import com.jalbenex.feature.tickets.ui.adapter.TicketsListAdapter
import com.jalbenex.feature.tickets.ui.viewmodel.TicketsListViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.strings.O
import javax.inject.Inject

@AndroidEntryPoint
internal class TicketsListActivity : Hilt_TicketsListActivity() {

    @Inject
    lateinit var giftCardListAdapter: GiftCardListAdapter

    private val viewModel by viewModels<TicketsListViewModel>()

    /**
     * Lazy, so the lateinit giftCardListAdapter is read only on first use in initRecyclerView,
     * after super.onCreate has run Hilt injection; an earlier read would throw
     * UninitializedPropertyAccessException.
     */
    private val adapter by lazy { TicketsListAdapter(giftCardListAdapter = giftCardListAdapter) }
    /**
     * No synchronization, since the binding is only touched from main-thread callbacks in this
     * class.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityTicketsListBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        initRecyclerView()
        observe(viewModel.ticketItems, ::handleTickets)
        // Posting defers the height read until after the first layout pass, when it is no longer
        // zero. The division is truncated, so a partial row is not counted: a list 800 px high
        // with 80 dp equal to 160 px at density 2 gives 5.
        binding.header.recycler.post {
            // Number of rows that fit in the visible list height
            val count = (binding.root.recycler.height / dpToPixels(80f)).toInt()
            viewModel.loadTickets(count)
        }
    }

    /**
     * Each emission replaces the whole list, and the empty-state title and description are visible
     * only when the list has no items.
     */
    private fun handleTickets(items: List<TicketsListAdapter.TicketViewItem>) {
        adapter.setItems(items)
        if (items.isEmpty()) {
            binding.titleEmptyState.show()
            binding.descriptionEmptyState.show()
        } else {
            binding.titleEmptyState.hide()
            binding.descriptionEmptyState.hide()
        }
    }

    private fun initRecyclerView() {
        binding.header.recycler.layoutManager = LinearLayoutManager(this)
        binding.header.recycler.adapter = adapter
        // The listener is keyed by TicketViewItem's class. Only Loaded items open the sheet, and
        // any other item type does nothing on click.
        adapter.clickListeners[TicketsListAdapter.TicketViewItem::class.java] =
            RecyclerMultipleAdapter.OnItemClickListener<Any> {
                val item = it as TicketsListAdapter.TicketViewItem
                if (item is TicketsListAdapter.TicketViewItem.Loaded) {
                    val ticket = item.ticketImpl
                    val qrCodeEncoder = QRCodeEncoder(
                        ticket.qrCodeUrl,
                        null,
                        O.a(20317),
                        BarcodeFormat.QR_CODE.toString(),
                        1000
                    )
                    // The QR bitmap is rebuilt on the main thread at each tap, from the ticket's
                    // qrCodeUrl.
                    val qrCodeImage = qrCodeEncoder.encodeAsBitmap()
                    LydiaBottomSheet.create(this).apply {
                        addTitle(StringOrRes.ofText(ticket.title))
                        addImage(
                            qrCodeImage,
                            heightMax = this@TicketsListActivity.dpToPixels(200f).toInt(),
                            backgroundColor = DesignR.color.background_neutral_z0
                        )
                        // The label is resolved from a string resource, and tapping the button
                        // opens the ticket's pdfUrl through PDFUtils.
                        addItem(
                            LydiaDialogItem.Button(
                                StringOrRes.of(R.string.consult_pdf_ticket).resolve(context),
                                true,
                                17,
                                false,
                                null,
                                null,
                                null
                            ).setOnClick {
                                PDFUtils.openPdfUrl(this@TicketsListActivity, url = ticket.pdfUrl)
                            }
                        )
                    }.takeIf { getAppCompatActivity()?.isFinishing != true }?.show()
                }
            }
    }

}
