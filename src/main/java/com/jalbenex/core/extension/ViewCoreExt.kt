/*
 * Adds extension helpers for Android views: sizing and padding, fades and visibility, click
 * throttling and text watchers, input masks, Picasso image loading, spring animations, pager
 * transforms and camera capture. Many helpers install an anonymous listener that keeps its own
 * small state, such as a last click time, a pending runnable or the previous text length, so that
 * state is separate for each installed listener. The image loaders all go through
 * applyImageRequest, which applies caching, placeholder, resize and transformation options in a
 * fixed order before calling into(). The spring helpers wrap a setter and a getter in a
 * FloatPropertyCompat and go through getOrCreateSpring, which can cache the spring in a view tag.
 * Many short functions are aliases that delegate to one of these.
 */
package com.jalbenex.core.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.SystemClock
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.ViewPropertyAnimator
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Transition
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView
import com.github.mmin18.widget.RealtimeBlurView
import com.google.android.material.animation.ArgbEvaluatorCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.jalbenex.core.R
import com.jalbenex.core.platform.util.CircleTransform
import com.jalbenex.core.platform.view.keyboard.KeyboardUtil
import com.jalbenex.core.platform.view.recycler.DividerItemDecoration
import com.jalbenex.core.platform.view.text.MonospaceSpan
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.CameraView
import com.otaliastudios.cameraview.PictureResult
import com.otaliastudios.cameraview.VideoResult
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import com.squareup.picasso.Target
import com.squareup.picasso.Transformation

import java.io.File
import java.util.ArrayList

import kotlin.math.max

import org.jetbrains.anko.dimen

/**
 * Changes made to this layout's descendants before the next frame are animated with the given
 * transition.
 */
fun ConstraintLayout.beginTransition(transition: Transition) {
    TransitionManager.beginDelayedTransition(this, transition)
}

/**
 * Writes into the existing layout params, so the view must already have them; requestLayout makes
 * the new height take effect.
 */
fun View.setHeight(height: Int) {
    layoutParams.height = height
    requestLayout()
}

/**
 * On focus, the card pops from 115% back to 100% with an overshoot after a 100 ms delay, its
 * shadows are tinted on API 28 and later, vibrate is triggered and the elevation rises. On blur
 * only the elevation drops to zero and the scale is left as it is.
 */
fun MaterialCardView.bumpFocus(focus: Boolean, cardElevationFocusDp: Float = 4f) {
    if (focus) {
        // Each update writes the same animated value to both axes, so the card scales evenly.
        ValueAnimator.ofFloat(1.15f, 1f).apply {
            addUpdateListener {
                scaleX = it.animatedValue as Float
                scaleY = it.animatedValue as Float
            }
            interpolator = OvershootInterpolator()
            duration = 350
            startDelay = 100
        }.start()

        // The shadow colour setters only exist from API 28, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            outlineAmbientShadowColor = context.getColorCompat(com.jalbenex.designsystem.R.color.background_neutral_z4)
            outlineSpotShadowColor = context.getColorCompat(com.jalbenex.designsystem.R.color.background_neutral_z4)
        }

        context.vibrate(10)

        // The elevation is given in dp and converted to pixels; the default is 4 dp.
        cardElevation = context.dpToPixels(cardElevationFocusDp)
    } else {
        cardElevation = 0f
    }
}

/**
 * Converts dp to whole pixels and delegates to setHeight, so the same layout-params precondition
 * applies.
 */
fun View.setHeightDp(heightDp: Int) {
    setHeight(context.dpToPixelsInt(heightDp))
}

/**
 * A null listener still installs a click listener that does nothing, which also keeps the view
 * clickable.
 */
fun View.setOnClick(listener: (() -> Unit)?) {
    setOnClickListener { listener?.invoke() }
}

// Delivers the after-text callback only once no edit happened during the delay
fun EditText.addDebouncedTextChangedListener(
    debounceDelay: Long = 300,
    beforeTextChangedListener: ((CharSequence?) -> Unit)? = null,
    onTextChangedListener: ((CharSequence?) -> Unit)? = null,
    afterTextChangedListener: (Editable?) -> Unit
) {
    addTextChangedListener(object : TextWatcher {

        // Holds the last scheduled callback so the next edit can cancel it; each edit restarts the
        // delay.
        var pendingRunnable: Runnable? = null
        // Handler() binds to the looper of the thread that installs the watcher, so this must run
        // on a thread with a looper, normally the main thread.
        val handler = Handler()

        override fun afterTextChanged(s: Editable?) {
            // With the 300 ms default, edits at 0, 100 and 250 ms leave one callback, which fires
            // at 550 ms with the latest text.
            pendingRunnable?.let { handler.removeCallbacks(it) }
            pendingRunnable = Runnable { afterTextChangedListener(s) }
            handler.postDelayed(pendingRunnable!!, debounceDelay)
        }

        // The before-change and on-change callbacks are passed through at once, without
        // debouncing.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            beforeTextChangedListener?.invoke(s)
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            onTextChangedListener?.invoke(s)
        }
    })
}

/**
 * Clears every camera listener, including any set elsewhere, so only this callback receives the
 * picture. The capture is then triggered and the result arrives later through onPictureTaken.
 */
fun CameraView.capturePicture(onPictureTaken: (PictureResult) -> Unit) {
    clearCameraListeners()
    addCameraListener(object : CameraListener() {
        override fun onPictureTaken(result: PictureResult) {
            super.onPictureTaken(result)
            onPictureTaken(result)
        }
    })
    takePicture()
}

/**
 * Ignores clicks that come within minClickInterval of the last accepted one, timed with
 * elapsedRealtime. The time is stamped after the listener returns, so the window starts when the
 * handler finishes. With 500 ms, a click 300 ms after that is dropped. Because lastClickTime
 * starts at 0, the first click always passes unless the device has been up for less than the
 * interval.
 */
fun View.setOnSafeClickListener(minClickInterval: Long = 500, listener: (View) -> Unit) {
    setOnClickListener(object : View.OnClickListener {

        var lastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - lastClickTime < minClickInterval) return
            listener(v)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * The video listener is installed before recording starts, so it receives the start and result
 * events. Snapshot mode records with takeVideoSnapshot; otherwise takeVideo is used.
 */
fun CameraView.recordVideo(
    file: File,
    snapshot: Boolean,
    onVideoRecordingStart: (() -> Unit)?,
    onVideoTaken: (VideoResult) -> Unit
) {
    setVideoListener(onVideoRecordingStart, onVideoTaken)
    if (snapshot) {
        takeVideoSnapshot(file)
    } else {
        takeVideo(file)
    }
}

/**
 * Like capturePicture, this first clears every existing camera listener, so an earlier picture or
 * video listener stops receiving events.
 */
private fun CameraView.setVideoListener(
    onVideoRecordingStart: (() -> Unit)?,
    onVideoTaken: (VideoResult) -> Unit
) {
    clearCameraListeners()
    addCameraListener(object : CameraListener() {
        override fun onVideoTaken(result: VideoResult) {
            super.onVideoTaken(result)
            onVideoTaken(result)
        }

        override fun onVideoRecordingStart() {
            super.onVideoRecordingStart()
            // The start callback is optional; the result callback is not.
            onVideoRecordingStart?.invoke()
        }
    })
}

/**
 * Applies the same throttle as setOnSafeClickListener to item clicks; each installed listener
 * keeps its own last click time.
 */
fun AdapterView<*>.setOnSafeItemClickListener(
    minClickInterval: Long = 500,
    listener: (AdapterView<*>, View, Int, Long) -> Unit
) {
    setOnItemClickListener(object : AdapterView.OnItemClickListener {

        var lastClickTime: Long = 0

        override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
            if (SystemClock.elapsedRealtime() - lastClickTime < minClickInterval) return
            listener(parent, view, position, id)
            lastClickTime = SystemClock.elapsedRealtime()
        }
    })
}

/**
 * Returns the direct children in index order as a new list, so later adds or removes do not change
 * it.
 */
fun ViewGroup.getChildViews(): List<View> {
    val list = ArrayList<View>()
    for (i in 0 until childCount) {
        list.add(getChildAt(i))
    }
    return list
}

/**
 * Picasso holds Target objects weakly, so the target is kept in pendingTargets until a result
 * arrives and is then removed. Only success calls onSuccess; a failure gives no callback.
 */
fun Picasso.loadCircleBitmap(url: String, onSuccess: (Bitmap) -> Unit) {
    val target = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            pendingTargets.remove(this)
            onSuccess(bitmap!!)
        }

        override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
            pendingTargets.remove(this)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }
    pendingTargets.add(target)
    Picasso.get().load(url).transform(CircleTransform()).into(target)
}

fun View.setPadding(padding: Float) {
    setPaddingBottom(padding.toInt())
}

fun TextView.clearText() {
    text = ""
}

/**
 * Each single-side padding helper rewrites all four sides from the current left, top, right and
 * bottom values and changes only its own side. All values are in pixels.
 */
fun View.setPaddingBottom(padding: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, padding)
}

/**
 * Copies the layout's current constraints; edits to the returned set take effect only once the set
 * is applied to a layout.
 */
fun ConstraintLayout.constraintSetOf(): ConstraintSet {
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)
    return constraintSet
}

/**
 * Sets the same pixel value on left and right and keeps top and bottom.
 */
fun View.setHorizontalPadding(padding: Int) {
    setPadding(padding, paddingTop, padding, paddingBottom)
}

/**
 * A null receiver reads only theme and default values. The TypedArray is recycled right after
 * consumer runs, so consumer must not keep it.
 */
fun AttributeSet?.withStyledAttributes(context: Context, @StyleableRes attrs: IntArray, consumer: TypedArray.() -> Unit) {
    val array = context.obtainStyledAttributes(this, attrs)
    consumer(array)
    array.recycle()
}

fun View.setPaddingLeft(padding: Int) {
    setPadding(padding, paddingTop, paddingRight, paddingBottom)
}

/**
 * Call this after the view is laid out and the player knows the video size. The matrix scales the
 * stretched frame to cover the view around its centre. For a 1080x1920 view and 1920x1080 video,
 * xscale is 0.5625 and yscale is about 1.778, so the matrix scales x by about 3.16 and y by 1,
 * which restores 16:9 at full height and crops the sides.
 */
fun TextureView.fitVideoToTexture(mediaPlayer: MediaPlayer) {
    val xscale = width.toFloat() / mediaPlayer.videoWidth
    val yscale = height.toFloat() / mediaPlayer.videoHeight

    val max = max(xscale, yscale)

    val pivotPointX = width / 2f
    val pivotPointY = height / 2f
    Matrix().let {
        it.setScale(max / xscale, max / yscale, pivotPointX, pivotPointY)
        setTransform(it)
    }
}

fun View.setPaddingTop(padding: Int) {
    setPadding(paddingLeft, padding, paddingRight, paddingBottom)
}

fun View.disable() {
    isEnabled = false
}

fun View.setVerticalPadding(padding: Int) {
    setPadding(paddingLeft, padding, paddingRight, padding)
}

/**
 * ViewPager2's first child is its internal RecyclerView; the as? cast makes this do nothing if it
 * is not.
 */
fun ViewPager2.disableOverScroll() {
    (getChildAt(0) as? RecyclerView)?.apply { overScrollMode = View.OVER_SCROLL_NEVER }
}

fun View.setScale(scale: Float) {
    scaleX = scale
    scaleY = scale
}

fun View.enable() {
    isEnabled = true
}

/**
 * Sizes are in pixels and go into the existing layout params, which must already be set.
 */
fun View.setSize(width: Int, height: Int) {
    val layoutParams = layoutParams
    layoutParams.width = width
    layoutParams.height = height
    requestLayout()
}

/**
 * Inserts a slash after the 2nd and 5th characters while the user types forward, giving two
 * digits, a slash, two digits, a slash and four digits. A length of 10 counts as complete.
 */
fun EditText.addDateMaskWatcher(
    onDateComplete: (() -> Unit)? = null
) {
    addTextChangedListener(object : TextWatcher {

        // Stores the length before the current edit, so typing can be told apart from deleting.
        var lengthBefore = 0

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            lengthBefore = s.length
        }

        override fun afterTextChanged(s: Editable) {
            // Typing "1" then "2" moves the length from 1 to 2, so "/" is appended. That append
            // re-enters the watcher with a lengthBefore of 2 and a length of 3, which matches
            // nothing. Deleting back to 2 characters adds nothing.
            if (lengthBefore < s.length && (s.length == 2 || s.length == 5)) {
                append("/")
            } else if (s.length == 10) {
                onDateComplete?.invoke()
            }
        }
    })
}

/**
 * Converts both dp values to whole pixels; the layout params must already exist.
 */
fun View.setSizeDp(widthDp: Int, heightDp: Int) {
    val layoutParams = layoutParams
    layoutParams.width = context.dpToPixelsInt(widthDp)
    layoutParams.height = context.dpToPixelsInt(heightDp)
    requestLayout()
}

/**
 * Sets or clears only the strike-through bit and keeps other paint flags, such as underline.
 */
fun TextView.setStrikeThrough(isStrikedThrough: Boolean) {
    paintFlags = if (isStrikedThrough) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

val RecyclerView.ViewHolder.context: Context
    get() = itemView.context

/**
 * setTextAppearance(Int) only exists from API 23.
 */
fun TextView.setTextStyle(@StyleRes styleId: Int) {
    setTextAppearance(styleId)
}

/**
 * Prefers a resource reference: when the attribute points to a resource, its text is read through
 * the context; otherwise the inline value is used. -1 marks "not a resource", and an absent
 * attribute gives null.
 */
fun TypedArray.getStringOrText(context: Context, attrString: Int): String? {
    return getResourceId(attrString, -1).takeIf { it != -1 }?.let { context.getText(it).toString() }
        ?: getText(attrString)?.toString()
}

/**
 * The shown text has biggestChar appended, and the whole string is spanned. With the default, "12"
 * becomes "120".
 */
fun TextView.setTextMonospaced(text: String?, biggestChar: String = "0") {
    val biggestText = "$text$biggestChar"
    val span = SpannableString(biggestText)
    span.setSpan(MonospaceSpan(), 0, span.length, 0)
    setText(span)
}

/**
 * Does nothing on the last page or without an adapter; setting currentItem scrolls smoothly to the
 * page.
 */
fun ViewPager2.goNextPage() {
    if (hasNextPage()) currentItem += 1
}

fun ViewPager2.goPreviousPage() {
    if (hasPreviousPage()) currentItem -= 1
}

fun TextView.setUnderline(isUnderlined: Boolean) {
    paintFlags = if (isUnderlined) {
        paintFlags or Paint.UNDERLINE_TEXT_FLAG
    } else {
        paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }
}

/**
 * GONE removes the view from layout, while invisible keeps its space.
 */
fun View.hide() {
    visibility = View.GONE
}

/**
 * Each call adds another decoration. The default drawable is resolved from the view's context at
 * call time, and padding is stored as crossAxisInset.
 */
fun RecyclerView.addDivider(
    ignoredViewHolderClazzList: List<Class<out RecyclerView.ViewHolder>>? = null,
    drawable: Drawable? = context.getDrawableOrNull(R.drawable.recycler_divider),
    padding: Int = 0
) {
    val dividerItemDecoration =
        DividerItemDecoration(
            drawable,
            ignoredViewHolderClazzList
        )
    dividerItemDecoration.crossAxisInset = padding
    addItemDecoration(dividerItemDecoration)
}

/**
 * Animates alpha to 0, then either hides the view (GONE) or leaves it visible. Alpha stays 0 in
 * both cases, so a later plain show() displays nothing until alpha is restored. setListener
 * replaces the listener on the view's shared animator, so an earlier fade's end callback is
 * dropped.
 */
fun View.fadeOut(
    hideOnEnd: Boolean = true,
    duration: Long = 400,
    onEnd: (() -> Unit)? = null
): ViewPropertyAnimator =
    animate().alpha(0f).apply {
        this.duration = duration
        this.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (hideOnEnd) this@fadeOut.hide() else this@fadeOut.show()
                onEnd?.invoke()
            }
        })
    }.also { it.start() }

/**
 * Blank includes whitespace-only text; hiding the view does not clear its previous text.
 */
fun TextView.setTextOrHide(value: CharSequence?) {
    if (value.isNullOrBlank()) hide() else {
        text = value
        show()
    }
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.setWidth(width: Int) {
    layoutParams.width = width
    requestLayout()
}

/**
 * Turns off clipping and keeps three pages on each side alive, so neighbouring pages can be drawn
 * beside the current one. The transformer replaces any earlier one.
 */
fun ViewPager2.setupSmartMarginPagerTransformer(
    pageMarginDp: Int = 8,
    offsetDp: Int = 8,
    additionalPagerListener: ((page: View?, position: Float) -> Unit)? = null
) {
    clipToPadding = false
    clipChildren = false
    offscreenPageLimit = 3
    val offsetPx = context.dpToPixelsInt(offsetDp)
    val marginPx = context.dpToPixelsInt(pageMarginDp)
    setPageTransformer { page, position ->
        applyPageTransform(
            offsetPx,
            marginPx,
            this,
            additionalPagerListener,
            page,
            position
        )
    }
}

private fun applyPageTransform(
    offsetPx: Int,
    marginPx: Int,
    pager: ViewPager2,
    additionalPagerListener: ((page: View?, position: Float) -> Unit)?,
    page: View,
    position: Float
) {
    // With offsetPx 16 and marginPx 16, the factor is -48. The next page (position 1) moves 48 px
    // toward the current page, and position -1 moves +48. RTL flips the sign because pages lie to
    // the left.
    val offset = position * -(2 * offsetPx + marginPx)
    if (pager.orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
        if (ViewCompat.getLayoutDirection(pager) == ViewCompat.LAYOUT_DIRECTION_RTL) {
            page.translationX = -offset
        } else {
            page.translationX = offset
        }
    } else {
        page.translationY = offset
    }
    // The extra listener runs after the translation is set, so it can adjust or override it.
    additionalPagerListener?.invoke(page, position)
}

/**
 * Loads a local file with the same options as loadUrlImage; circle defaults to true here too.
 */
@JvmOverloads
fun ImageView.loadFileImage(
    file: File,
    circle: Boolean = true,
    thumbnail: Boolean = false,
    transformation: Transformation? = null,
    centerCrop: Boolean = false,
    onSuccess: (() -> Unit)? = null,
    onError: ((Exception?) -> Unit)? = null,
    @DrawableRes placeHolderDrawable: Int? = null,
    @DimenRes forceResizeDimen: Int? = null,
    oneShotPicture: Boolean? = false,
    roundedCorners: Boolean = false,
    cornerRadiusDp: Float = 8f
) = applyImageRequest(
    Picasso.get().load(file),
    circle,
    thumbnail,
    transformation,
    centerCrop,
    onSuccess,
    onError,
    placeHolderDrawable,
    forceResizeDimen,
    oneShotPicture,
    roundedCorners,
    cornerRadiusDp
)

/**
 * Builds the request in a fixed order: caching, placeholder, resize, crop, one transformation, and
 * finally into() with callbacks.
 */
private fun ImageView.applyImageRequest(
    load: RequestCreator,
    circle: Boolean,
    thumbnail: Boolean,
    transformation: Transformation?,
    centerCrop: Boolean,
    onSuccess: (() -> Unit)?,
    onError: ((Exception?) -> Unit)?,
    @DrawableRes placeHolderDrawable: Int?,
    @DimenRes forceResizeDimen: Int?,
    oneShotPicture: Boolean?,
    roundedCorners: Boolean,
    cornerRadiusDp: Float
) {

    // Skips both the disk store and the memory cache; null counts the same as false, so caching is
    // kept.
    if (oneShotPicture == true) {
        load.networkPolicy(NetworkPolicy.NO_STORE)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
    }

    if (placeHolderDrawable != null) load.placeholder(placeHolderDrawable)

    // An explicit resize dimension wins over thumbnail. A height of 0 keeps the aspect ratio from
    // the width.
    if (forceResizeDimen != null) {
        load.resize(context.dimen(forceResizeDimen), 0)
    } else if (thumbnail) {
        load.resize(context.dimen(com.jalbenex.designsystem.R.dimen.spacer_xxxxl), 0)
    }

    // fit() sizes the image to the ImageView's laid-out size. Picasso rejects fit() together with
    // resize(), so centerCrop must not be combined with thumbnail or forceResizeDimen.
    if (centerCrop) load.fit().centerCrop()

    // Only one transformation is applied. An explicit transformation beats circle, and rounded
    // corners apply only when circle is false and no transformation is given. Because circle
    // defaults to true in the public loaders, callers must pass circle = false to get rounded
    // corners.
    if (circle && transformation == null) {
        load.transform(CircleTransform())
    } else if (transformation != null) load.transform(transformation)
    else if (roundedCorners) {
        val radiusPx = context.dpToPixels(cornerRadiusDp)
        load.transform(RoundedCornerTransform(radiusPx))
    }

    // Runs after Picasso sets the image or fails; a null lambda is skipped.
    load.into(this, object : Callback {
        override fun onSuccess() {
            onSuccess?.invoke()
        }

        override fun onError(e: Exception?) {
            onError?.invoke(e)
        }
    })
}

fun View.shake() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
}

/**
 * A resource variant with no caching options or placeholder; success is not reported.
 */
fun ImageView.loadResourceImage(
    resourceId: Int,
    circle: Boolean = true,
    thumbnail: Boolean = false,
    onError: ((Exception?) -> Unit)? = null
) {

    val creator = Picasso.get().load(resourceId)

    if (thumbnail) creator.resize(context.dimen(com.jalbenex.designsystem.R.dimen.spacer_xxxxl), 0)

    if (circle) creator.transform(CircleTransform())

    creator.into(this, object : Callback {
        override fun onSuccess() {}

        override fun onError(e: Exception?) {
            onError?.invoke(e)
        }

    })
}

/**
 * Sets alpha to fromAlpha before animating to 1, so an already visible view first dims, to 0.3 by
 * default. The view is made visible only when the animation actually starts.
 */
fun View.fadeIn(
    duration: Long = 400,
    fromAlpha: Float = 0.3f,
    onEnd: (() -> Unit)? = null
): ViewPropertyAnimator {
    alpha = fromAlpha
    return animate().alpha(1f).apply {
        this.duration = duration
        this.setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                this@fadeIn.show()
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                onEnd?.invoke()
            }
        })
    }.also { it.start() }
}

/**
 * A blank url returns at once: the view keeps its current image and neither callback fires.
 */
fun ImageView.loadUrlImage(
    url: String,
    circle: Boolean = true,
    thumbnail: Boolean = false,
    transformation: Transformation? = null,
    centerCrop: Boolean = false,
    onSuccess: (() -> Unit)? = null,
    onError: ((Exception?) -> Unit)? = null,
    @DrawableRes placeHolderDrawable: Int? = null, @DimenRes forceResizeDimen: Int? = null,
    oneShotPicture: Boolean? = false,
    roundedCorners: Boolean = false,
    cornerRadiusDp: Float = 8f
) {
    if (url.isEmpty() || url.isBlank()) return

    applyImageRequest(
        Picasso.get().load(url),
        circle,
        thumbnail,
        transformation,
        centerCrop,
        onSuccess,
        onError,
        placeHolderDrawable,
        forceResizeDimen,
        oneShotPicture,
        roundedCorners,
        cornerRadiusDp
    )
}

fun View.hideKeyboard() = KeyboardUtil.hideKeyboardFromView(context, this)

/**
 * Runs after every change with the full current text.
 */
fun EditText.addAfterTextListener(listener: (text: String) -> Unit) {
    addTextChangedListener(
        object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                listener(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
    )
}

/**
 * Wraps valueSetter and valueGetter in a FloatPropertyCompat named animationName and passes it to
 * getOrCreateSpring. When a cached spring is found, the new property and parameters are ignored.
 */
fun View.createSpringAnimation(
    damping: Float = SpringForce.DAMPING_RATIO_NO_BOUNCY,
    stiffness: Float = 500f,
    minimumVisibleChange: Float = 0.002f,
    animationName: String,
    valueSetter: View.(Float) -> Unit,
    valueGetter: View.() -> Float,
    tagId: Int? = null,
    handleTag: Boolean = false
): SpringAnimation = getOrCreateSpring(
    object : FloatPropertyCompat<View>(
        animationName
    ) {
        override fun setValue(view: View, value: Float) {
            view.valueSetter(value)
        }

        override fun getValue(view: View): Float {
            return valueGetter(view)
        }
    },
    damping,
    stiffness,
    minimumVisibleChange,
    tagId,
    handleTag
)

fun LottieAnimationView.setAnimationListener(
    onStart: ((Animator) -> Unit)? = null,
    onEnd: ((Animator) -> Unit)? = null,
    onCancel: ((Animator) -> Unit)? = null,
    onRepeat: ((Animator) -> Unit)? = null
) = addAnimatorListener(object : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        onRepeat?.invoke(animation)
    }

    override fun onAnimationEnd(animation: Animator) {
        onEnd?.invoke(animation)
    }

    override fun onAnimationCancel(animation: Animator) {
        onCancel?.invoke(animation)
    }

    override fun onAnimationStart(animation: Animator) {
        onStart?.invoke(animation)
    }
})

fun View.measureUnspecified() {
    measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
}

/**
 * With handleTag, the spring is cached in the view's plain tag or under tagId, and later calls
 * return it unchanged, ignoring the new property and parameters. Without handleTag, a new spring
 * is built on every call.
 */
@JvmOverloads
fun View.getOrCreateSpring(
    property: FloatPropertyCompat<View>,
    damping: Float = SpringForce.DAMPING_RATIO_NO_BOUNCY,
    stiffness: Float = 500f,
    minimumVisibleChange: Float = 0.002f,
    tagId: Int? = null,
    handleTag: Boolean = false
): SpringAnimation {
    // A tag holding anything other than a SpringAnimation is treated as absent and is overwritten
    // below.
    val existingAnimation: SpringAnimation? = if (handleTag) {
        (if (tagId == null) getTag() else getTag(
            tagId
        )) as? SpringAnimation
    } else {
        null
    }

    return if (existingAnimation != null) {
        existingAnimation
    } else {
        val animation = SpringAnimation(this, property).apply {
            // minimumVisibleChange is the smallest step the spring treats as visible, which
            // decides when it settles.
            setMinimumVisibleChange(minimumVisibleChange)
            // By default the spring does not bounce and has a stiffness of 500.
            setSpring(SpringForce().apply {
                dampingRatio = damping
                setStiffness(stiffness)
            })
        }

        if (handleTag) {
            if (tagId == null) {
                setTag(animation)
            } else {
                setTag(tagId, animation)
            }
        }

        animation
    }
}

/**
 * Consumes only the Done action and leaves other actions to default handling. It replaces any
 * earlier editor action listener, so it cannot be combined with setOnNextAction on the same field.
 */
fun EditText.setOnDoneAction(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            callback()
            true
        } else {
            false
        }
    }
}

/**
 * Fires on every focus change, gained or lost, and on every click.
 */
fun AppCompatEditText.setOnFocusOrClick(listener: () -> Unit) {
    setOnFocusChangeListener { _, _ -> listener() }
    setOnClickListener { listener() }
}

fun EditText.setOnNextAction(callback: () -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            callback()
            true
        } else {
            false
        }
    }
}

/**
 * When unchecked, the parent shakes rather than the box; the parent must be a View or the cast
 * throws.
 */
fun CheckBox.isCheckedOrShake(): Boolean {
    return if (isChecked) true
    else {
        (parent as View).shake()
        false
    }
}

/**
 * With 5 items, pages 0 to 3 have a next page; no adapter gives false.
 */
fun ViewPager2.hasNextPage(): Boolean {
    val adapter = adapter ?: return false
    return currentItem < (adapter.itemCount - 1)
}

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Each event fills only its own arguments: state changes pass null deltas, and scrolls pass a null
 * state.
 */
fun RecyclerView.addScrollListener(onScrollListener: (dx: Int?, dy: Int?, newState: Int?) -> Unit) {
    addOnScrollListener(object : RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            onScrollListener(null, null, newState)
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            onScrollListener(dx, dy, null)
        }
    })
}

fun TextView.clearDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
}

/**
 * radius is in dp and is converted each time the outline is computed; clipToOutline clips the blur
 * to the rounded rectangle.
 */
fun RealtimeBlurView.setRoundedOutline(radius: Int) {
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, context.dpToPixelsInt(radius).toFloat())
        }
    }

    clipToOutline = true
}

/**
 * Adds a new listener on every call and never replaces an earlier one.
 */
fun TabLayout.addTabListener(
    onSelected: ((TabLayout.Tab) -> Unit)? = null,
    onUnselected: ((TabLayout.Tab) -> Unit)? = null,
    onReselected: ((TabLayout.Tab) -> Unit)? = null
): Unit = addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        onSelected?.invoke(tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        onUnselected?.invoke(tab)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        onReselected?.invoke(tab)
    }
})

/**
 * Does nothing when there are no children.
 */
fun ViewGroup.removeLastView() {
    if (childCount > 0) removeViewAt(childCount - 1)
}

/**
 * Measures with unspecified specs so the WebView takes its full content size, lays it out at that
 * size and draws it into a new ARGB bitmap of the same size, so a long page gives a large bitmap.
 */
fun WebView.captureBitmap(): Bitmap {
    measure(
        View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        ), View.MeasureSpec.makeMeasureSpec(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
    )
    layout(0, 0, measuredWidth, measuredHeight)
    isDrawingCacheEnabled = true
    buildDrawingCache()
    val bitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val paint = Paint()
    canvas.drawBitmap(bitmap, 0f, bitmap.height.toFloat(), paint)
    draw(canvas)
    return bitmap
}

// The listener removes itself after the first end event
fun SpringAnimation.addOneShotEndListener(listener: DynamicAnimation.OnAnimationEndListener) {
    addEndListener(object : DynamicAnimation.OnAnimationEndListener {
        override fun onAnimationEnd(
            animation: DynamicAnimation<out DynamicAnimation<*>>?,
            canceled: Boolean,
            value: Float,
            velocity: Float
        ) {
            listener.onAnimationEnd(animation, canceled, value, velocity)
            // Removes the wrapper, the only object registered, right after forwarding the event.
            removeEndListener(this)
        }

    })
}

fun ViewPager2.hasPreviousPage(): Boolean {
    return adapter != null && currentItem > 0
}

/**
 * Needs at least one child. Example: a last-child bottom of 2000, paddingBottom 16, scrollY 300
 * and height 1000 scroll by 716, which aligns the content's bottom with the view's bottom.
 */
fun ScrollView.scrollToBottom() {
    smoothScrollBy(0, getChildAt(childCount - 1).bottom + paddingBottom - (scrollY + height))
}

/**
 * Runs during each change with the full new text, before afterTextChanged.
 */
fun EditText.addOnTextChangedListener(listener: (String) -> Unit) =
    addTextChangedListener(
        object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                listener(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }
        }
    )

/**
 * Uses the same arithmetic as scrollToBottom and also needs at least one child.
 */
fun NestedScrollView.scrollToBottomNested() {
    smoothScrollBy(
        0, getChildAt(childCount - 1).bottom + paddingBottom - (scrollY + height)
    )
}

/**
 * "0612345678" becomes "06 12 34 56 78", and "612345678" becomes "6 12 34 56 78", keeping the
 * first digit apart. When the text is rewritten, setText re-enters this watcher, so listener first
 * receives the formatted text and then the raw text of the outer call.
 */
fun EditText.formatPhoneNumberInput(listener: (String) -> Unit) =
    addOnTextChangedListener {
        if (it.isNotEmpty()) {
            val formattedString: String =
                if (it.first() == '0' || it.length <= 1) it.removeSpaces().chunked(2).joinToString(
                    " "
                )
                else it.first() + " " + it.substring(1, it.length).replace(" ", "")
                    .chunked(2).joinToString(" ")
            // Once the text is already formatted, nothing is rewritten, which ends the re-entry.
            if (formattedString != it) {
                setText(formattedString)
                // Puts the cursor back at the end after the text is replaced.
                moveCursorToEnd()
            }
        }
        listener(it)
    }

fun NestedScrollView.smoothScrollToTop() = smoothScrollTo(0, 0)

fun EditText.moveCursorToEnd() = setSelection(this.text.length)

/**
 * Backgrounds other than ColorDrawable are mutated first so the colour change does not affect
 * other views sharing the drawable's state; the view must have a background. Each frame recolours
 * a ColorDrawable, GradientDrawable or ShapeDrawable, and a CardView also gets its card colour
 * set.
 */
fun View.animateBackgroundColor(@ColorInt fromColor: Int, @ColorInt toColor: Int, duration: Long) {
    if (background !is ColorDrawable) setBackground(background.mutate())
    ValueAnimator.ofObject(
        ArgbEvaluatorCompat(),
        fromColor,
        toColor
    ).apply {
        addUpdateListener {
            val currentBackground = background
            if (currentBackground is ColorDrawable) {
                setBackgroundColor(it.animatedValue as Int)
            } else if (currentBackground is GradientDrawable) {
                currentBackground.setColor(it.animatedValue as Int)
            } else if (currentBackground is ShapeDrawable) {
                currentBackground.paint.setColor(it.animatedValue as Int)
            }
            if (this@animateBackgroundColor is CardView) {
                this@animateBackgroundColor.setCardBackgroundColor(it.animatedValue as Int)
            }
        }
        this.duration = duration
        start()
    }
}

/**
 * SRC_IN keeps each drawable's shape and replaces its colour; empty slots are skipped.
 */
fun TextView.tintCompoundDrawables(@ColorInt color: Int) {
    compoundDrawables.forEach {
        it?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    }
}

/**
 * Starts from fromColor whatever the current text colour is.
 */
fun TextView.animateTextColor(@ColorInt fromColor: Int, @ColorInt toColor: Int, duration: Long) {
    ValueAnimator.ofObject(
        ArgbEvaluatorCompat(),
        fromColor,
        toColor
    ).apply {
        addUpdateListener {
            setTextColor(it.animatedValue as Int)
        }
        this.duration = duration
        start()
    }
}

/**
 * Slot 2 is the right side regardless of layout direction. The other slots keep their drawables
 * but are reset to intrinsic bounds.
 */
fun TextView.setEndDrawable(@DrawableRes drawableId: Int?) {
    setCompoundDrawablesWithIntrinsicBounds(
        compoundDrawables[0],
        compoundDrawables[1],
        context.getDrawableOrNull(drawableId),
        compoundDrawables[3]
    )
}

/**
 * Uses setCompoundDrawables, so the explicit square bounds from the dimen are kept instead of the
 * intrinsic size.
 */
fun TextView.setEndDrawableWithSize(
    @DrawableRes drawableId: Int,
    @DimenRes sizeRes: Int
) {
    val drawable = ContextCompat.getDrawable(context, drawableId)
    val sizePx = resources.getDimensionPixelSize(sizeRes)

    drawable?.setBounds(0, 0, sizePx, sizePx)

    setCompoundDrawables(
        compoundDrawables[0],
        compoundDrawables[1],
        drawable,
        compoundDrawables[3]
    )
}

/**
 * Decelerates the fade for layout changes made before the next frame.
 */
fun ConstraintLayout.animateFadeTransition() {
    val transition = FadeOutFadeInTransition().apply {
        interpolator = DecelerateInterpolator()
    }
    beginTransition(transition)
}

/**
 * Slot 0 is the left side; the other three slots keep their current drawables.
 */
fun TextView.setStartDrawable(@DrawableRes drawableId: Int?) {
    setCompoundDrawablesWithIntrinsicBounds(
        context.getDrawableOrNull(drawableId),
        compoundDrawables[1],
        compoundDrawables[2],
        compoundDrawables[3]
    )
}

/**
 * Date mask with no completion callback.
 */
fun EditText.formatDateInput() = addDateMaskWatcher()

fun View.makeInvisible() = invisible()

/**
 * Shows the [value], or hides the view when it is blank.
 */
fun TextView.setTextWithStatus(value: CharSequence?) = setTextOrHide(value)

fun TextView.setDrawableEnd(@DrawableRes drawableId: Int?) = setEndDrawable(drawableId)

/**
 * Truncates toward zero, so 7.9f gives 7 px on every side.
 */
fun View.setPaddingPx(padding: Float) {
    val px = padding.toInt()
    setPadding(px, px, px, px)
}

/**
 * Focus is requested first so the keyboard targets this view; SHOW_IMPLICIT is a request the
 * system may decline.
 */
fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Clearing the listener stops an earlier fadeIn or fadeOut end action from running, and visibility
 * is left untouched.
 */
fun View.fadeAlphaTo(alpha: Float = 1f, duration: Long = 400): ViewPropertyAnimator =
    animate().alpha(alpha).setDuration(duration).setListener(null).also { it.start() }

/**
 * Fades the view in when [visible], else fades it out and hides it.
 */
fun View.setVisibilityAnimated(visible: Boolean = true) {
    // Uses the defaults: 400 ms, with fadeIn starting from 0.3 alpha.
    if (visible) fadeIn() else fadeOut()
}

/**
 * Alias for setVisibilityAnimated, as is animateVisibility.
 */
fun View.fadeVisibility(visible: Boolean) = setVisibilityAnimated(visible)

fun View.animateVisibility(visible: Boolean) = setVisibilityAnimated(visible)

fun View.hideAnimated() = fadeOut()

/**
 * Fades in from fully transparent instead of 0.3.
 */
fun View.reveal() = fadeIn(fromAlpha = 0f)

/**
 * Converts the radius from dp to pixels.
 */
fun RealtimeBlurView.setBlurRadiusDp(radiusDp: Float) = setBlurRadius(context.dpToPixels(radiusDp))

/**
 * Uses bumpFocus's default 4 dp focus elevation.
 */
fun MaterialCardView.setCardHighlighted(highlighted: Boolean) = bumpFocus(highlighted)

/**
 * These three aliases use the 500 ms throttle of setOnSafeClickListener.
 */
fun View.setOnClickWithDelay(listener: (View) -> Unit) = setOnSafeClickListener(listener = listener)

fun View.setDebouncedClick(listener: (View) -> Unit) = setOnSafeClickListener(listener = listener)

fun View.setOnDebouncedClick(listener: (View) -> Unit) = setOnSafeClickListener(listener = listener)

/**
 * Adds a new listener on each call, as addTabListener does.
 */
fun TabLayout.onTabSelected(onSelected: (TabLayout.Tab) -> Unit) = addTabListener(onSelected = onSelected)

fun TabLayout.setOnTabSelected(onSelected: (TabLayout.Tab) -> Unit) = addTabListener(onSelected = onSelected)

fun EditText.afterTextChanged(listener: (text: String) -> Unit) = addAfterTextListener(listener)

/**
 * Copies the current constraints, like constraintSetOf.
 */
fun ConstraintLayout.toConstraintSet(): ConstraintSet = ConstraintSet().apply { clone(this@toConstraintSet) }

/**
 * Gives the recycler view a vertical linear layout manager when it has none.
 */
fun RecyclerView.applyRecyclerDefaults() {
    // Keeps an existing layout manager.
    if (layoutManager == null) layoutManager = LinearLayoutManager(context)
}

fun RecyclerView.configureRecyclerView() = applyRecyclerDefaults()

fun RecyclerView.setupDefaults() = applyRecyclerDefaults()

fun RecyclerView.setupRecyclerView() = applyRecyclerDefaults()

fun Handler.postLoop(delay: Long, loopAction: () -> Unit) = loop(delay, loopAction)

/**
 * name labels the property; the setter and getter run on every animation frame to write and read
 * the value.
 */
private fun springProperty(
    name: String,
    setter: (View, Float) -> Unit,
    getter: (View) -> Float
) = object : FloatPropertyCompat<View>(name) {
    override fun setValue(view: View, value: Float) = setter(view, value)

    override fun getValue(view: View): Float = getter(view)
}

/**
 * cacheKey only names the property. handleTag stays false, so every call builds a new spring.
 */
fun View.createSpring(
    dampingRatio: Float,
    stiffness: Float,
    minimumVisibleChange: Float,
    cacheKey: String,
    setter: (View, Float) -> Unit,
    getter: (View) -> Float
): SpringAnimation = getOrCreateSpring(springProperty(cacheKey, setter, getter), dampingRatio, stiffness, minimumVisibleChange)

/**
 * Builds a new spring on each call with the default minimumVisibleChange of 0.002.
 */
fun View.createSpring(
    dampingRatio: Float,
    stiffness: Float,
    cacheKey: String,
    onUpdate: (View, Float) -> Unit,
    currentValueMapping: (View) -> Float
): SpringAnimation = getOrCreateSpring(springProperty(cacheKey, onUpdate, currentValueMapping), dampingRatio, stiffness)

/**
 * tag only names the property and is not written to the view's tag.
 */
fun View.animateSpring(
    dampingRatio: Float,
    stiffness: Float,
    tag: String,
    onPositionChange: (View, Float) -> Unit,
    checkPositionChange: (View) -> Float
): SpringAnimation = getOrCreateSpring(springProperty(tag, onPositionChange, checkPositionChange), dampingRatio, stiffness)

/**
 * A spring toward [finalPosition], not started.
 */
fun View.springAnimation(
    finalPosition: Float,
    stiffness: Float,
    name: String,
    setter: (View, Float) -> Unit,
    getter: (View) -> Float
): SpringAnimation = getOrCreateSpring(springProperty(name, setter, getter), stiffness = stiffness).apply {
    // The spring here is always new because caching is off, so finalPosition is set on a fresh
    // spring each time.
    spring.finalPosition = finalPosition
}


/**
 * Loads the picture at [url], cropped to a circle when [isCircle]. A blank url loads nothing and
 * calls [error].
 */
fun ImageView.loadImage(
    url: String?,
    isCircle: Boolean = true,
    centerCrop: Boolean = false,
    @DrawableRes placeholder: Int? = null,
    @DimenRes placeholderSize: Int? = null,
    @DrawableRes placeholderDrawable: Int? = null,
    error: (() -> Unit)? = null
) {
    if (url.isNullOrBlank()) {
        error?.invoke()
        return
    }
    // placeholder wins over placeholderDrawable, placeholderSize becomes the forced resize width,
    // and the error lambda is adapted to ignore the exception.
    loadUrlImage(
        url,
        circle = isCircle,
        centerCrop = centerCrop,
        onError = error?.let { onError -> { _: Exception? -> onError() } },
        placeHolderDrawable = placeholder ?: placeholderDrawable,
        forceResizeDimen = placeholderSize
    )
}

fun ImageView.loadImage(file: File, circle: Boolean = true, thumbnail: Boolean = false) =
    loadFileImage(file, circle, thumbnail)

/**
 * A null or blank url reaches loadImage's blank branch with no error callback, so nothing happens.
 */
fun ImageView.loadImageUrl(url: String?, circle: Boolean = true) = loadImage(url, circle)

/**
 * Loads the picture at [url] as it is; [onStatus] runs once it is shown.
 */
fun ImageView.loadUrl(url: String, loadQuietly: Boolean = true, onStatus: (() -> Unit)? = null) =
    loadUrlImage(url, circle = false, onSuccess = onStatus)

/**
 * Same value as context; there are three spellings: a Kotlin property, an extension call and a
 * Java-friendly function.
 */
val RecyclerView.ViewHolder.holderContext: Context
    get() = itemView.context

fun RecyclerView.ViewHolder.holderContext(): Context = itemView.context

/**
 * The extension function above compiles to the same JVM signature, holderContext(ViewHolder), so
 * this function needs a different JVM name.
 */
@JvmName("holderContextOf")
fun holderContext(holder: RecyclerView.ViewHolder): Context = holder.itemView.context
