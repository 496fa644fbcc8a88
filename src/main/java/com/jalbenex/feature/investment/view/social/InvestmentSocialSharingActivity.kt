/*
 * Offers two ways to share the user's portfolio: a QR code or a link. The QR button logs a QRCODE
 * share and opens the QR code screen, which fetches its own token. The link button asks the view
 * model for a following token. When followingTokenEvent delivers the connection id,
 * openShareMessage logs a LINK share and opens the system share sheet with a URL built from that
 * id. A scan button is added to the right side of the header toolbar and opens the QR scanner. If
 * the launch intent sets AUTO_GENERATE_SHARING_LINK to true, the link flow starts as soon as the
 * views are set up.
 */
package com.jalbenex.feature.investment.view.social

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.observeEvents
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.setOnDebouncedClick
import com.jalbenex.core.extension.shareTextDefaults
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.styleguide.button.IconButtonViewHolder
import com.jalbenex.feature.deeplink.api.Scheme
import com.jalbenex.feature.deeplink.api.SchemeUtils
import com.jalbenex.feature.investment.InvestmentNavigatorImpl
import com.jalbenex.feature.investment.impl.R
import com.jalbenex.feature.investment.impl.databinding.ActivityInvestSocialSharingBinding
import com.jalbenex.feature.investment.view.tracking.InvestTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InvestmentSocialSharingActivity : Hilt_InvestmentSocialSharingActivity() {

  @Inject lateinit var investmentNavigatorImpl: InvestmentNavigatorImpl
  @Inject lateinit var investTracker: InvestTracker
  @Inject lateinit var schemeUtils: SchemeUtils

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityInvestSocialSharingBinding.inflate(layoutInflater)
  }
  private val viewModel: InvestmentSocialSharingViewModel by viewModels()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    iniViews()
    // Each connection id emitted after a token request goes to openShareMessage.
    observeEvents(viewModel.followingTokenEvent, ::openShareMessage)
  }

  private fun iniViews() {
    val root = binding.root
    // Adds a QR code scan action to the right side of the header toolbar
    val holder = IconButtonViewHolder.create(
      root.context,
      root.findViewById<ViewGroup>(com.jalbenex.monolith.R.id.header_constraint_toolbar_actions_right)
    )
    // The scan icon goes in the bubble and is tinted with text_primary, and the separate icon view
    // is hidden, so only the bubble image shows.
    holder.bubble.setImageDrawable(root.context.getDrawableOrNull(R.drawable.qr_code_scan))
    holder.bubble.setColorFilter(root.context.getColorCompat(com.jalbenex.designsystem.R.color.text_primary))
    holder.icon.visibility = View.GONE
    root.rightToolbarActionIds
    val group = root.findViewById<LinearLayout>(com.jalbenex.monolith.R.id.header_constraint_toolbar_actions_right)
    holder.view.setOnClickListener { investmentNavigatorImpl.openSocialQrScan(this) }
    // An index of -1 appends the button after any actions already in the group.
    group.addView(holder.view, -1)
    group.show()
    holder.setVisible(true)

    binding.socialCallout.setOnUpgradeClickListener {
      openWebView(getString(R.string.invest_social_sharing_callout_know_more_url))
    }
    binding.socialQrCodeGenerate.setOnClickListener {
      // The QR share is logged here, before the navigation. The link share is logged only once the
      // token arrives, in openShareMessage.
      investTracker.trackSocialPortfolioShared(InvestTracker.SocialSharedReason.QRCODE)
      investmentNavigatorImpl.openSocialShareQrCode(this)
    }

    // The result of the request comes back through followingTokenEvent and not from this call.
    binding.socialLinkGenerate.setOnDebouncedClick { viewModel.requestFollowingToken() }

    if (intent.getBooleanExtra("AUTO_GENERATE_SHARING_LINK", false)) {
      // Simulated tap, so the auto-generate path runs the same debounced listener as a real tap.
      binding.socialLinkGenerate.performClick()
    }
  }

  private fun openShareMessage(connectionId: String) {
    investTracker.trackSocialPortfolioShared(InvestTracker.SocialSharedReason.LINK)
    val url = schemeUtils.buildUrl(
        this,
        Scheme.TRADING_SOCIAL_SHARING.schemeString,
        mapOf("connection_id" to connectionId)
    )
    // The URL is formatted into the share text resource, and the chooser gets its own title.
    shareTextDefaults(
        getString(R.string.invest_social_sharing_share_text_content, url),
        title = getString(R.string.invest_social_sharing_share_text_chooser_title)
    )
  }

  companion object
}
