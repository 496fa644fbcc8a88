/*
 * Turns a constraint layout into a scan overlay with four parts: a hole region, a scan line, a
 * help area and overflow corners. The hole region is measured from overlaySpace into holeRect,
 * which the hole image view reads to draw the cut-out. The scan line sweeps back and forth across
 * that region. The help area shows text with an animation, an image or a video, then slides to the
 * bottom and fades out. setHelp hands its content to showHelpWithTransition, and helpHandler and
 * helpAnimator hold the pending steps that cancelPendingHelp clears.
 */
package com.jalbenex.core.platform.view.overlay

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.Rect
import android.graphics.RectF
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.net.Uri
import android.os.Handler
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import androidx.interpolator.view.animation.FastOutLinearInInterpolator
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.jalbenex.core.R
import com.jalbenex.core.databinding.OverlayScanHoleLayoutBinding
import com.jalbenex.core.extension.fadeIn
import com.jalbenex.core.extension.fadeOut
import com.jalbenex.core.extension.getDimension2
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getStringOrText
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.postOnMainDelayed
import com.jalbenex.core.extension.setTextOrHide
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.view.overlay.OverlayHelpPosition.BOTTOM
import com.jalbenex.core.platform.view.overlay.OverlayHelpPosition.CENTER
import com.jalbenex.core.platform.view.overlay.OverlayScanHoleView.LineAnimationDirection.LEFT_TO_RIGHT
import com.jalbenex.core.platform.view.overlay.OverlayScanHoleView.LineAnimationDirection.TOP_TO_BOTTOM
import com.jalbenex.designsystem.R as DesignSystemR
import com.jalbenex.feature.kyc.model.VoucherOverflowResult
import app.strings.O

class OverlayScanHoleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout's views become children of this view. It is
     * declared before init, so it already exists when initFromAttributes runs.
     */
    val binding: OverlayScanHoleLayoutBinding =
        OverlayScanHoleLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts at -1 on every side until the first measurement. It is updated in place with set(),
     * so the hole image view, which gets this view through setHoleView, keeps reading the same
     * instance.
     */
    val holeRect = RectF(-1f, -1f, -1f, -1f)
    /**
     * Assigned in initFromAttributes before initSpringProgress, which needs it. Hole-rect updates
     * are posted, so they run after that assignment.
     */
    private lateinit var overlayHoleImageView: OverlayHoleImageView

    /**
     * startLineAnimation and onLayout check isInitialized first, but resetScanLine does not, so it
     * throws if no animation was ever started.
     */
    private lateinit var lineObjectAnimator: ObjectAnimator
    private var circleHole: Boolean = false

    private lateinit var progressSpring: SpringAnimation
    /**
     * The spring's custom property reads and writes this field instead of a view property, and
     * each write invalidates the hole image.
     */
    var progressSpringFloat = 0F
    /**
     * Non-null means a delayed help step was posted. Only cancelPendingHelp sets it back to null,
     * so dismissHelpIfIdle does nothing after any delay has been posted until the pending help is
     * cancelled.
     */
    private var helpHandler: Handler? = null

    private var mediaPlayer: OverlayMediaPlayer? = null

    private var ratioString: String? = null
    private var lineAnimationDirection = TOP_TO_BOTTOM
    /**
     * Starts at BOTTOM, and positionHelpView acts only when the position changes, so a first
     * request for BOTTOM leaves the constraints alone.
     */
    private var helpPosition = BOTTOM

    /**
     * Receives VISIBLE when help fades in, ANIMATING when it starts moving to the bottom, and GONE
     * when it has faded out.
     */
    var onHelpStateChanged: ((OverlayHelpState) -> Unit)? = null

    // Backed by Compose state so the overflow corners recompose on change
    private val overflowState: MutableState<VoucherOverflowResult> =
        mutableStateOf(VoucherOverflowResult())

    /**
     * Writing this updates Compose state that AnimatedContent reads in initOverflowCorners, so
     * each assignment cross-fades the corners.
     */
    var overflow: VoucherOverflowResult
        get() = overflowState.value
        set(value) {
            overflowState.value = value
        }

    private fun hideIndicator() {
        // Fades only when the shadow is at least partly visible, so a hidden shadow does not start
        // a new fade.
        if (binding.overlayShadow.alpha > 0) {
            binding.overlayShadow.fadeOut(false, 250L)
        }
    }

    init {
        initFromAttributes(attrs)
    }

    fun isCircleHole(): Boolean = circleHole

    /**
     * Runs when a help view finishes fading out: it reports GONE, then stops and releases any
     * video player.
     */
    private fun onHelpDismissAnimationEnd() {
        onHelpStateChanged?.invoke(OverlayHelpState.GONE)
        releaseMediaPlayer()
    }

    fun startLineAnimation(force: Boolean = false) {
        // Without force, a running sweep is left alone. With force, the old animator is cancelled
        // and a new one is built from the current sizes.
        if (::lineObjectAnimator.isInitialized && lineObjectAnimator.isRunning && !force) return

        if (::lineObjectAnimator.isInitialized) lineObjectAnimator.cancel()
        getLine().show()
        // A single-value ObjectAnimator starts from the property's current value, so the line is
        // moved back to the start first.
        resetLinePosition()
        // Sweeps from the start to the far edge in 2.5 s, then reverses, and repeats forever until
        // ended or cancelled.
        lineObjectAnimator =
            ObjectAnimator.ofFloat(getLine(), getAnimPropertyName(), getAnimEndValue()).apply {
                duration = 2500L
                repeatMode = ValueAnimator.REVERSE
                repeatCount = ObjectAnimator.INFINITE
                start()
            }
    }

    /**
     * Needs startLineAnimation to have run at least once. It ends the sweep, hides the line and
     * moves it back to the start.
     */
    fun resetScanLine() {
        lineObjectAnimator.end()
        getLine().hide()
        resetLinePosition()
        // Reset overflow so the corners are hidden
        overflow = VoucherOverflowResult()
    }

    fun postHoleRectUpdate() {
        // Posted so the measurement runs after the pending layout pass.
        binding.overlaySpace.post {
            val r = Rect()
            // Gives the visible part in overlaySpace's own coordinates. The offset then moves it
            // into this layout's coordinates. For example, a view at left 40 and y 200 that is 320
            // by 200 and fully visible gives holeRect (40, 200, 360, 400).
            binding.overlaySpace.getLocalVisibleRect(r)
            val localVisibleRect = RectF(r)
            localVisibleRect.offset(
                binding.overlaySpace.left.toFloat(),
                binding.overlaySpace.y
            )
            holeRect.set(localVisibleRect)
            overlayHoleImageView.postInvalidate()
        }
    }

    fun releaseVideo() {
        releaseMediaPlayer()
    }

    /**
     * setHelp skips content that equals what these views show. Clearing them lets the same help be
     * applied and animated again.
     */
    fun clearHelpText() {
        binding.overlayTitle.setText("")
        binding.overlaySubtitle.setText("")
        binding.overlayVideoTitle.setText("")
    }

    private fun showHelpWithTransition(
        block: () -> Unit,
        holdingView: View,
        dismissDelay: Long,
        shouldAnimatePosition: Boolean,
        isVideo: Boolean,
    ) {
        // Any running constraint transition on topView is finished first, so the new content and
        // the centering are not mixed with a half-done move.
        TransitionManager.endTransitions(binding.topView)
        block()
        positionHelpView(CENTER, holdingView)

        // Video help is shown once rendering starts
        if (isVideo) {
            return
        }

        if (shouldAnimatePosition) {
            helpShowMoveAndDismiss(dismissDelay, holdingView)
        } else {
            showHelpView(holdingView)
        }
    }

    fun showHelpView(holdingView: View, withShadow: Boolean = false) {
        // The animator is kept so cancelPendingHelp can stop the fade-in.
        helpAnimator = holdingView.fadeIn(500L)
        if (withShadow) showIndicator()
        onHelpStateChanged?.invoke(OverlayHelpState.VISIBLE)
    }

    private fun showIndicator() {
        binding.overlayShadow.fadeIn(500L, 0f)
    }

    private fun releaseMediaPlayer() {
        // The released flag prevents a second stop and release of the same player. The field
        // itself is not cleared.
        mediaPlayer?.let { mp ->
            if (!mp.released) {
                mp.stop()
                mp.release()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // In the layout editor the background is painted white and the hole rect is computed right
        // away, instead of through postHoleRectUpdate.
        if (isInEditMode) {
            setBackgroundColor(Color.WHITE)
            val r = Rect()
            binding.overlaySpace.getLocalVisibleRect(r)
            val localVisibleRect = RectF(r)
            localVisibleRect.offset(
                binding.overlaySpace.left.toFloat(),
                binding.overlaySpace.y
            )
            holeRect.set(localVisibleRect)
            overlayHoleImageView.postInvalidate()
        }

        // A running sweep is rebuilt with force, so its end value follows the new size of
        // overlaySpace.
        if (::lineObjectAnimator.isInitialized && lineObjectAnimator.isRunning) {
            startLineAnimation(true)
        }
    }

    private fun getAnimEndValue(): Float {
        val space =
            if (lineAnimationDirection == TOP_TO_BOTTOM) binding.overlaySpace.height else binding.overlaySpace.width
        val line =
            if (lineAnimationDirection == TOP_TO_BOTTOM) binding.topToBottomLine.height else binding.leftToRightLine.width
        return (space - line).toFloat()
    }

    private fun getLine(): View =
        if (lineAnimationDirection == TOP_TO_BOTTOM) binding.topToBottomLine else binding.leftToRightLine

    private fun getAnimPropertyName(): String =
        if (lineAnimationDirection == TOP_TO_BOTTOM) "translationY" else "translationX"

    /**
     * Sets the absolute position along the sweep axis to 0. For the vertical line, translationY
     * becomes minus its top.
     */
    private fun resetLinePosition() {
        if (lineAnimationDirection == TOP_TO_BOTTOM) binding.topToBottomLine.y =
            0f else binding.leftToRightLine.x = 0f
    }

    fun setCircleHole(value: Boolean) {
        circleHole = value
    }

    private var helpAnimator: ViewPropertyAnimator? = null

    fun setHelp(
        title: StringOrRes?,
        subTitle: StringOrRes?,
        @DrawableRes drawableRes: Int? = null,
        @RawRes resRawId: Int? = null,
        dismissDelay: Long = 0,
        shouldAnimatePosition: Boolean = true,
        videoUri: Uri? = null,
        videoTitle: StringOrRes? = null,
    ) {
        // A video title takes priority over the plain title for the main text view.
        val titleText = videoTitle?.resolve(context) ?: title?.resolve(context) ?: ""
        val subtitleText = subTitle?.resolve(context) ?: ""
        val videoTitleText = videoTitle?.resolve(context) ?: ""
        // Compares the three resolved texts and the video URI with what is shown now. If all
        // match, the call returns below and nothing restarts.
        val isSameText =
            titleText == binding.overlayTitle.text && binding.overlaySubtitle.text == subtitleText
                    && videoTitleText == binding.overlayVideoTitle.text && videoUri == getCurrentMediaPlayerUri()
        // Captured so the fade-out callback can tell whether this call replaced the player.
        val previousPlayer = mediaPlayer
        if (videoUri != null && !isSameText) {
            releaseMediaPlayer()
            // The player is assigned even when the video view has no surface texture yet. In that
            // case it is left unconfigured and never prepared.
            mediaPlayer = OverlayMediaPlayer().also { mp ->
                binding.videoView.surfaceTexture?.let { surfaceTexture ->
                    mp.setSurface(Surface(surfaceTexture))
                    mp.setDataSource(context, videoUri)
                    mp.setOnPreparedListener { prepared ->
                        applyVideoSize(prepared.videoWidth, prepared.videoHeight)
                    }
                    // Returning true for rendering start tells the player the info event was
                    // handled. That is the moment video help becomes visible with its shadow.
                    mp.setOnInfoListener { _, what, _ ->
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            showHelpView(binding.overlayVideoContainer, true)
                            true
                        } else false
                    }
                    // When playback finishes, the video help moves to the bottom and fades out
                    // through the usual dismiss path.
                    mp.onCompleteListener = {
                        helpMoveAndDismiss(binding.overlayVideoContainer)
                    }
                    mp.prepareAsync()
                }
            }
        }
        // Deferred so the new content is applied only after any visible help has faded out.
        // Priority is video, then raw animation, then drawable, otherwise the animation view is
        // cleared and hidden.
        val setContent: () -> Unit = {
            binding.overlayTitle.setText(titleText)
            binding.overlaySubtitle.setTextOrHide(subtitleText)
            if (videoTitle != null && videoUri != null) {
                binding.overlayVideoTitle.setText(videoTitle.resolve(context))
                binding.overlayLottie.cancelAnimation()
                mediaPlayer?.playWhenReady()
            } else if (resRawId != null) {
                binding.overlayLottie.setAnimation(resRawId)
                binding.overlayLottie.playAnimation()
            } else if (drawableRes != null) {
                binding.overlayLottie.cancelAnimation()
                binding.overlayLottie.setImageResource(drawableRes)
            } else {
                binding.overlayLottie.cancelAnimation()
                binding.overlayLottie.setImageDrawable(null)
                binding.overlayLottie.hide()
            }
        }
        if (isSameText) return

        // Stops pending show or dismiss steps from an earlier help, so they cannot act on the new
        // content.
        cancelPendingHelp()
        val visibleView = getVisibleHelpView()
        val isVideo = videoTitle != null && videoUri != null
        val holdingView = if (isVideo) binding.overlayVideoContainer else binding.overlayTitleContainer

        if (visibleView != null) {
            helpAnimator = visibleView.fadeOut(false, 500L) {
                // If no new player was made, the old one is released through the dismiss callback.
                // Otherwise only GONE is reported, so the new player is kept.
                if (mediaPlayer === previousPlayer) {
                    onHelpDismissAnimationEnd()
                } else {
                    onHelpStateChanged?.invoke(OverlayHelpState.GONE)
                }
                showHelpWithTransition(setContent, holdingView, dismissDelay, shouldAnimatePosition, isVideo)
            }
            hideIndicator()
        } else {
            showHelpWithTransition(setContent, holdingView, dismissDelay, shouldAnimatePosition, isVideo)
        }
    }

    fun setHelpText(helpText: String?) {
        binding.overlayTitle.text = helpText
    }

    fun setHelpText(helpTextStringId: Int) {
        binding.overlayTitle.setText(helpTextStringId)
    }

    private fun getCurrentMediaPlayerUri(): Uri? = mediaPlayer?.dataUri

    fun setLineAnimationDirection(isLeftToRight: Boolean) {
        lineAnimationDirection = if (isLeftToRight) LEFT_TO_RIGHT else TOP_TO_BOTTOM
    }

    /**
     * Any alpha above zero counts as visible, even during a fade. The title container is checked
     * before the video container.
     */
    private fun getVisibleHelpView(): ViewGroup? = when {
        binding.overlayTitleContainer.alpha > 0 -> binding.overlayTitleContainer
        binding.overlayVideoContainer.alpha > 0 -> binding.overlayVideoContainer
        else -> null
    }

    fun setMaxSize(maxSize: Boolean) {
        if (maxSize) binding.holeImage.hide() else binding.holeImage.fadeIn()
        // Full size uses guidelines at 0 and 1 with no margin. Otherwise the guidelines sit at 5%
        // and 95% with a small spacer margin, so a 1000-pixel-wide layout puts them at 50 and 950.
        val (startPercent, endPercent, margin) = if (maxSize) arrayOf(
            0f,
            1f,
            0f
        ) else arrayOf(0.05f, 0.95f, context.getDimension2(DesignSystemR.dimen.spacer_sm))
        (binding.guidelineStart.layoutParams as LayoutParams)
            .apply { guidePercent = startPercent }
            .run { binding.guidelineStart.layoutParams = this }

        (binding.guidelineEnd.layoutParams as LayoutParams)
            .apply { guidePercent = endPercent }
            .run { binding.guidelineEnd.layoutParams = this }

        (binding.overlaySpace.layoutParams as MarginLayoutParams)
            .apply { topMargin = margin.toInt() }
            .run { binding.overlaySpace.requestLayout() }

        (binding.overlaySpace.layoutParams as MarginLayoutParams)
            .apply { bottomMargin = margin.toInt() }
            .run { binding.overlaySpace.requestLayout() }
    }

    fun setMiddleDashLineVisible(middleDashLine: Boolean) {
        binding.overlayDashLine.visibility = if (middleDashLine) View.VISIBLE else GONE
    }

    fun setRatio(ratio: Float) {
        // For example, 1.5 becomes "1:1.5".
        setRatioString("1:$ratio")
    }

    fun setRatioString(ratioString: String?) {
        // A null ratio leaves the current ratio and hole rect as they are.
        ratioString?.let {
            this.ratioString = ratioString
            (binding.overlaySpace.layoutParams as LayoutParams).apply {
                // The "h," prefix makes ConstraintLayout compute the height from the width. With
                // "1:1.5", a width of 300 gives a height of 450.
                dimensionRatio = "h,$ratioString"
            }
            postHoleRectUpdate()
        }
    }

    private fun initFromAttributes(attrs: AttributeSet?) {
        // Without attributes, as when created in code, the styled values are skipped, but the rest
        // of the setup below still runs.
        attrs?.let {
            val typedArray: TypedArray =
                context.obtainStyledAttributes(it, R.styleable.OverlayScanHoleView)
            setRatioString(typedArray.getString(R.styleable.OverlayScanHoleView_holeRatio))
            setHelpText(
                typedArray.getStringOrText(
                    context,
                    R.styleable.OverlayScanHoleView_helpText
                )
            )
            setMiddleDashLineVisible(
                typedArray.getBoolean(
                    R.styleable.OverlayScanHoleView_showMiddleDashLine,
                    false
                )
            )
            circleHole =
                typedArray.getBoolean(R.styleable.OverlayScanHoleView_isCircleHole, false)
            typedArray.recycle()
        }
        overlayHoleImageView = binding.holeImage.apply {
            setHoleView(this@OverlayScanHoleView)
        }
        // Fires on every global layout pass, so the hole rect follows size and position changes of
        // overlaySpace.
        binding.overlaySpace.viewTreeObserver.addOnGlobalLayoutListener {
            postHoleRectUpdate()
        }
        postHoleRectUpdate()
        initSpringProgress()
        binding.overlayTitleContainer.background =
            context.getDrawableOrNull(R.drawable.background_overlay_hole_floating)
        initOverflowCorners()
    }

    fun initOverflowCorners() {
        // Calling this again replaces the composed content. Corners always reflect the current
        // overflow value.
        binding.overlayOverflowCorners.setContent {
            AnimatedContent(
                targetState = overflow,
                transitionSpec = {
                    androidx.compose.animation.fadeIn() togetherWith androidx.compose.animation.fadeOut()
                },
                label = "OverflowCornersAnimation"
            ) {
                OverlayScanOverflowCorners(overflow = it)
            }
        }
    }

    fun applyVideoSize(videoWidth: Int, videoHeight: Int) {
        val w = binding.videoView.width
        val h = binding.videoView.height
        // Scales to fit inside the video view while keeping the video's aspect ratio. For example,
        // a 1080 by 1920 view with a 1920 by 1080 video gives a height of 1080 times 0.5625, which
        // is 607, and a width of 1080.
        val ratio = videoHeight / videoWidth.toFloat()
        var width = w.toFloat()
        var height = h.toFloat()
        val currentRatio = height / width
        if (currentRatio > ratio) height = width * ratio else width = height / ratio
        binding.videoViewContainer.updateLayoutParams { this.width = width.toInt(); this.height = height.toInt() }
    }

    fun dismissHelpIfIdle() {
        val view = getVisibleHelpView()
        // Dismisses visible help only when no delayed help step is recorded.
        if (helpHandler == null && view != null) helpMoveAndDismiss(view)
    }

    fun cancelPendingHelp() {
        // Passing null removes every callback and message queued on that handler.
        helpHandler?.removeCallbacksAndMessages(null)
        helpHandler = null
        helpAnimator?.cancel()
    }

    /**
     * First moves the view to the bottom with an animated transition, then after 750 ms fades it
     * out over 250 ms, and then reports GONE and releases the player.
     */
    private fun helpMoveAndDismiss(view: View) {
        positionHelpView(BOTTOM, view)
        helpHandler = postOnMainDelayed(getFadeOutOffset()) {
            helpAnimator = view.fadeOut(false, 250L, ::onHelpDismissAnimationEnd)
            hideIndicator()
        }
    }

    /**
     * Timeline: wait 100 ms, fade in over 500 ms, wait the given delay, move to the bottom, wait
     * 750 ms, then fade out. With a 2000 ms delay, the fade-out starts at about 3350 ms.
     */
    fun helpShowMoveAndDismiss(delay: Long, view: View, removePadding: Boolean = false) {
        helpHandler = postOnMainDelayed(100) {
            helpAnimator = view.fadeIn(500L) {
                helpHandler = postOnMainDelayed(delay) {
                    helpMoveAndDismiss(view)
                }
            }
            onHelpStateChanged?.invoke(OverlayHelpState.VISIBLE)
            // Here removePadding decides whether the shadow indicator is faded in.
            if (removePadding) showIndicator()
        }
    }

    private fun positionHelpView(position: OverlayHelpPosition, helpViewContainer: View) {
        if (position != helpPosition) {
            helpPosition = position
            val constraintSet = ConstraintSet()
            val viewRoot = binding.topView
            // Starts from topView's current constraints and replaces only the help view's vertical
            // anchors.
            constraintSet.clone(viewRoot)
            constraintSet.clear(helpViewContainer.id, ConstraintSet.TOP)
            constraintSet.clear(helpViewContainer.id, ConstraintSet.BOTTOM)
            val transition: TransitionSet? = when (position) {
                BOTTOM -> {
                    // Anchors the help view to the bottom of topView with a small spacer margin.
                    // Only this move is animated.
                    constraintSet.connect(
                        helpViewContainer.id,
                        ConstraintSet.BOTTOM,
                        R.id.topView,
                        ConstraintSet.BOTTOM,
                        context.resources.getDimension(DesignSystemR.dimen.spacer_sm).toInt(),
                    )
                    AutoTransition()
                }

                CENTER -> {
                    // Centers the help view vertically on the hole region. This change happens
                    // without a transition.
                    constraintSet.connect(
                        helpViewContainer.id,
                        ConstraintSet.TOP,
                        R.id.overlay_space,
                        ConstraintSet.TOP
                    )
                    constraintSet.connect(
                        helpViewContainer.id,
                        ConstraintSet.BOTTOM,
                        R.id.overlay_space,
                        ConstraintSet.BOTTOM,
                    )
                    null
                }
            }
            transition?.let {
                onHelpStateChanged?.invoke(OverlayHelpState.ANIMATING)

                it.duration = 1000L
                it.interpolator = FastOutLinearInInterpolator()
                // Must be called before applyTo, so the constraint change is captured and animated
                // over 1 s.
                TransitionManager.beginDelayedTransition(viewRoot, it)
            }
            constraintSet.applyTo(viewRoot)
        }
    }

    private fun getFadeOutOffset(): Long = 750L

    private fun initSpringProgress() {
        // The property name comes from a string lookup.
        val floatPropertyCompat = object :
            FloatPropertyCompat<View>(O.a(20005)) {
            override fun getValue(view: View): Float {
                return progressSpringFloat
            }

            override fun setValue(view: View, value: Float) {
                progressSpringFloat = value
                overlayHoleImageView.postInvalidate()
            }
        }
        // The third argument is the spring's final position, 0. Nothing here starts the spring.
        progressSpring = SpringAnimation(overlayHoleImageView, floatPropertyCompat, 0f).apply {
            // Progress is a small float, so a fine visible-change threshold is used
            minimumVisibleChange = DynamicAnimation.MIN_VISIBLE_CHANGE_ALPHA
        }
        // Critical damping with no overshoot, so the progress value settles without passing its
        // target.
        val currentSpring = SpringForce().apply {
            dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            stiffness = 800f
        }
        progressSpring.spring = currentSpring
    }

    enum class LineAnimationDirection {
        TOP_TO_BOTTOM,
        LEFT_TO_RIGHT,
    }

    companion object;
}
