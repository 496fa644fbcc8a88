/*
 * Shows a preview of an account and lets the user leave it, share its reload URL as plain text, or
 * go to the account's settings from the options menu. A stored flag links two steps: the help hint
 * next to the share action fades in on each screen build until the flag is set. Pressing share
 * sets that flag, and from then on the hint is hidden. The account comes from the launch intent
 * and is read only when a menu action first needs it.
 */
package com.jalbenex.feature.account.view.activity

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import com.jalbenex.feature.account.AccountNavigator
import com.jalbenex.feature.account.AccountSettingsNavigator
import com.jalbenex.feature.account.model.Account
import com.jalbenex.feature.account.model.v2.account.AccountV2
import com.jalbenex.feature.legacy.StorageOperations
import com.jalbenex.feature.tracking.TrackingManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AccountWebViewActivity : Hilt_AccountWebViewActivity() {

  override val isPhraseEnabled = false

  @Inject lateinit var accountSettingsNavigator: AccountSettingsNavigator

  @Inject lateinit var accountNavigator: AccountNavigator

  /**
   * The launch intent must carry an AccountV2 under this key, because the non-null cast throws if
   * the extra is missing or of another type.
   */
  val account: Account by lazy {
    (intent.getSerializableExtra(app.strings.O.a(9426)) as AccountV2).account
  }

  /**
   * This looks the view up on every access, so it only resolves after setContentView has set the
   * layout.
   */
  val helpMessageShare: View
    get() = findViewById(com.jalbenex.monolith.R.id.help_message_share)

  override fun onCreateOptionsMenu(menu: Menu): Boolean {
    menuInflater.inflate(com.jalbenex.core.R.menu.account_webview, menu)
    return true
  }

  override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
    android.R.id.home -> {
      finish()
      true
    }
    com.jalbenex.core.R.id.account_webview_menu_item_share -> {
      TrackingManager.getInstance(this).trackEvent("cagnotte_preview_shared")
      // Setting this flag makes every later setContentView hide the hint instead of animating it
      // in.
      StorageOperations.setFirstHelpShareAccountPageShown(this, true)
      val shareAnimation = AnimationUtils.loadAnimation(this, com.jalbenex.core.R.anim.animation_disappear)
      helpMessageShare.startAnimation(shareAnimation)
      val sharingIntent = Intent()
      sharingIntent.action = Intent.ACTION_SEND
      // The shared text is only the account's reload URL, so a receiving app gets a link and no
      // other account data.
      sharingIntent.putExtra(Intent.EXTRA_TEXT, account.reloadUrl)
      sharingIntent.type = "text/plain"
      startActivity(Intent.createChooser(sharingIntent, getString(com.jalbenex.core.R.string.share_btn)))
      true
    }
    com.jalbenex.core.R.id.account_webview_menu_item_edit -> {
      // The preview closes after opening settings, so pressing back from settings does not return
      // here.
      accountSettingsNavigator.openAccountCreated(this, account)
      finish()
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  override fun setContentView(layoutResID: Int) {
    // The layoutResID passed in is ignored, so any caller always gets the preview layout and the
    // hint logic below.
    super.setContentView(com.jalbenex.monolith.R.layout.activity_account_money_pot_preview)

    if (!StorageOperations.isFirstHelpShareAccountPageShown(this)) {
      val shareAnimation = AnimationUtils.loadAnimation(this, com.jalbenex.core.R.anim.animation_appear)
      // The hint starts to appear 500 ms after the layout is set.
      shareAnimation.startOffset = 500
      helpMessageShare.startAnimation(shareAnimation)
    } else {
      helpMessageShare.visibility = View.GONE
    }
  }
}
