/*
 * Shows a cookie consent popup at most about once a day, and opens the cookie settings and
 * registration screens through InlineActivityResult, turning their results into callbacks.
 * findCookiePopUp reads the last-shown timestamp from SharedPreferencesManager and calls
 * showCookiePopUp only when more than a day has passed. showCookiePopUp stores a new timestamp
 * before it builds the popup. The popup's settings button calls navigateToCookieSettings in
 * CurrentConnectedUser mode. Both launch methods report null or false for a null result, a non-OK
 * result or a failure.
 */
package com.jalbenex.feature.cookies.impl.ui

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.github.florent37.inlineactivityresult.InlineActivityResult
import com.github.florent37.inlineactivityresult.Result
import com.github.florent37.inlineactivityresult.callbacks.ActivityResultListener
import com.github.florent37.inlineactivityresult.request.RequestFabric
import com.jalbenex.core.extension.getAppCompatActivity
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.dialog.popup.LydiaPopup
import com.jalbenex.core.platform.view.dialog.popup.addDrawable
import com.jalbenex.core.platform.view.dialog.popup.addTitle
import com.jalbenex.core.platform.view.dialog.popup.button
import com.jalbenex.core.preferences.legacy.SharedPreferencesManager
import com.jalbenex.feature.cookies.api.domain.model.CookiePreferences
import com.jalbenex.feature.cookies.api.domain.model.CookieSettingsMode
import com.jalbenex.feature.cookies.api.ui.CookieNavigator
import com.jalbenex.feature.cookies.api.ui.CookiePopUp
import com.jalbenex.feature.cookies.api.ui.CookieRegisterResult
import com.jalbenex.feature.cookies.impl.R
import com.jalbenex.feature.cookies.impl.ui.activity.CookieRegistrationActivity
import com.jalbenex.feature.cookies.impl.ui.activity.CookieSettingsActivity
import app.strings.O
import org.jetbrains.anko.intentFor
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CookieNavigatorImpl @Inject constructor(
  private val preferences: SharedPreferencesManager
) : CookieNavigator {

  override fun findCookiePopUp(context: FragmentActivity, cancelable: Boolean): CookiePopUp? {
    // The -1 default for a popup never shown makes the elapsed time very large, so it shows. The
    // comparison is strict: if the popup was shown 23 hours ago, or exactly 24 hours ago, this
    // returns null.
    return if (System.currentTimeMillis() - preferences.getLong(LAST_POPUP_TIME, -1L) > TimeUnit.DAYS.toMillis(1)) {
      showCookiePopUp(context, cancelable)
    } else {
      null
    }
  }

  override fun showCookiePopUp(context: FragmentActivity, cancelable: Boolean): CookiePopUp {
    // The timestamp is saved even when the check below skips show(), so the one-day wait starts
    // either way.
    preferences.putLong(LAST_POPUP_TIME, System.currentTimeMillis())

    val popup = LydiaPopup.create(context, null).apply {
      dismissible = cancelable
      addDrawable(R.drawable.ic_cookie_alert, 60f)

      addTitle(
        R.string.cookie_hom_popup_title.styledOrPlain(),
        description = R.string.cookie_hom_popup_description.styledOrPlain()
      )

      // Opens settings with no result handler, then closes the popup.
      button(R.string.cookie_hom_popup_settings_button.styledOrPlain()) {
        navigateToCookieSettings(context, CookieSettingsMode.CurrentConnectedUser)
        dismiss()
      }
    }

    val activity = context.getAppCompatActivity()
    // A null activity passes this check. Only a finishing activity or a popup that is already
    // showing stops show().
    if (activity?.isFinishing != true && !popup.isShowing) {
      popup.show()
    }

    // The caller gets a handle that dismisses this popup instance, whether or not it was shown.
    return object : CookiePopUp {
      override fun dismiss() {
        popup.dismiss()
      }
    }
  }

  override fun navigateToCookieSettings(
    fragmentActivity: FragmentActivity,
    mode: CookieSettingsMode,
    resultHandler: ((CookiePreferences?) -> Unit)?
  ) {
    InlineActivityResult.startForResult(
      fragmentActivity,
      RequestFabric.create(fragmentActivity.intentFor<CookieSettingsActivity>(
        "params:mode" to mode
      ), null),
      object : ActivityResultListener {
        override fun onSuccess(result: Result?) {
          // Only a RESULT_OK result passes the CookiePreferences extra on, and that extra is null
          // when the result has no data.
          if (result != null && result.resultCode == Activity.RESULT_OK) {
            resultHandler?.invoke(result.data?.getParcelableExtra<CookiePreferences>(O.a(6261)))
          } else {
            resultHandler?.invoke(null)
          }
        }

        // A failure gives the same null as a cancel, so the caller cannot tell the two apart.
        override fun onFailed(result: Result?) {
          resultHandler?.invoke(null)
        }
      }
    )
  }

  /**
   * Sends the three flags as one Params extra under "PARAMS". Success is true only for RESULT_OK.
   */
  override fun navigateToRegistration(fragmentActivity: FragmentActivity, needCguAccept: Boolean, needFinishAuthenticate: Boolean, alreadySignedTcs: Boolean, resultHandler: CookieRegisterResult?) {
    InlineActivityResult.startForResult(
      fragmentActivity,
      RequestFabric.create(fragmentActivity.intentFor<CookieRegistrationActivity>(
        "PARAMS" to CookieRegistrationActivity.Params(needCguAccept, needFinishAuthenticate, alreadySignedTcs)
      ), null),
      object : ActivityResultListener {
        override fun onSuccess(result: Result?) {
          if (result != null && result.resultCode == Activity.RESULT_OK) {
            resultHandler?.onRegisterResult(true, result.data?.getParcelableExtra<CookiePreferences>(O.a(10386)))
          } else {
            resultHandler?.onRegisterResult(false, null)
          }
        }

        override fun onFailed(result: Result?) {
          resultHandler?.onRegisterResult(false, null)
        }
      }
    )
  }

  companion object {
    /**
     * The preference key that holds the epoch-millis time the popup was last shown.
     */
    private const val LAST_POPUP_TIME = "cookieLastPopupTime"
  }
}
