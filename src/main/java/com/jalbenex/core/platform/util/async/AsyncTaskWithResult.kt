/*
 * Base for an AsyncTask that runs runTask on a background thread and passes the result to the
 * callback when the task finishes. An optional action runs before the task starts.
 */
package com.jalbenex.core.platform.util.async

import android.os.AsyncTask

abstract class AsyncTaskWithResult<Param, Result> @JvmOverloads constructor(
    val resultCallback: AsyncTaskResult<Result>,
    val preExecuteAction: Runnable? = null
) : AsyncTask<Param, Unit, Result>() {
    interface AsyncTaskResult<Result> {
        fun onResult(result: Result?)
    }

    /**
     * Only the first argument reaches runTask, and it gets null when none is given.
     */
    final override fun doInBackground(vararg params: Param): Result? =
        runTask(params.getOrNull(0))

    abstract fun runTask(param: Param?): Result?

    override fun onPostExecute(result: Result?) {
        super.onPostExecute(result)
        resultCallback.onResult(result)
    }

    override fun onPreExecute() {
        super.onPreExecute()
        preExecuteAction?.run()
    }
}
