/*
 * Adapts a Maybe-producing operation to plain callbacks and to a LiveData of Result. Subclasses
 * supply buildUseCaseObservable, and execute wraps the given callbacks in a
 * DisposableMaybeObserver. executeWithObserver subscribes that observer on ioScheduler, delivers
 * on postExecutionScheduler and hands the subscription to addDisposable. runUseCase routes success
 * and error into the LiveData through the companion helpers.
 */
package com.jalbenex.core.interactor.rx

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.result.Result
import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.schedulers.Schedulers

abstract class MaybeUseCase<T, Params>(
        ioScheduler: Scheduler = Schedulers.io(),
        postExecutionScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseReactiveUseCase<Params, T>(ioScheduler, postExecutionScheduler) {

    /**
     * No completion callback is passed, so a Maybe that finishes empty leaves the value of result
     * unchanged.
     */
    override fun runUseCase(params: Params?, result: MutableLiveData<Result<T>>) {
        execute(params,
                Consumer { t -> emitSuccess(result, t) },
                null,
                Consumer { t -> emitError(result, t) })
    }

    abstract fun buildUseCaseObservable(params: Params? = null): Maybe<T>

    fun buildObservable(params: Params? = null): Maybe<T> = buildUseCaseObservable(params)

    @JvmOverloads
    fun execute(
            params: Params?,
            onSuccess: Consumer<T>?,
            onComplete: Runnable?,
            onError: Consumer<Throwable>? = null
    ) {
        executeWithObserver(params, object : DisposableMaybeObserver<T>() {
            // A Maybe signals only one of onSuccess, onComplete or onError, so the onComplete
            // callback is not run after a value arrives.
            override fun onSuccess(t: T & Any) {
                onSuccess?.accept(t)
            }

            override fun onError(e: Throwable) {
                if (onError != null) {
                    onError.accept(e)
                } else {
                    e.printStackTrace()
                }
            }

            override fun onComplete() {
                onComplete?.run()
            }
        })
    }

    fun executeWithObserver(params: Params?, observer: DisposableMaybeObserver<T>) {
        val maybe = buildUseCaseObservable(params)
                .subscribeOn(ioScheduler)
                .observeOn(postExecutionScheduler)

        val disposable = maybe.subscribeWith(observer)
        addDisposable(disposable)
    }

    companion object {
        private fun <T> emitSuccess(result: MutableLiveData<Result<T>>, data: T) {
            // Assigning value directly expects to run on the main thread, which the default
            // postExecutionScheduler provides.
            result.value = Result.Success(data)
        }

        private fun <T> emitError(result: MutableLiveData<Result<T>>, e: Throwable) {
            result.value = Result.Error(e as Exception)
        }
    }
}
