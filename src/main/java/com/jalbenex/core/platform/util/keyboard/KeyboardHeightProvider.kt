package com.jalbenex.core.platform.util.keyboard

import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow
import com.jalbenex.core.R

/**
 * The keyboard height provider, this class uses a PopupWindow
 * to calculate the window height when the floating keyboard is opened and closed.
 */
class KeyboardHeightProvider(private val activity: Activity) : PopupWindow(
    activity
) {
    private val keyboardContainer: View
    private val anchorView: View

    /** The cached height of the keyboard  */
    private var keyboardHeight = -1

    private val listeners = mutableListOf<KeyboardListener>()

    init {
        val content = View.inflate(activity, R.layout.keyboard_popup, null)
        contentView = content
        keyboardContainer = contentView.findViewById(R.id.keyResizeContainer)
        // Adjust-resize shrinks the popup's visible frame above the keyboard, which is what
        // computeKeyboardHeight measures.
        softInputMode =
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE + WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE

        // Keep the popup working together with the input method
        inputMethodMode = INPUT_METHOD_NEEDED

        // Set parent view
        anchorView = activity.findViewById(android.R.id.content)

        // Set width to 0 and height to full
        width = 0
        // Zero width leaves nothing visible; full height lets the frame bottom follow the keyboard
        // top.
        height = WindowManager.LayoutParams.MATCH_PARENT
        // Every layout pass of the container re-measures, so height changes are caught while the
        // popup is shown.
        keyboardContainer.viewTreeObserver.addOnGlobalLayoutListener(createLayoutListener())
    }

    /**
     * Add a new keyboard listener
     *
     * @param listener callback for the keyboard update notifications.
     */
    fun addKeyboardListener(listener: KeyboardListener) {
        // Duplicates are not filtered; a listener added twice is notified twice.
        listeners.add(listener)
    }

    /**
     * Call to clear the listeners and dismiss the keyboard.
     * Call this method in onDestroy
     */
    fun clearAndDismiss() {
        // Listeners go first, so a layout pass during dismiss notifies no one.
        listeners.clear()
        dismiss()
    }

    private fun createLayoutListener(): ViewTreeObserver.OnGlobalLayoutListener {
        return ViewTreeObserver.OnGlobalLayoutListener { handleGlobalLayout() }
    }

    private fun handleGlobalLayout() {
        updateKeyboardHeight()
    }

    /**
     * Measures the keyboard height again and caches it.
     */
    fun updateKeyboardHeight() {
        // The cache is written only here, after computeKeyboardHeight has compared against the
        // previous value.
        keyboardHeight = computeKeyboardHeight()
    }

    /**
     * Parse through the view tree to find the keyboard's height.
     * This is done by getting the keyboard height offset with
     * the display height and the visible frame of the keyboard container.
     * If we got a height offset we store it in KeyboardInfo.
     */
    fun computeKeyboardHeight(): Int {

        // Get size of the display ignoring system decor
        val size = Point()
        activity.windowManager.defaultDisplay.getSize(size)
        val displaySize = size.y

        // Get the screen frame of the keyboard_container parent
        val screenRect = Rect()
        keyboardContainer.getWindowVisibleDisplayFrame(screenRect)

        // Get the orientation of the screen
        val orientation: Int = activity.resources.configuration.orientation

        // Get the difference between display and the view height
        val offset: Int = displaySize + cutoutHeight - screenRect.bottom
        // Example: display 2000, cutout 80, frame bottom 1300 gives offset 780. The open flag is
        // rewritten on every measure, but the shared height only when positive, so closing keeps
        // the last open height.
        KeyboardInfo.keyboardOpen = if (offset > 0) 1 else 0

        // If we have a height offset
        if (offset > 0) {
            KeyboardInfo.keyboardHeight = offset
        }

        // If the cached previous height is different,
        // then we can notify the listener that the keyboard has a new height
        if (offset != keyboardHeight) {
            // Listeners get the raw offset, including 0 when the keyboard closes.
            notifyListeners(offset, orientation)
        }
        return offset
    }

    /**
     * This is the cutout height for the notch
     *
     * Returns the height of the cutout rects at the top of the screen on Api 28 and above,
     * all other Apis return 0
     */
    private val cutoutHeight: Int
        get() {
            var mCutoutHeight = 0
            val rootWindowInsets = activity.window.decorView.rootWindowInsets
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val displayCutout = rootWindowInsets.displayCutout
                if (displayCutout != null) {
                    for (rect in displayCutout.boundingRects) {
                        // Only cutouts touching the top edge count; their heights are summed.
                        if (rect.top == 0) {
                            mCutoutHeight += rect.bottom - rect.top
                        }
                    }
                }
            }

            return mCutoutHeight
        }

    /**
     * Notify the listener with the current keyboard state.
     */
    private fun notifyListeners(keyboardHeight: Int, orientation: Int) {
        val iter: Iterator<KeyboardListener> = listeners.iterator()
        while (iter.hasNext()) {
            val listener = iter.next()
            listener.onKeyboardHeightChanged(
                keyboardHeight
            )
        }
    }

    /**
     * Shows the measuring popup if it isn't showing yet
     */
    fun show() {
        // Check if the popup isn't already showing and if the anchor view is attached
        if (!isShowing && anchorView.windowToken != null) {
            // Show the keyboard_container over the anchor view
            showAtLocation(anchorView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /**
     * The keyboard listener which is used to notify user of the changes in the keyboard
     */
    interface KeyboardListener {
        /**
         * Called when the keyboard height has changed
         *
         * @param height   the height value
         */
        fun onKeyboardHeightChanged(
            height: Int
        )
    }
}
