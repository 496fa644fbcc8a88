/*
 * Shows one gift card receipt, taken either as a parcel from the launching intent or fetched by
 * id, and wires its copy, PDF, share, archive and store-link actions. onCreate gets the receipt,
 * stores it in giftCardReceipt, and only then calls showReceipt and bindClickListeners, because
 * every listener reads that field. Archiving sets archived, which onBackPressed turns into a
 * RESULT_OK result. The card's background colour is taken from the loaded logo's palette. A sticky
 * bus event can send the user to an offer-end screen.
 */
package com.jalbenex.feature.giftcard.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette

import com.jalbenex.core.extension.removeSticky
import com.jalbenex.core.extension.showErrorDialog
import com.jalbenex.core.interactor.rx.Disposable
import com.jalbenex.core.platform.util.ClipboardUtil
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.PDFUtils
import com.jalbenex.core.platform.util.usecase.DownloadPdfFile
import com.jalbenex.core.util.DateUtil
import com.jalbenex.feature.giftcard.impl.R
import com.jalbenex.feature.giftcard.impl.databinding.ActivityGiftCardReceiptBinding
import com.jalbenex.feature.giftcard.model.GiftCardReceipt
import com.jalbenex.feature.giftcard.network.usecase.ArchiveGiftCard
import com.jalbenex.feature.giftcard.network.usecase.GetGiftCardById
import com.jalbenex.feature.lydiaoffer.model.event.OpenDiscoverLydiaOfferEvent
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AndroidEntryPoint
class GiftCardReceiptActivity : Hilt_GiftCardReceiptActivity() {

    /**
     * The use cases run asynchronously and report back through the success callback and, where one
     * is given, an onError callback.
     */
    @Inject
    @field:Disposable
    internal lateinit var archiveGiftCard: ArchiveGiftCard

    @Inject
    @field:Disposable
    internal lateinit var getGiftCardById: GetGiftCardById

    @Inject
    @field:Disposable
    internal lateinit var downloadPdfFile: DownloadPdfFile

    /**
     * Set once the receipt is available. Reading it before then throws, which is why the listeners
     * are bound only after it is assigned.
     */
    private lateinit var giftCardReceipt: GiftCardReceipt

    /**
     * The binding is only touched from the main thread, so the lazy value is created without
     * locking.
     */
    private val binding: ActivityGiftCardReceiptBinding by lazy(
        LazyThreadSafetyMode.NONE
    ) {
        ActivityGiftCardReceiptBinding.inflate(layoutInflater)
    }

    /**
     * Set only after a successful archive, so that leaving the screen reports RESULT_OK.
     */
    private var archived = false

    // Picasso holds its target weakly; this keeps the logo's target until the logo arrives.
    private var logoTarget: Target? = null

    override fun onBackPressed() {
        // After a purchase, back does not return to the purchase screens. It navigates home, opens
        // the gift card list on top, and closes this screen.
        if (intent.getBooleanExtra("PARAM_FROM_PURCHASE_FLOW", false)) {
            navigator.homeNavigator.navigateToHome(this)
            startActivity(Intent(this, GiftCardListActivity::class.java))
            finish()
        } else if (archived) {
            setResult(Activity.RESULT_OK)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    fun openUrl(url:String){
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // A receipt passed in the intent wins. Otherwise the receipt is loaded with
        // PARAM_GIFT_CARD_ID, and the buttons stay unbound until the load succeeds.
        if (intent.hasExtra("PARAM_GIFT_CARD_RECEIPT")) {
            giftCardReceipt = requireNotNull(intent.getParcelableExtra<GiftCardReceipt>("PARAM_GIFT_CARD_RECEIPT"))
            showReceipt(giftCardReceipt)
            bindClickListeners()
        } else {
            getGiftCardById.executeWithCallbacks(intent.getStringExtra("PARAM_GIFT_CARD_ID"), {
                giftCardReceipt = it
                showReceipt(it)
                bindClickListeners()
            })
        }

        if (intent.getBooleanExtra("PARAM_SHOW_PURCHASED_TOAST", false)) {
            Toast.makeText(
                this,
                getString(R.string.gift_card_receipt_purchased_toast),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow takes the same path as the back button, so the purchase-flow and
        // archived cases apply to it too.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun bindClickListeners() {
        binding.pdfButton.setOnClickListener {
            // The receipt's storeDescription is used as the PDF URL. When it is null the tap does
            // nothing.
            PDFUtils.openPdfUrl(this, giftCardReceipt.storeDescription ?: return@setOnClickListener)
        }

        binding.copyButton.setOnClickListener {
            ClipboardUtil.copyToClipboard(
                this,
                "gift_card_code",
                giftCardReceipt.illustration ?: return@setOnClickListener,
                R.string.gift_card_receipt_code_copied
            )
        }

        binding.shareButton.setOnClickListener {
            val url = giftCardReceipt.storeDescription ?: return@setOnClickListener

            // The loader is hidden on both success and error, so the button never stays in its
            // loading state after the download ends.
            binding.shareButton.showLoader()
            downloadPdfFile.executeWithCallbacks(DownloadPdfFile.Params(url), {
                binding.shareButton.hideLoader()
                PDFUtils.sharePdf(this, it)
            }, onError = {
                binding.shareButton.hideLoader()
                showErrorDialog()
            })
        }

        binding.giftCardReceiptArchiveButton.setOnClickListener {
            binding.giftCardReceiptArchiveButton.showLoader()
            // Only the success callback is given, so a failed archive leaves archived false.
            archiveGiftCard.executeWithCallbacks(giftCardReceipt.id, {
                binding.giftCardReceiptArchiveButton.hideLoader()
                archived = true
                onBackPressed()
            })
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showReceipt(giftCardReceipt: GiftCardReceipt) {
        //header
        binding.root.setHeaderTitle(
            getString(
                R.string.gift_card_buy_toolbar_title,
                giftCardReceipt.storeName
            )
        )
        // makeItScrollable needs a measured view. If layout is still pending, a one-shot listener
        // runs it after the first layout pass.
        if (binding.root.isLaidOut && !binding.root.isLayoutRequested) {
            binding.root.makeItScrollable(0, heroTitle = false)
        } else {
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so later layout changes do not call
                    // makeItScrollable again.
                    v.removeOnLayoutChangeListener(this)
                    binding.root.makeItScrollable(0, heroTitle = false)
                }
            })
        }

        binding.cardCode.text = giftCardReceipt.illustration
        // For a store-name match the full amount is shown. Otherwise it is converted with toInt,
        // so 25.90 would show as 25.
        if (giftCardReceipt.isStoreNameMatch) {
            binding.cardTitle.text =
                MappingManager.formatUserCurrency(this, giftCardReceipt.amountPaid)
        } else {
            binding.cardTitle.text =
                MappingManager.formatWholeUserCurrency(this, giftCardReceipt.amountPaid.toInt())
        }
        binding.giftCardReceiptCardDescription.text = getString(
            R.string.gift_card_buy_card_description,
            MappingManager.formatWholeUserCurrency(this, giftCardReceipt.discount)
        )
        // The discount line appears only when there is a positive discount and the store name does
        // not match. A discount of 0 hides it.
        binding.giftCardReceiptCardDescription.visibility =
            if (giftCardReceipt.discount > 0 && !giftCardReceipt.isStoreNameMatch) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Shipping
        val amazonInfo = if(giftCardReceipt.isStoreNameMatch){
            getString(
                R.string.gift_card_receipt_amazon_info,
                MappingManager.formatUserCurrency(this, giftCardReceipt.cashback)
            )
        } else{
            ""
        }

        val expirationText = giftCardReceipt.receiptDate?.let {
            getString(
                R.string.gift_card_receipt_expiration_date,
                DateUtil.formatDate(it)
            )
        }
        val shippingText = giftCardReceipt.shippingInfos ?: ""
        // Missing parts become empty strings, but the newline is always added. With no info, no
        // date and no shipping text, the field holds just "\n".
        binding.shippingInfo.text = amazonInfo+(expirationText ?: "")+"\n"+shippingText

        // Mentions
        giftCardReceipt.mentions?.let {
            // LinkMovementMethod makes anchors in the HTML mentions clickable. When mentions is
            // null the view keeps its layout text.
            binding.mentions.movementMethod = LinkMovementMethod.getInstance()
            binding.mentions.text = Html.fromHtml(it)
        }

        // Gift Card
        binding.card.setOnLongClickListener {
            // A long press on the card does the same thing as the copy button.
            binding.copyButton.performClick()
        }

        val logoUrl = giftCardReceipt.logo
        // Without a logo the card uses the text_primary colour and the logo view is hidden.
        if (logoUrl.isNullOrEmpty()) {
            binding.card.setCardBackgroundColor(
                ContextCompat.getColor(
                    this,
                    com.jalbenex.designsystem.R.color.text_primary
                )
            )
            binding.giftCardReceiptCardLogo.visibility = View.GONE
        } else {
            Picasso.get().load(logoUrl).into(object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom?) {
                    binding.giftCardReceiptCardLogo.setImageBitmap(bitmap)
                    // Palette runs asynchronously. The colour falls back from dark muted to
                    // vibrant to text_primary, and that result is the default for the light
                    // vibrant colour that is finally applied.
                    Palette.from(bitmap).generate { p ->
                        if (p != null) {
                            val color = p.getDarkMutedColor(
                                p.getVibrantColor(
                                    ContextCompat.getColor(
                                        this@GiftCardReceiptActivity,
                                        com.jalbenex.designsystem.R.color.text_primary
                                    )
                                )
                            )
                            binding.card.setCardBackgroundColor(p.getLightVibrantColor(color))
                        }
                    }
                }

                // On failure the card keeps its layout background and the logo view stays as it
                // was.
                override fun onBitmapFailed(pException: Exception?, errorDrawable: Drawable?) {}
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
            }.also { logoTarget = it })
        }

        // The purchased-date line is set only when validityDate is present.
        giftCardReceipt.validityDate?.let {
            binding.purchasedDate.text =
                getString(R.string.gift_card_receipt_purchased_date, DateUtil.formatDate(it))
        }

        // Archive
        if(giftCardReceipt.isUsed) {
            // A used card cannot be archived, so the button and its separator are hidden.
            binding.giftCardReceiptArchiveButton.visibility = View.GONE
            binding.giftCardReceiptConditionsSeparator.visibility = View.GONE
        }

        //Store Redirection
        if (giftCardReceipt.storeName == "Amazon.fr") {
            binding.giftCardReceiptStoreRedirectionButton.visibility = View.VISIBLE
            binding.giftCardReceiptStoreRedirectionButton.setOnClickListener {
                val url = getString(R.string.gift_card_receipt_amazon_url)
                openUrl(url)
            }
        }
    }

    /**
     * This handler is delivered sticky on the main thread. The event is consumed only when it
     * carries an end date, so an event without one stays sticky.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onOpenDiscoverLydiaOfferEvent(event: OpenDiscoverLydiaOfferEvent) {
        event.dateEnd?.let {
            navigator.lydiaOfferNavigator.navigateToOfferEnd(this, it)
            removeSticky(event)
        }
    }

    companion object
}
