/*
 * Holds one shared composable lambda that draws the ShowAuthentication sample by calling the
 * content method of the $1 object.
 */
package com.jalbenex.feature.onetimepassword.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$OneTimePasswordAuthenticationScreenKt` {
  @JvmField
  val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(
      -1350876885, false, @Composable {
    `ComposableSingletons$OneTimePasswordAuthenticationScreenKt$1`.content()
  }) as Function2<Composer, Int, Unit>
}
