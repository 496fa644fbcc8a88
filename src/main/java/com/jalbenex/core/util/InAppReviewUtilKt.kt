/*
 * Extension letting any Activity start the in-app review flow through InAppReviewUtil.
 */
@file:JvmName("InAppReviewUtilKt")

package com.jalbenex.core.util

import android.app.Activity

fun Activity.requestInAppReview() {
    InAppReviewUtil.requestReview(this)
}
