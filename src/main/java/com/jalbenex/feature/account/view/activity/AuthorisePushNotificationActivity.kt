/*
 * Asks the user to turn on push notifications with an activate button and a skip button. Either
 * answer records in preferences that the screen was shown and tracks the choice. On Android 13 and
 * above, activating requests the runtime notification permission and the screen finishes in that
 * request's callback. On older versions it opens the app's notification settings and finishes
 * right away. The background colour depends on the app config.
 */
package com.jalbenex.feature.account.view.activity

import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import com.jalbenex.core.appconfig.AppConfig
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.openAppNotificationSettings
import com.jalbenex.core.extension.requestNotificationPermission
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.account.view.tracking.AccountTracker
import com.jalbenex.feature.account.view.tracking.event.AuthorizePushNotificationTrackingEvent
import com.jalbenex.monolith.databinding.AuthorisePushNotificationActivityBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class AuthorisePushNotificationActivity : Hilt_AuthorisePushNotificationActivity() {

  private val binding by lazy(LazyThreadSafetyMode.NONE) {
    AuthorisePushNotificationActivityBinding.inflate(layoutInflater)
  }

  @Inject
  lateinit var appConfig: AppConfig

  @Inject
  lateinit var prefs: SharedPreferencesManager

  @Inject
  lateinit var accountTracker: AccountTracker

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    // The underline flag is OR-ed into the existing paint flags, so the flags the button already
    // has are kept.
    binding.negativeButton.setPaintFlags(
        binding.negativeButton.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG
    )

    binding.negativeButton.setOnClickListener { onSkipClicked(this) }

    binding.positiveButton.setOnClickListener { onActivateClicked(this) }

    if (appConfig.useNeutralBackground()) {
      binding.root.setBackgroundColor(getColorCompat(com.jalbenex.designsystem.R.color.background_neutral_z0))
    } else {
      binding.root.setBackgroundColor(getColorCompat(com.jalbenex.designsystem.R.color.background_highlight_z0))
    }
  }

  /**
   * The activity passed in is always this screen, from the click listener set in onCreate.
   */
  private fun onSkipClicked(activity: AuthorisePushNotificationActivity) {
    // Both handlers write the same key, so the screen counts as shown whichever button is pressed.
    prefs.putBoolean("PERMISSION_SCREEN_SHOWN_PREF", true)
    accountTracker.trackPushNotificationActivationAnswered(
        AuthorizePushNotificationTrackingEvent.PushNotificationActivationAnswered.PushNotificationAnswer.SKIPPED
    )
    activity.finish()
  }

  private fun onActivateClicked(activity: AuthorisePushNotificationActivity) {
    prefs.putBoolean("PERMISSION_SCREEN_SHOWN_PREF", true)
    accountTracker.trackPushNotificationActivationAnswered(
        AuthorizePushNotificationTrackingEvent.PushNotificationActivationAnswered.PushNotificationAnswer.ACTIVATED
    )
    // The runtime notification permission only exists from API 33 (TIRAMISU), so below that the
    // user is sent to settings instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        activity.requestNotificationPermission({ activity.finish() })
    else {
      activity.openAppNotificationSettings()
      // On older versions the screen finishes as soon as settings is launched, without waiting for
      // the user's choice there.
      activity.finish()
    }
  }

  public companion object
}
