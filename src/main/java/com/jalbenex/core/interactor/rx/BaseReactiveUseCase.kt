/*
 * Gives reactive use cases their two schedulers and one shared CompositeDisposable that holds
 * every subscription they start. Subclasses implement runUseCase to start work and write each
 * outcome into a MutableLiveData. executeLive makes a new LiveData on each call, while executeInto
 * fills a LiveData the caller already has and passes null params.
 */
package com.jalbenex.core.interactor.rx

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.result.Result
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

abstract class BaseReactiveUseCase<in P, R>(
  val ioScheduler: Scheduler,
  val postExecutionScheduler: Scheduler
) : DisposableUseCase {

  val disposables = CompositeDisposable()

  fun addDisposable(disposable: Disposable) {
    disposables.add(disposable)
  }

  fun clearDisposables() {
    // clear disposes the current subscriptions but leaves the container usable for new ones.
    if (!disposables.isDisposed) disposables.clear()
  }

  override fun dispose() {
    // After dispose, the container stays disposed, so any later addDisposable disposes its
    // argument at once.
    if (!disposables.isDisposed) disposables.dispose()
  }

  abstract fun runUseCase(params: P?, result: MutableLiveData<Result<R>>)

  fun executeLive(params: P?): LiveData<Result<R>> {
    val data = MutableLiveData<Result<R>>()
    runUseCase(params, data)
    return data
  }

  fun executeInto(result: MutableLiveData<Result<R>>) {
    runUseCase(null, result)
  }
}
