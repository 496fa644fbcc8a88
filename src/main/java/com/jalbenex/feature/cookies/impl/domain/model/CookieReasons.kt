/*
 * Fixed set of reason cards for the cookie settings screen. Each card is a singleton holding one
 * prebuilt CookieReasonItem, with its id taken from NativeHelper and its title and text taken from
 * string resources. The sealed hierarchy limits the set to four cases, so when checks can be
 * exhaustive.
 */
package com.jalbenex.feature.cookies.impl.domain.model

import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.feature.cookies.impl.R
import com.jalbenex.feature.cookies.impl.ui.adapter.CookieReasonItem
import app.strings.NativeHelper

sealed class CookieReasons {
  object Services : CookieReasons() {
      val reasonItem = CookieReasonItem(
          id = NativeHelper.getString(12752),
          title = R.string.cookie_settings_reason_1_title.styledOrPlain(),
          reason = R.string.cookie_settings_reason_1_text.styledOrPlain(),
      )
  }

  object ImproveApp : CookieReasons() {
      val reasonItem = CookieReasonItem(
          id = NativeHelper.getString(24676),
          title = R.string.cookie_settings_reason_2_title.styledOrPlain(),
          reason = R.string.cookie_settings_reason_2_text.styledOrPlain(),
      )
  }

  object Communication : CookieReasons() {

      val reasonItem = CookieReasonItem(
          id = NativeHelper.getString(5230),
          title = R.string.cookie_settings_reason_3_title.styledOrPlain(),
          reason = R.string.cookie_settings_reason_3_text.styledOrPlain(),
      )
  }

  /**
   * Only this reason sets isClickable to true. The other three keep the item's default.
   */
  object More : CookieReasons() {
      val reasonItem = CookieReasonItem(
          id = NativeHelper.getString(9926),
          title = R.string.cookie_settings_reason_4_title.styledOrPlain(),
          reason = R.string.cookie_settings_reason_4_text.styledOrPlain(),
          isClickable = true,
      )
  }
}
