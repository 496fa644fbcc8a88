/*
 * Collects extension helpers shared by the design system: view visibility and fade animations,
 * haptic feedback, resource and attribute lookups, density conversion, path trimming, image
 * loading and inline icons for ElectrumAnnotatedString. The visibility helpers hide and show
 * underpin both setTextOrGone overloads, and the fixed-icon helper builds on appendIcon by
 * supplying its own painter and key. The dimension and density helpers feed loadImage when it
 * sizes thumbnails and rounds corners. The only shared state is the fixed praise list, which
 * showRandomPraise reads.
 */
package com.jalbenex.designsystem.core

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationAttributes
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathMeasure
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.core.content.ContextCompat
import com.jalbenex.designsystem.R
import com.jalbenex.core.platform.util.CircleTransform
import com.jalbenex.core.platform.util.MappingManager
import com.jalbenex.core.platform.util.RoundedRectangleTransform
import com.jalbenex.designsystem.electrum.atoms.ElectrumAnnotatedString
import com.jalbenex.designsystem.electrum.theme.ElectrumTheme
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Messages picked at random by showRandomPraise; each ends in an emoji written as a surrogate pair
 * escape.
 */
private val praises = listOf(
    "Bravo \uD83D\uDC4F","Magnifique \uD83D\uDE0E","Beau clic \uD83D\uDC4C",
    "Bien joué \uD83D\uDE4C","Tu es très fort \uD83D\uDCAA", "Hello \uD83D\uDD96",
    "Tu m'as eu \uD83D\uDC50", "Wooow \uD83E\uDD19", "Dans le mile \uD83C\uDFAF",
    "Continue \uD83D\uDC4D"
)

inline fun View.applyPadding(padding: Int) {
    setPadding(padding, padding, padding, padding)
}

/**
 * Blank text counts as empty, so null, "" or "   " all set the view to GONE, where it takes no
 * layout space; any other text is set and the view shown.
 */
fun TextView.setTextOrGone(text: CharSequence?) {
    when {
        text.isNullOrBlank() -> hide()
        else -> {
            setText(text)
            show()
        }
    }
}

/**
 * Applies the same blank check as the CharSequence overload; a String argument picks this one as
 * the more specific match.
 */
fun TextView.setTextOrGone(text: String?) {
    when {
        text.isNullOrBlank() -> hide()
        else -> {
            setText(text)
            show()
        }
    }
}

fun View.fadeIn(duration: Long = 400, fromAlpha: Float = 0.3f) {
    // Alpha is set to fromAlpha first, so the fade always starts from that value, for example 0.3
    // to 1 over 400 ms, even if the view was fully opaque.
    alpha = fromAlpha
    animate().alpha(1f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            // Visibility is switched on when the animation starts, so a view that was GONE or
            // INVISIBLE appears as the fade begins.
            visibility = View.VISIBLE
        }
    }).start()
}

@Suppress("deprecation")
@SuppressLint("MissingPermission")
fun Context.vibrate(
    vibrateMs: Long = 10,
    amplitude: Int = VibrationEffect.DEFAULT_AMPLITUDE,
) {
    // From API 31 the vibrator comes from VibratorManager; older releases use the deprecated
    // VIBRATOR_SERVICE, which the Suppress annotation covers.
    val vibrator: Vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
    } else {
        getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
    when {
        // API 33 and up also tag the vibration as hardware feedback. The amplitude is capped at
        // 255, the top of the one-shot range, so 300 becomes 255 while DEFAULT_AMPLITUDE, which is
        // negative, passes unchanged.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
            vibrator.vibrate(
                VibrationEffect.createOneShot(vibrateMs, amplitude.coerceAtMost(255)),
                VibrationAttributes.createForUsage(VibrationAttributes.USAGE_HARDWARE_FEEDBACK)
            )
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            vibrator.vibrate(VibrationEffect.createOneShot(vibrateMs, amplitude.coerceAtMost(255)))
        }

        else -> {
            // Before API 26 there are no effects, so only the duration applies and the amplitude
            // is ignored.
            vibrator.vibrate(vibrateMs)
        }
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Appends an inline icon drawn with [painter], preceded by a [spacing] gap, under the key [iconId].
 */
@Composable
fun ElectrumAnnotatedString.appendIcon(
    modifier: Modifier = Modifier,
    iconId: String,
    width: TextUnit,
    height: TextUnit = width,
    painter: Painter,
    color: Color? = null,
    spacing: Dp = ElectrumTheme.spacers.xxs,
    placeholderVerticalAlign: PlaceholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
): ElectrumAnnotatedString {
    // The placeholder reserves width by height in text units within the line; the composable drawn
    // into it puts the spacing gap before the image, and both fill the placeholder height.
    val inlineTextContent = InlineTextContent(
        Placeholder(width, height, placeholderVerticalAlign)
    ) {
        Row(modifier = modifier.fillMaxHeight()) {
            Spacer(modifier = Modifier.width(spacing))
            Image(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.fillMaxHeight(),
                colorFilter = color?.let { ColorFilter.tint(it) },
            )
        }
    }
    val newAnnotatedString = buildAnnotatedString {
        // The current string is carried over with its styles and annotations, followed by the
        // placeholder for iconId.
        append(this@appendIcon.annotatedString)
        appendInlineContent(iconId)
    }
    // The map is copied before the put, so the receiver's map is not modified; reusing an iconId
    // replaces its content, so every placeholder with that key draws the newest icon.
    val newInlineContent = inlineContentMap.toMutableMap().apply {
        put(iconId, inlineTextContent)
    }
    // Callers should use the returned value, which carries the new string together with the map
    // entry its placeholder needs in order to draw.
    return copy(annotatedString = newAnnotatedString, inlineContentMap = newInlineContent)
}

@Composable
fun ElectrumAnnotatedString.appendLydiaPlusIcon(
    width: TextUnit = 1.em,
    height: TextUnit = width,
    modifier: Modifier = Modifier,
    color: Color? = null,
    placeholderVerticalAlign: PlaceholderVerticalAlign = PlaceholderVerticalAlign.TextCenter,
): ElectrumAnnotatedString {
    // painterResource is itself composable, so this helper can only be called from composition.
    val painter = painterResource(R.drawable.ic_lydia_plus)
    // Spacing is left at the theme's xxs default.
    return appendIcon(
        modifier = modifier,
        iconId = "lydiaPlus",
        width = width,
        height = height,
        painter = painter,
        color = color,
        placeholderVerticalAlign = placeholderVerticalAlign,
    )
}

fun Context.getColorCompat(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)

/**
 * Obtains the styled attributes, hands them to [consumer] and recycles them afterwards.
 */
fun AttributeSet?.withStyledAttributes(
    context: Context,
    @StyleableRes attrs: IntArray,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    consumer: TypedArray.(TypedArray) -> Unit,
) {
    // The receiver is the nullable AttributeSet; the consumer gets the array both as its receiver
    // and as its argument.
    val typedArray = context.obtainStyledAttributes(this, attrs, defStyleAttr, defStyleRes)
    typedArray.consumer(typedArray)
    // Recycling returns the array to the system, so the consumer must not keep the array for use
    // after it returns.
    typedArray.recycle()
}

fun Context.getDimension(@DimenRes dimenId: Int): Float = resources.getDimension(dimenId)

fun Context.dpToPx(dp: Float): Float = resources.displayMetrics.density * dp

/**
 * Converts and then truncates toward zero: 5 dp at density 2.625 gives 13.125, returned as 13.
 */
fun Context.dpToPx(dp: Int): Int = (resources.displayMetrics.density * dp).toInt()

fun Context.getDrawableCompat(@DrawableRes drawableId: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableId)

/**
 * A null id gives null without touching resources, so an optional drawable id can be passed
 * straight through.
 */
fun Context.getDrawableCompat(@DrawableRes drawableId: Int?): Drawable? =
    if (drawableId == null) null else ContextCompat.getDrawable(this, drawableId)

fun String.toElectrumAnnotatedString(): ElectrumAnnotatedString = ElectrumAnnotatedString(this)

fun AnnotatedString.toElectrumAnnotatedString(): ElectrumAnnotatedString = ElectrumAnnotatedString(this)

val Context.inflater: LayoutInflater
    get() = LayoutInflater.from(this)

/**
 * Reads [attrString] as a string resource reference if it is one, else as plain text.
 */
fun TypedArray.getStringAttr(context: Context, attrString: Int): String? =
    getResourceId(attrString, -1).takeIf { it != -1 }?.let { context.getText(it).toString() }
        ?: getText(attrString)?.toString()

/**
 * Writes into [destPath] the part of this path between the [start] and [end] fractions of its length.
 */
fun Path.subPath(destPath: Path, start: Float, end: Float): Path {
    // Clearing destPath first means it holds only the new segment, so the same Path can be reused
    // across frames.
    destPath.reset()
    val pathMeasure = PathMeasure()
    // Passing false measures the path as open, so no closing segment is added to the length.
    pathMeasure.setPath(this, false)
    // Fractions are scaled by the measured length: for a 200-unit path, start 0.25 and end 0.5
    // copy the stretch from 50 to 100. The final true begins the segment with a move.
    pathMeasure.getSegment(start * pathMeasure.length, end * pathMeasure.length, destPath, true)
    return destPath
}

/**
 * Reads [attrString] as a text resource reference if it is one, else as plain text.
 */
fun TypedArray.getTextAttr(context: Context, attrString: Int): CharSequence? =
    getResourceId(attrString, -1).takeIf { it != -1 }?.let { context.getText(it) }
        ?: getText(attrString)

fun View.hide() {
    visibility = View.GONE
}

fun View.fadeOut(
    invisible: Boolean = true,
    duration: Long = 400,
    onEnd: (() -> Unit)? = null,
) {
    // Unlike fadeIn, the starting alpha is not reset, so the fade begins from the view's current
    // alpha.
    animate().alpha(0f).setDuration(duration).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            // With invisible true the view ends GONE; with false it stays VISIBLE at alpha 0.
            // onEnd runs after the visibility change.
            visibility = if (invisible) View.GONE else View.VISIBLE
            onEnd?.invoke()
        }
    }).start()
}

fun ImageView.loadImage(
    url: String,
    circle: Boolean = true,
    roundedCorners: Boolean = false,
    cornerRadiusDp: Float = 8f,
    thumbnail: Boolean = false,
    onSuccess: (() -> Unit)? = null,
    onError: ((Exception?) -> Unit)? = null,
    @DrawableRes placeHolderDrawable: Int? = null,
) {
    val requestCreator = Picasso.get().load(url)
    if (placeHolderDrawable != null) requestCreator.placeholder(placeHolderDrawable)
    // A height of 0 lets Picasso keep the aspect ratio, so only the width is fixed, to the
    // spacer_xxxxl dimension in pixels.
    if (thumbnail) requestCreator.resize(context.getDimension(R.dimen.spacer_xxxxl).toInt(), 0)
    // circle defaults to true and is checked first, so roundedCorners takes effect only when
    // circle is false.
    if (circle) {
        requestCreator.transform(CircleTransform())
    } else if (roundedCorners) {
        // The radius is given in dp and converted with the Float dpToPx, so 8 dp at density 3
        // becomes 24 px.
        requestCreator.transform(RoundedRectangleTransform(context.dpToPx(cornerRadiusDp)))
    }

    // Both callbacks are optional; the listener forwards the outcome and passes Picasso's
    // exception through as is.
    requestCreator.into(this, object : Callback {
        override fun onSuccess() {
            onSuccess?.invoke()
        }

        override fun onError(e: Exception?) {
            onError?.invoke(e)
        }
    })
}

fun runDelayed(delayMillis: Long = 400, r: () -> Unit): Handler {
    // Bound to the calling thread's looper, so called from a thread without one, the !! throws
    // NullPointerException. The returned Handler lets the caller cancel the pending call with
    // removeCallbacksAndMessages(null).
    val handler = Handler(Looper.myLooper()!!)
    handler.postDelayed({ r() }, delayMillis)
    return handler
}

/**
 * Inverse of dpToPx without rounding: 42 px at density 2.625 gives 16 dp.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Context.pxToDp(px: Float) = px / resources.displayMetrics.density

fun Context.showRandomPraise() {
    // random() picks from a fixed, non-empty list, so it cannot fail on an empty collection.
    Toast.makeText(this, praises.random(), Toast.LENGTH_SHORT).show()
}

/** The amount with its currency symbol (MappingManager.formatWithCurrency). */
fun Float.formatAmount(): String = MappingManager.formatWithCurrency(this)
