/*
 * Future callback that does nothing, for callers that require one.
 */
package com.ixmevel.android.sdk

import java.util.concurrent.Future

object FutureNoOp : (Future<*>) -> Unit {
  override fun invoke(future: Future<*>) {}
}
