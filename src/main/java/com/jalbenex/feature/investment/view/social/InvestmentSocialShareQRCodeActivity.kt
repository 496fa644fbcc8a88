/*
 * Shows a scannable QR code that encodes a social-sharing URL, on a screen with its brightness
 * raised to the maximum. onCreate saves the window brightness, sets it to full, then asks the view
 * model for a following token. When followingTokenEvent delivers a connection id, initQRCode hides
 * the loader, builds the URL from it and draws the encoded bitmap. onDestroy puts back the saved
 * brightness. Tapping the root view or pressing back closes the screen with the shared-element
 * exit transition.
 */
package com.jalbenex.feature.investment.view.social

import android.os.Bundle
import androidx.activity.viewModels
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.show
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeUtils
import com.jalbenex.feature.investment.impl.databinding.ActivityInvestSocialShareQrCodeBinding
import com.jalbenex.feature.qrcode.domain.model.QRCodeEncoder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvestmentSocialShareQRCodeActivity : Hilt_InvestmentSocialShareQRCodeActivity() {
  @Inject lateinit var schemeUtils: SchemeUtils

  private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityInvestSocialShareQrCodeBinding.inflate(layoutInflater) }
  private val viewModel: InvestmentSocialSharingViewModel by viewModels()

  /**
   * Window brightness saved in onCreate so onDestroy can restore it.
   */
  private var originalBrightness: Float = 0F

  override fun onBackPressed() = supportFinishAfterTransition()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    // Set brightness to maximum while this screen is shown
    window.attributes = window.attributes.apply {
      originalBrightness = screenBrightness
      screenBrightness = 1F
    }

    binding.activityInvestSocialShareQrCode.setOnClickListener { supportFinishAfterTransition() }

    // Each connection id delivered by followingTokenEvent is rendered as a QR code by initQRCode.
    observeEvents(viewModel.followingTokenEvent, ::initQRCode)

    viewModel.requestFollowingToken()
  }

  private fun initQRCode(connectionId: String) {
    binding.qrCodeLoading.hide()
    // The URL uses the TRADING_SOCIAL_SHARING scheme with the token as the connection_id
    // parameter, the same URL the link-sharing screen sends.
    val encoder = QRCodeEncoder(
      schemeUtils.buildUrl(
        this,
        Scheme.TRADING_SOCIAL_SHARING.schemeString,
        mapOf("connection_id" to connectionId)
      ),
      null,
      "TEXT_TYPE",
      BarcodeFormat.QR_CODE.toString(),
      300
    )

    try {
      binding.qrCodeImage.show()
      binding.qrCodeImage.setImageBitmap(encoder.encodeAsBitmap())
    } catch (e: WriterException) {
      e.printStackTrace()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // Reset original brightness
    window.attributes = window.attributes.also {
      it.screenBrightness = originalBrightness
    }
  }
}
