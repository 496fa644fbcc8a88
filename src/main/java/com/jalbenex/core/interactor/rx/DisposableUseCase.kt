package com.jalbenex.core.interactor.rx

/**
 * A class that can be disposed
 */
interface DisposableUseCase {
  /**
   * Dispose the contents of the DisposableUseCase, preferably a no-op if already disposed.
   */
  fun dispose()
}
