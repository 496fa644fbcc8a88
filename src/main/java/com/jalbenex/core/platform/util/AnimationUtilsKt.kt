/*
 * Runs circular reveal and hide animations on a view, centred on another view, with a radius large
 * enough to cover the container. Each function starts at once, or waits for the view's first
 * attach and then does the same work. The running animator is kept in the view's tag, so a later
 * call can end it before starting its own.
 */
@file:JvmName("AnimationUtilsKt")

package com.jalbenex.core.platform.util

import android.animation.Animator
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import android.view.ViewAnimationUtils
import androidx.core.animation.addListener
import androidx.core.view.ViewCompat
import kotlin.math.hypot

fun circleShow(
    origin: View,
    v: View,
    duration: Int,
    container: View,
) {
    // A reveal animator cannot start on a view that is not attached to a window, so the detached
    // case defers all work to the attach callback.
    if (ViewCompat.isAttachedToWindow(v)) {
        // This is origin's centre relative to the container's visible left edge. For example,
        // origin left 300, container left 100 and width 80 give 300 - 100 + 80 / 2 = 240.
        val cx = Rect().also { origin.getGlobalVisibleRect(it) }.let { RectF(it).left } - Rect().also { container.getGlobalVisibleRect(it) }.let { RectF(it).left } + origin.width / 2
        val cy = Rect().also { origin.getGlobalVisibleRect(it) }.let { RectF(it).top } - Rect().also { container.getGlobalVisibleRect(it) }.let { RectF(it).top } + origin.height / 2
        // The diagonal is the longest distance between two points of the container, so this radius
        // covers it from any centre inside. For example, 1080 × 1920 gives 2202.
        val radius = hypot(container.width.toDouble(), container.height.toDouble()).toInt()
        val animator = ViewAnimationUtils.createCircularReveal(v, cx.toInt(), cy.toInt(), 0F, radius.toFloat())
        animator.duration = duration.toLong()

        (v.tag as? Animator)?.end()
        (v.tag as? Animator)?.cancel()
        // The view is made visible only after the previous animator has ended, because ending a
        // running circleHide runs its end action, which sets GONE.
        v.visibility = View.VISIBLE
        // The tag is used only by these functions; anything else stored there is replaced.
        v.tag = animator

        animator.start()
    } else {
        v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(view: View) {
            }

            override fun onViewAttachedToWindow(view: View) {
                // The listener is removed first, so the reveal runs only on the first attach.
                // Positions are read at attach time, not when circleShow was called.
                v.removeOnAttachStateChangeListener(this)
                val cx = Rect().also { origin.getGlobalVisibleRect(it) }.let { RectF(it).left } - Rect().also { container.getGlobalVisibleRect(it) }.let { RectF(it).left } + origin.width / 2
                val cy = Rect().also { origin.getGlobalVisibleRect(it) }.let { RectF(it).top } - Rect().also { container.getGlobalVisibleRect(it) }.let { RectF(it).top } + origin.height / 2
                val radius = hypot(container.width.toDouble(), container.height.toDouble()).toInt()
                val animator = ViewAnimationUtils.createCircularReveal(v, cx.toInt(), cy.toInt(), 0F, radius.toFloat())
                animator.duration = duration.toLong()

                (v.tag as? Animator)?.end()
                (v.tag as? Animator)?.cancel()
                v.visibility = View.VISIBLE
                v.tag = animator

                animator.start()
            }
        })
    }
}

fun circleHide(
    origin: View,
    v: View,
    duration: Int,
    container: View,
) {
    if (ViewCompat.isAttachedToWindow(v)) {
        val cx = Rect().also { origin.getGlobalVisibleRect(it) }.let { RectF(it).left } - Rect().also { container.getGlobalVisibleRect(it) }.let { RectF(it).left } + origin.width / 2
        val cy = Rect().also { origin.getGlobalVisibleRect(it) }.let { RectF(it).top } - Rect().also { container.getGlobalVisibleRect(it) }.let { RectF(it).top } + origin.height / 2
        val radius = hypot(container.width.toDouble(), container.height.toDouble()).toInt()
        // The radii are swapped compared with circleShow, so the circle shrinks to nothing at the
        // centre point.
        val animator = ViewAnimationUtils.createCircularReveal(v, cx.toInt(), cy.toInt(), radius.toFloat(), 0F)
        animator.duration = duration.toLong()
        // GONE is set only on end, so the view stays visible while it shrinks. A later call that
        // ends this animator also triggers it.
        animator.addListener(
            onEnd = {
                v.visibility = View.GONE
            },
        )

        (v.tag as? Animator)?.end()
        (v.tag as? Animator)?.cancel()
        v.tag = animator

        animator.start()
    } else {
        v.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewDetachedFromWindow(view: View) {
            }

            override fun onViewAttachedToWindow(view: View) {
                v.removeOnAttachStateChangeListener(this)
                val cx = Rect().also { origin.getGlobalVisibleRect(it) }.let { RectF(it).left } - Rect().also { container.getGlobalVisibleRect(it) }.let { RectF(it).left } + origin.width / 2
                val cy = Rect().also { origin.getGlobalVisibleRect(it) }.let { RectF(it).top } - Rect().also { container.getGlobalVisibleRect(it) }.let { RectF(it).top } + origin.height / 2
                val radius = hypot(container.width.toDouble(), container.height.toDouble()).toInt()
                val animator = ViewAnimationUtils.createCircularReveal(v, cx.toInt(), cy.toInt(), radius.toFloat(), 0F)
                animator.duration = duration.toLong()
                animator.addListener(
                    onEnd = {
                        v.visibility = View.GONE
                    },
                )

                (v.tag as? Animator)?.end()
                (v.tag as? Animator)?.cancel()
                v.tag = animator

                animator.start()
            }
        })
    }
}
