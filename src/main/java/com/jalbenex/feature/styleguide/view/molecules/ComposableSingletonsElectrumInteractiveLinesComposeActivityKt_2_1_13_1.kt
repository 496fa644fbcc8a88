/*
 * Adapts a Context into a (Boolean?) -> Unit callback. Invoke ignores the Boolean, null included,
 * and always calls showRandomPraise through onClicked.
 */
package com.jalbenex.feature.styleguide.view.molecules

import android.content.Context
import com.jalbenex.designsystem.core.showRandomPraise

internal class ComposableSingletonsElectrumInteractiveLinesComposeActivityKt_2_1_13_1(
  context: Context,
) : (Boolean?) -> Unit {
  val context: Context = context

  public fun onClicked(it: Boolean?) {
    context.showRandomPraise()
  }

  public override fun invoke(p1: Boolean?): Unit {
    return onClicked(p1)
  }
}
