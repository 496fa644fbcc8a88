/*
 * Describes one block of an account screen: its layout resource, a top margin in dp that defaults
 * to 16 and can be changed, and a floating-header flag. Subclasses override the typed hooks for
 * one ActiveAccount subtype; by default these do nothing or report the block as applicable. Each
 * Unchecked twin takes a plain ActiveAccount, casts it to T and forwards it to the typed hook, so
 * callers can hold binders of mixed types in one list.
 */
package com.jalbenex.feature.account.view.v2

import android.view.View
import androidx.annotation.LayoutRes
import com.jalbenex.feature.account.model.v2.account.ActiveAccount

public open class BlockViewBinder<T : ActiveAccount>(
    @LayoutRes public final val blockXmlRes: Int,
    public open var marginTopDp: Float = 16.0F,
    public final val isFloatingHeader: Boolean = false
) {
  public open fun bindView(
    view: View,
    account: T,
    activity: AccountActivity<*>
  ) {
  }

  public fun bindViewUnchecked(
    view: View,
    account: ActiveAccount,
    activity: AccountActivity<*>
  ) {
    // Any ClassCastException from the cast or from the typed call inside the try is rethrown as
    // IllegalArgumentException naming this binder, and other exceptions pass through unchanged.
    try {
      val castAccount: T = account as T
      bindView(view, castAccount, activity)
    } catch (ex: ClassCastException) {
      throw IllegalArgumentException("The binder $this has a cast issue", ex)
    }
  }

  public open fun isApplicable(account: T): Boolean = true

  public fun isApplicableUnchecked(account: ActiveAccount): Boolean {
    try {
      val castAccount: T = account as T
      return isApplicable(castAccount)
    } catch (ex: ClassCastException) {
      throw IllegalArgumentException("The binder $this has a cast issue", ex)
    }
  }

  public open fun bindAccount(account: T, activity: AccountActivity<*>) {
  }

  public fun bindAccountUnchecked(account: ActiveAccount, activity: AccountActivity<*>) {
    try {
      val castAccount: T = account as T
      bindAccount(castAccount, activity)
    } catch (ex: ClassCastException) {
      throw IllegalArgumentException("The binder $this has a cast issue", ex)
    }
  }

  public open fun onViewCreated(
    view: View,
    account: T,
    activity: AccountActivity<*>
  ) {
  }

  public fun onViewCreatedUnchecked(
    view: View,
    account: ActiveAccount,
    activity: AccountActivity<*>
  ) {
    try {
      val castAccount: T = account as T
      onViewCreated(view, castAccount, activity)
    } catch (ex: ClassCastException) {
      throw IllegalArgumentException("The binder $this has a cast issue", ex)
    }
  }
}
