/*
 * Holds one shared composable lambda that draws the no-password screen by calling the content
 * method of the $1 object.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$OneTimePasswordNoPasswordScreenKt` {
  /**
   * Created once when the object loads, with a fixed key and tracking off. It is cast to Function2
   * and exposed as a plain field.
   */
  @JvmField
  val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1109326805, false, @Composable {
    `ComposableSingletons$OneTimePasswordNoPasswordScreenKt$1`.content()
  }) as Function2<Composer, Int, Unit>
}
