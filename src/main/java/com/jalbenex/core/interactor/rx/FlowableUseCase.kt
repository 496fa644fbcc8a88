/*
 * Streams values from a Flowable built by the subclass, using the same schedulers and shared
 * disposables as the Completable variant. Every execute path ends in executeWithHandlers, which
 * wraps the handlers in a DisposableSubscriber. subscribeObserver then subscribes that subscriber
 * and tracks it. runUseCase writes each emitted item into the LiveData as a Success, so every new
 * item replaces the one before. It writes failures as Error.
 */
package com.jalbenex.core.interactor.rx

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.result.Result
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber

abstract class FlowableUseCase<T, in Params>(
  ioScheduler: Scheduler = Schedulers.io(),
  postExecutionScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseReactiveUseCase<Params, T>(ioScheduler, postExecutionScheduler) {

  abstract fun buildFlowable(params: Params? = null): Flowable<T>

  override fun runUseCase(params: Params?, result: MutableLiveData<Result<T>>) {
    // onComplete is null here, so the end of the stream leaves the last Success value in place.
    executeWithHandlers(params, {
      setSuccessResult(result, it)
    }, null, {
      setErrorResult(result, it)
    })
  }

  fun execute(
    params: Params? = null,
    onNext: Consumer<T>?
  ) {
    // Errors are only printed, because no onError consumer is given.
    return executeWithHandlers(params, onNext, null, null)
  }

  fun executeWithHandlers(
    params: Params? = null,
    onNext: Consumer<T>?,
    onComplete: Runnable? = null,
    onError: Consumer<Throwable>? = null
  ) {
    subscribeObserver(params, object : DisposableSubscriber<T>() {
      override fun onNext(t: T) {
        onNext?.accept(t)
      }

      override fun onComplete() {
        onComplete?.run()
      }

      override fun onError(e: Throwable) {
        onError?.accept(e) ?: e.printStackTrace()
      }
    })
  }

  fun executeWithCallbacks(
    params: Params? = null,
    onNext: ((T) -> Unit)? = {},
    onComplete: (() -> Unit)? = {},
    onError: ((Throwable) -> Unit)? = {}
  ) {
    // Each wrapper lambda is non-null, so null callbacks are skipped quietly and the
    // printStackTrace fallback is never used.
    executeWithHandlers(params, {
      invokeOnNext(onNext, it)
    }, {
      runOnComplete(onComplete)
    }, {
      runOnError(onError, it)
    })
  }

  /**
   * Subclasses can override this to change how the stream is subscribed. The default subscribes on
   * ioScheduler, observes on postExecutionScheduler and registers the subscriber for disposal.
   */
  open fun subscribeObserver(params: Params?, observer: DisposableSubscriber<T>) {
    val disposable = buildFlowable(params)
      .subscribeOn(ioScheduler)
      .observeOn(postExecutionScheduler)
      .subscribeWith(observer)
    addDisposable(disposable)
  }

  private fun setSuccessResult(result: MutableLiveData<Result<T>>, data: T) {
    result.value = Result.Success(data)
  }

  private fun setErrorResult(result: MutableLiveData<Result<T>>, e: Throwable?) {
    result.value = Result.Error(e as Exception)
  }

  private fun invokeOnNext(onNext: ((T) -> Unit)?, o: T) {
    onNext?.invoke(o)
  }

  private fun runOnComplete(onComplete: (() -> Unit)?) {
    onComplete?.invoke()
  }

  private fun runOnError(onError: ((Throwable) -> Unit)?, e: Throwable) {
    onError?.invoke(e)
  }
}
