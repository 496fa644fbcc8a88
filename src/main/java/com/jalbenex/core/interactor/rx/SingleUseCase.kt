/*
 * Adapts a Single-producing operation to Consumer callbacks, Kotlin lambdas and a LiveData of
 * Result. Subclasses supply buildUseCaseObservable. invoke and its three same-bodied wrappers turn
 * lambdas into Consumer and Runnable objects for execute, which wraps them in a
 * DisposableSingleObserver. executeWithObserver subscribes on ioScheduler, delivers on
 * postExecutionScheduler and passes the subscription to addDisposable. runUseCase routes the
 * outcome into the LiveData instead.
 */
package com.jalbenex.core.interactor.rx

import androidx.lifecycle.MutableLiveData
import com.jalbenex.core.result.Result
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

abstract class SingleUseCase<P, R>(
        ioScheduler: Scheduler = Schedulers.io(),
        postExecutionScheduler: Scheduler = AndroidSchedulers.mainThread()
) : BaseReactiveUseCase<P, R>(ioScheduler, postExecutionScheduler) {

    /**
     * No completion callback is passed; a Single ends in success or error, so each run reaches
     * exactly one of emitSuccess or emitError.
     */
    override fun runUseCase(params: P?, result: MutableLiveData<Result<R>>) {
        execute(params,
                Consumer { t -> emitSuccess(result, t) },
                null,
                Consumer { t -> emitError(result, t) })
    }

    abstract fun buildUseCaseObservable(params: P? = null): Single<R>

    fun buildSingle(params: P? = null): Single<R> = buildUseCaseObservable(params)

    /**
     * Forwards to invoke with its default no-op onComplete; executeOnSuccess and
     * executeWithCallbacks below have the same body.
     */
    fun executeWithFunctions(
            params: P? = null,
            onSuccess: (R) -> Unit = {},
            onError: (Throwable) -> Unit = {}
    ) = invoke(params, onSuccess, onError = onError)

    fun executeOnSuccess(
            params: P? = null,
            onSuccess: (R) -> Unit = {},
            onError: (Throwable) -> Unit = {}
    ) = invoke(params, onSuccess, onError = onError)

    fun executeWithCallbacks(
            params: P? = null,
            onSuccess: (R) -> Unit = {},
            onError: (Throwable) -> Unit = {}
    ) = invoke(params, onSuccess, onError = onError)

    @JvmOverloads
    fun execute(
            params: P? = null,
            onSuccess: Consumer<R>? = null,
            onComplete: Runnable? = null,
            onError: Consumer<Throwable>? = null
    ) {
        executeWithObserver(params, object : DisposableSingleObserver<R>() {
            // onComplete runs after either outcome
            override fun onSuccess(data: R & Any) {
                onSuccess?.accept(data)
                // Runs after onSuccess, so a completion handler sees the effects of the success
                // callback already applied.
                onComplete?.run()
            }

            override fun onError(e: Throwable) {
                if (onError != null) {
                    onError.accept(e)
                } else {
                    // Reached only when execute gets a null onError. invoke always supplies a
                    // Consumer, so errors raised through invoke go to its onError lambda, whose
                    // default {} discards them.
                    e.printStackTrace()
                }
                onComplete?.run()
            }
        })
    }

    fun executeWithObserver(params: P?, observer: DisposableSingleObserver<R>) {
        // subscribeOn moves the subscription, and so the Single's work, to ioScheduler, while
        // observeOn makes the observer's callbacks run on postExecutionScheduler. With the
        // defaults, that is a background thread for the work, then the Android main thread for the
        // callbacks.
        val single = buildUseCaseObservable(params)
                .subscribeOn(ioScheduler)
                .observeOn(postExecutionScheduler)

        val disposable = single.subscribeWith(observer)
        addDisposable(disposable)
    }

    operator fun invoke(
            params: P? = null,
            onSuccess: (R) -> Unit = {},
            onComplete: () -> Unit = {},
            onError: (Throwable) -> Unit = {}
    ) {
        execute(params,
                Consumer { t -> invokeOnSuccess(onSuccess, t) },
                Runnable { invokeOnComplete(onComplete) },
                Consumer { t -> invokeOnError(onError, t!!) })
    }

    companion object {
        private fun <R> emitSuccess(result: MutableLiveData<Result<R>>, data: R) {
            result.value = Result.Success(data)
        }

        private fun <R> emitError(result: MutableLiveData<Result<R>>, e: Throwable) {
            result.value = Result.Error(e as Exception)
        }

        private fun <R> invokeOnSuccess(onSuccess: (R) -> Unit, data: R) {
            onSuccess.invoke(data)
        }

        private fun invokeOnComplete(onComplete: () -> Unit) {
            onComplete.invoke()
        }

        private fun invokeOnError(onError: (Throwable) -> Unit, e: Throwable) {
            onError.invoke(e)
        }
    }
}
