/*
 * Starts the Play in-app review flow for an activity in two asynchronous steps: requestReview
 * fetches a ReviewInfo, and its completion listener hands the task to onReviewInfoReceived, which
 * launches the flow with that info. The flow's completion ends in onReviewFlowComplete.
 */
package com.jalbenex.core.util

import android.app.Activity
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.jalbenex.core.extension.isGoogleServiceAvailable

object InAppReviewUtil {
    fun requestReview(activity: Activity) {
        // Nothing is requested when the services check fails.
        if (activity.isGoogleServiceAvailable()) {
            val manager = ReviewManagerFactory.create(activity)
            val request = manager.requestReviewFlow()
            request.addOnCompleteListener { task ->
                onReviewInfoReceived(manager, activity, task)
            }
        }
    }

    fun onReviewInfoReceived(
        manager: ReviewManager,
        activity: Activity,
        task: Task<ReviewInfo>
    ) {
        // A failed request is dropped without launching the flow.
        if (task.isSuccessful) {
            val reviewInfo: ReviewInfo = task.result
            val flow = manager.launchReviewFlow(activity, reviewInfo)
            flow.addOnCompleteListener { task1 ->
                onReviewFlowComplete(task1)
            }
        }
    }

    fun onReviewFlowComplete(task1: Task<Void>) {
        // Nothing to do once the review flow has finished
    }

}
