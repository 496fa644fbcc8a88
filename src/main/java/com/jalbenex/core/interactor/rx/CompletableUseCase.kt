/*
 * Runs a Completable built by the subclass, subscribing on ioScheduler and delivering results on
 * postExecutionScheduler. Each execute variant ends in executeWithHandlers, which wraps the
 * handlers in a DisposableCompletableObserver and passes it to subscribeObserver.
 * subscribeObserver registers the subscription with the shared disposables. runUseCase turns
 * completion into Success(Unit) and failure into Error in the given LiveData.
 */
package com.jalbenex.core.interactor.rx

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.result.Result
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

abstract class CompletableUseCase<in Params>(
  ioScheduler: Scheduler = Schedulers.io(),
  postExecutionScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseReactiveUseCase<Params, Unit>(ioScheduler, postExecutionScheduler) {

  override fun runUseCase(params: Params?, result: MutableLiveData<Result<Unit>>) {
    executeWithCallbacks(params, {
      result.value = Result.Success(Unit)
    }, {
      result.value = Result.Error(it as Exception)
    })
  }

  fun execute(params: Params? = null) {
    executeWithComplete(params, null)
  }

  fun executeWithComplete(
    params: Params? = null,
    onComplete: Runnable? = null
  ) {
    return executeWithHandlers(params, onComplete, null)
  }

  fun executeWithHandlers(
    params: Params? = null,
    onComplete: Runnable? = null,
    onError: Consumer<Throwable>? = null
  ) {
    subscribeObserver(params, object : DisposableCompletableObserver() {
      override fun onComplete() {
        onComplete?.run()
      }

      override fun onError(e: Throwable) {
        // With no onError consumer, the safe call yields null and the error is only printed.
        onError?.accept(e) ?: e.printStackTrace()
      }
    })
  }

  fun executeWithCallbacks(
    params: Params? = null,
    onComplete: (() -> Unit)? = null,
    onError: ((Throwable) -> Unit)? = null,
    onSuccess: (() -> Unit)? = null
  ) {
    executeWithHandlers(params, {
      // One completion signal runs onComplete first and then onSuccess.
      runOnComplete(onComplete)
      runOnComplete(onSuccess)
    }, {
      // A lambda is always passed here, so the printStackTrace fallback is never reached, even
      // when onError is null.
      runOnError(onError, it)
    })
  }

  /**
   * Works like executeWithCallbacks without onSuccess, but its callbacks default to empty lambdas
   * instead of null.
   */
  fun invokeWithCallbacks(
    params: Params? = null,
    onComplete: (() -> Unit)? = {},
    onError: ((Throwable) -> Unit)? = {}
  ) {
    executeWithHandlers(params, {
      runOnCompleteAlt(onComplete)
    }, {
      runOnErrorAlt(onError, it)
    })
  }

  private fun runOnComplete(onComplete: (() -> Unit)?) {
    onComplete?.invoke()
  }

  private fun runOnError(onError: ((Throwable) -> Unit)?, e: Throwable) {
    onError?.invoke(e)
  }

  private fun runOnCompleteAlt(onComplete: (() -> Unit)?) {
    onComplete?.invoke()
  }

  private fun runOnErrorAlt(onError: ((Throwable) -> Unit)?, e: Throwable) {
    onError?.invoke(e)
  }

  fun subscribeObserver(params: Params?, observer: DisposableCompletableObserver) {
    val disposable = buildCompletable(params)
      .subscribeOn(ioScheduler)
      .observeOn(postExecutionScheduler)
      .subscribeWith(observer)
    // Registering the subscription lets clearDisposables or dispose cancel it later.
    addDisposable(disposable)
  }

  abstract fun buildCompletable(params: Params?): Completable
}
