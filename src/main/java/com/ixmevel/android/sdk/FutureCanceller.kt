/*
 * Callback that cancels its task with interruption, whatever failure cause it receives.
 */
package com.ixmevel.android.sdk

import java.util.concurrent.FutureTask

class FutureCanceller(private val task: FutureTask<*>) : (Throwable) -> Unit {
  override fun invoke(cause: Throwable) {
    task.cancel(true)
  }
}
