/*
 * Extension helpers for text views and a progress button. HTML text becomes tappable links whose
 * clicks go to a listener instead of the default URL handling. A view's text can be loaded from a
 * resource name. A progress button can be animated between two colour schemes. The button's tag
 * records the last state applied, so repeating the same state does nothing, and the new scheme is
 * worked out from that state and whether the parent background is light.
 */
package com.jalbenex.core.extension

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import com.jalbenex.core.platform.view.button.CustomProgressButton
import com.jalbenex.core.platform.view.text.InternalLinkMovementMethod
import com.jalbenex.designsystem.R

/**
 * On API 28 and up the platform value is used; on older versions it is approximated as the bottom
 * padding plus the font's bottom extent below the baseline.
 */
fun TextView.getLastBaselineToBottomHeightCompat(): Int =
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
        lastBaselineToBottomHeight
    } else {
        totalPaddingBottom + paint.fontMetricsInt.bottom
    }

/**
 * The placeholder "__URL__" and the links go to fillPlaceholders, and the result is parsed in
 * legacy HTML mode. Each resulting URLSpan is then replaced by a ClickableSpan over the same
 * range, which carries the link colour and the caller's click handler.
 */
fun TextView.setHtmlUrlLinks(
    htmlText: String,
    links: Array<String>,
    @ColorRes linkColor: Int = R.color.brand_primary,
    openLinkListener: (String) -> Unit = { context.openLink(it) }
) {
    val linkPlaceHolder = "__URL__"
    val htmlTextWithUrls = htmlText.fillPlaceholders(linkPlaceHolder, *links)
    val formattedText = HtmlCompat.fromHtml(htmlTextWithUrls, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val spannableStringBuilder = SpannableStringBuilder(formattedText)
    val urlSpans = spannableStringBuilder.getSpans(0, formattedText.length, URLSpan::class.java)

    urlSpans.forEach { span ->
        val start = spannableStringBuilder.getSpanStart(span)
        val end = spannableStringBuilder.getSpanEnd(span)
        // The flags are copied so the new span keeps the same inclusive or exclusive behaviour at
        // its edges.
        val flags = spannableStringBuilder.getSpanFlags(span)

        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                super.updateDrawState(textPaint)
                // The colour is resolved again on every draw. The super call keeps the default
                // link styling, such as the underline.
                textPaint.color = context.getColorCompat(linkColor)
            }

            override fun onClick(widget: View) {
                // The closure keeps the original span, so its url is still readable after the span
                // is removed from the text.
                openLinkListener(span.url)
            }
        }, start, end, flags)
        // Removing the URLSpan leaves one clickable span per link, so the URLSpan's own click
        // handling does not compete with the custom one.
        spannableStringBuilder.removeSpan(span)
    }
    this.text = spannableStringBuilder
    // Without this movement method the spans are drawn but do not receive taps.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * When resName is null and goneOnNull is false, the view is left untouched, including any text it
 * already shows.
 */
fun TextView.setTextFromResName(resName: String?, goneOnNull: Boolean = true) {
    resName?.let {
        text = context.getStringResource(it)
        show()
    } ?: run {
        if (goneOnNull) hide()
    }
}

fun TextView.setInternalLinkMovement() {
    // Returning true marks the tap as handled after the link is opened.
    movementMethod = InternalLinkMovementMethod {
        context.openLink(it)
        return@InternalLinkMovementMethod true
    }
}

fun CustomProgressButton.applyButtonState(
    toReverseState: Boolean,
    isParentBackgroundLight: Boolean
) {
    // A tag that is not a Boolean becomes null, which never equals toReverseState, so the first
    // call always animates.
    val tag = tag as? Boolean

    if (toReverseState == tag) {
        return
    }

    // The start text colour is read from the live view, but the start background colour comes from
    // the table below. The tables depend on whether the two flags are equal. For example,
    // toReverseState true on a light parent gives text_highlight_action text and animates the
    // background from brand_primary to background_neutral_z1.
    animateProgressButton(
        currentTextColor = textView.currentTextColor,
        targetTextColor = ContextCompat.getColor(
            context,
            when {
                toReverseState && isParentBackgroundLight -> {
                    R.color.text_highlight_action
                }
                toReverseState && !isParentBackgroundLight -> {
                    R.color.text_opposite_primary
                }
                !toReverseState && isParentBackgroundLight -> {
                    R.color.text_opposite_primary
                }
                else -> {
                    R.color.text_highlight_action
                }
            },
        ),
        currentBackgroundColor = ContextCompat.getColor(
            context,
            when {
                toReverseState && isParentBackgroundLight -> {
                    R.color.brand_primary
                }
                toReverseState && !isParentBackgroundLight -> {
                    R.color.background_neutral_z1
                }
                !toReverseState && isParentBackgroundLight -> {
                    R.color.background_neutral_z1
                }
                else -> {
                    R.color.brand_primary
                }
            },
        ),
        targetBackgroundColor = ContextCompat.getColor(
            context,
            when {
                toReverseState && isParentBackgroundLight -> {
                    R.color.background_neutral_z1
                }
                toReverseState && !isParentBackgroundLight -> {
                    R.color.brand_primary
                }
                !toReverseState && isParentBackgroundLight -> {
                    R.color.brand_primary
                }
                else -> {
                    R.color.background_neutral_z1
                }
            },
        ),
        targetDrawableBackground = ContextCompat.getDrawable(
            context,

            when {
                toReverseState && isParentBackgroundLight -> {
                    com.jalbenex.core.R.drawable.progress_bar_button_opposite_top_corner_rounded
                }
                toReverseState && !isParentBackgroundLight -> {
                    com.jalbenex.core.R.drawable.progress_bar_button_top_corner_rounded
                }
                !toReverseState && isParentBackgroundLight -> {
                    com.jalbenex.core.R.drawable.progress_bar_button_top_corner_rounded
                }
                else -> {
                    com.jalbenex.core.R.drawable.progress_bar_button_opposite_top_corner_rounded
                }
            },
        ),
    )
    // The tag is set as soon as the animation starts. A later call with the opposite state can
    // therefore start a second animator while this one is still running.
    this.tag = toReverseState
}

/**
 * Before the animator starts, the progress bar is set to the starting colour and its progress
 * drawable is cleared, so a plain colour shows while the colours are blended.
 */
fun CustomProgressButton.animateProgressButton(
    currentTextColor: Int,
    targetTextColor: Int,
    currentBackgroundColor: Int,
    targetBackgroundColor: Int,
    targetDrawableBackground: Drawable?
) {
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        interpolator = LinearInterpolator()
    }

    with(progressBar) {
        setBackgroundColor(currentBackgroundColor)
        progressDrawable = null
    }

    // One evaluator is shared by the text and background blends on every frame.
    val argbEvaluator = ArgbEvaluator()
    animator.addUpdateListener { animation ->
        animateStaticBackground(
            argbEvaluator,
            currentTextColor,
            targetTextColor,
            currentBackgroundColor,
            targetBackgroundColor,
            animator,
            targetDrawableBackground,
            animation,
        )
    }
    animator.start()
}

/**
 * On each frame, both colours are blended by the animated fraction. At the final frame the solid
 * background is replaced by the target drawable.
 */
private fun CustomProgressButton.animateStaticBackground(
    argbEvaluator: ArgbEvaluator,
    currentTextColor: Int,
    targetTextColor: Int,
    currentBackgroundColor: Int,
    targetBackgroundColor: Int,
    animator: ValueAnimator,
    targetDrawableBackground: Drawable?,
    animation: ValueAnimator
) {
    (animation.animatedValue as? Float)?.let { animationProgressFraction ->
        val interpolatedTextColor =
            argbEvaluator.evaluate(
                animationProgressFraction,
                currentTextColor,
                targetTextColor,
            ) as Int

        // ArgbEvaluator blends each channel separately. For example, a fraction of 0.5 gives the
        // midpoint of every channel.
        val interpolatedBackgroundColor = argbEvaluator.evaluate(
            animationProgressFraction,
            currentBackgroundColor,
            targetBackgroundColor,
        ) as Int
        textView.setTextColor(interpolatedTextColor)

        with(progressBar) {
            setBackgroundColor(interpolatedBackgroundColor)

            // This exact comparison works because a linear animation from 0 to 1 ends on exactly
            // 1f.
            if (animationProgressFraction == 1f) {
                // When animation is fully executed, update view states
                animator.cancel()
                progressDrawable = targetDrawableBackground
                // The background is cleared so that only the new progress drawable is visible.
                background = null
            }
        }
    }
}

/**
 * The varargs are copied into an array, and the default link colour is kept.
 */
fun TextView.setHtmlUrlLinksDefaults(
    htmlText: String,
    vararg links: String,
    onLinkClicked: (String) -> Unit = { context.openLink(it) }
) = setHtmlUrlLinks(htmlText, arrayOf(*links), openLinkListener = onLinkClicked)


/**
 * The JVM name separates this array overload from the vararg one. It uses the default colour and
 * the default link opener.
 */
@JvmName("setHtmlUrlLinksDefaultsArray")
fun TextView.setHtmlUrlLinksDefaults(htmlText: String, links: Array<String>) = setHtmlUrlLinks(htmlText, links)
