package com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder

import android.graphics.Bitmap
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.jalbenex.designsystem.R
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetBulletItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.fragment.ElectrumBottomSheetCustomDialogFragment
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.ElectrumBottomSheetButtonData
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.ElectrumBottomSheetContentData
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.ElectrumBottomSheetHyperLinkData
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.ElectrumBottomSheetImageLayoutData
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.ElectrumBottomSheetOptionData
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.ElectrumBottomSheetOptionUpdateListener
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.ElectrumDialogFragmentParams

/**
 * Collects the sheet's content, then builds and shows the dialog fragment in show(). Values are
 * read only when the fragment is created, so setters called after show() do not affect that sheet.
 */
public class ElectrumBottomSheetCustomBuilder(
    public val activity: FragmentActivity,
    private val bottomSheetAlignment: BottomSheetAlignment,
    private val cancelableTouchOutside: Boolean = true,
    private val cancelable: Boolean = true,
    private val isLoadingBottomSheet: Boolean = false,
) : ElectrumBottomSheetBuilder<ElectrumBottomSheetCustomDialogFragment>() {
    private var isSmall: Boolean = false
    @StringRes
    private var descriptionRes: Int? = null
    private var description: String? = null
    private var descriptionLink: Pair<String, () -> Unit>? = null
    private var title: String? = null
    private var headerImageRes: Int? = null
    @DrawableRes
    private var imageRes: Int? = null
    private var bitmap: Bitmap? = null
    private var imageLayout: ElectrumBottomSheetImageLayoutData? = null
    private var contentData: ElectrumBottomSheetContentData? = null
    @RawRes
    private var animationRes: Int? = null
    private val buttons: MutableList<ElectrumBottomSheetButtonData> = mutableListOf()
    private val options: MutableList<ElectrumBottomSheetOptionData> = mutableListOf()
    private val buttonActions = arrayListOf<Pair<String, () -> Unit>>()
    private var hyperlinkData: ElectrumBottomSheetHyperLinkData? = null
    private var optionUpdateListener: ElectrumBottomSheetOptionUpdateListener? = null
    private var bulletItems: List<ElectrumBottomSheetBulletItem>? = null
    /**
     * No setter in this builder changes it, so every fragment is created with sheetType 1.
     */
    private var sheetType: Int = 1
    private var contentClickListener: ((view: View) -> Unit)? = null
    private var url: String? = null
    private var bindView: ((view: View) -> Unit)? = null

    /**
     * Sets the description of the dialog.
     *
     * @param descriptionRes                                  The string resource ID for the description.
     * @param descriptionTextToRenderClickableAndLinkToOpen   An optional [Pair] containing a description string and a click listener to be applied to it.
     * @return The builder instance.
     */
    public fun withDescriptionRes(
        @StringRes descriptionRes: Int? = null,
        descriptionTextToRenderClickableAndLinkToOpen: Pair<String, () -> Unit>? = null,
    ): ElectrumBottomSheetCustomBuilder {
        // Clears the plain-text description so the two sources never coexist. The last call of
        // either setter wins.
        this.descriptionRes = descriptionRes
        this.description = null
        descriptionLink = descriptionTextToRenderClickableAndLinkToOpen
        return this
    }

    /**
     * Sets the description of the dialog.
     *
     * @param description                                     The description text.
     * @param descriptionTextToRenderClickableAndLinkToOpen   An optional [Pair] containing a description string and a click listener to be applied to it.
     * @return The builder instance.
     */
    public fun withDescription(
        description: String? = null,
        descriptionTextToRenderClickableAndLinkToOpen: Pair<String, () -> Unit>? = null,
    ): ElectrumBottomSheetCustomBuilder {
        this.description = description
        this.descriptionRes = null
        descriptionLink = descriptionTextToRenderClickableAndLinkToOpen
        return this
    }

    /**
     * Sets the resource ID for the image displayed in the dialog.
     * This method sets the resource ID for the image that will be displayed in the dialog.
     *
     * @param imageRes The resource ID for the image.
     * @return The builder instance.
     */
    public fun withImageRes(
        @DrawableRes imageRes: Int?,
    ): ElectrumBottomSheetCustomBuilder {
        // Clears bitmap but leaves headerImageRes and url as they are.
        this.imageRes = imageRes
        this.bitmap = null
        return this
    }

    /**
     * Sets the resource ID for the image displayed in the dialog header.
     * Any previously set image resource or bitmap is cleared.
     *
     * @param headerImageRes The resource ID for the header image.
     * @return The builder instance.
     */
    public fun withHeaderImageRes(
        @DrawableRes headerImageRes: Int?,
    ): ElectrumBottomSheetCustomBuilder {
        // Clears both imageRes and bitmap, so a header image replaces any body image set earlier.
        this.headerImageRes = headerImageRes
        this.bitmap = null
        this.imageRes = null
        return this
    }

    /**
     * Sets the title of a dialog from a string resource ID.
     *
     * @param titleRes  The string resource ID for the title.
     * @param isSmall  A flag indicating whether to use small font styling for the title.
     * @return The builder instance.
     */
    public fun withTitleRes(
        @StringRes titleRes: Int? = null,
        isSmall: Boolean = false,
    ): ElectrumBottomSheetCustomBuilder {
        // isSmall is shared with withTitle, so the last title call decides it.
        this.isSmall = isSmall
        // The string is resolved now, against the activity, and not when the fragment is built.
        this.title = titleRes?.let { activity.getString(it) }
        return this
    }

    /**
     * Sets the title of a dialog directly as a string.
     *
     * @param title  The title text.
     * @param isSmall  A flag indicating whether to use small font styling for the title.
     * @return The builder instance.
     */
    public fun withTitle(
        title: String? = null,
        isSmall: Boolean = false,
    ): ElectrumBottomSheetCustomBuilder {
        this.isSmall = isSmall
        this.title = title
        return this
    }

    /**
     * Sets the animation resource ID for the dialog.
     * This method sets the animation resource ID that will be used for the dialog's appearance.
     *
     * @param animation The animation resource ID to be set for the dialog.
     * @return The builder instance.
     */
    public fun withAnimationRes(
        @RawRes animation: Int?,
    ): ElectrumBottomSheetCustomBuilder {
        animationRes = animation
        return this
    }

    /**
     * Sets the bitmap for the dialog image.
     * This method sets the bitmap that will be used as the image in the dialog.
     *
     * @param bitmap The bitmap to be displayed in the dialog.
     * @return The builder instance.
     */
    public fun withBitmap(
        bitmap: Bitmap?,
    ): ElectrumBottomSheetCustomBuilder {
        this.bitmap = bitmap
        this.imageRes = null
        return this
    }

    /**
     * Sets a list of Bullet objects to be displayed as a list in the BottomSheetCustom
     */
    public fun withBulletItems(
        items: List<ElectrumBottomSheetBulletItem>,
    ): ElectrumBottomSheetCustomBuilder {
        this.bulletItems = items
        return this
    }

    // Option based fields
    /**
     * Sets the content layout for the custom bottom sheet.
     *
     * @param layoutRes The layout resource ID representing the custom view of the bottom sheet.
     * @param onClick An optional lambda function that will be invoked when the custom view is clicked.
     *                It passes the clicked view as a parameter.
     * @return The current instance of the ElectrumBottomSheetCustomBuilder for method chaining.
     */
    public fun withContentLayout(
        @LayoutRes layoutRes: Int,
        onClick: ((view: View) -> Unit)? = null,
    ): ElectrumBottomSheetCustomBuilder {
        // Calling again replaces both the layout and the click listener. onClick is not kept from
        // an earlier call.
        contentClickListener = onClick
        contentData = ElectrumBottomSheetContentData(layoutRes = layoutRes)
        return this
    }

    /**
     * Sets the image layout for the custom bottom sheet.
     *
     * @param layoutRes The layout resource ID representing the content of the image layout.
     * @param onBindView An optional lambda function that will be invoked when the images are ready to be loaded.
     *                   It passes the image view as a parameter.
     * @return The current instance of the ElectrumBottomSheetCustomBuilder for method chaining.
     */
    public fun withImageLayout(
        @LayoutRes layoutRes: Int,
        onBindView: ((view: View) -> Unit)? = null,
    ): ElectrumBottomSheetCustomBuilder {
        bindView = onBindView
        imageLayout = ElectrumBottomSheetImageLayoutData(layoutRes = layoutRes)
        return this
    }

    /**
     * Sets the URL of the image shown in the bottom sheet content.
     * This method sets the URL to be loaded, and it clears any previously set image resources or bitmaps.
     *
     * @param url The URL to load in the bottom sheet content.
     * @return The builder instance.
     */
    public fun withUrl(
        url: String,
    ): ElectrumBottomSheetCustomBuilder {
        this.url = url
        imageRes = null
        bitmap = null
        return this
    }

    /**
     * Adds a hyperlink that will be shown as a text at the end of the content.
     *
     * @param text hyperlink text
     * @param hyperlinkRes string resource ID of the hyperlink text, used when [text] is null
     * @param accessibilityId The accessibility id of the hyperlink.
     * @param clickListener click callback for the hyperlink
     */
    public fun withHyperlink(
        text: String? = null,
        @StringRes hyperlinkRes: Int? = null,
        @IdRes accessibilityId: Int? = null,
        clickListener: () -> Unit,
    ): ElectrumBottomSheetCustomBuilder {
        // The click key is the shown text: text wins, then the resolved hyperlinkRes. The dialog
        // must report exactly this string for the listener to run.
        val textToLookFor = text ?: hyperlinkRes?.let { activity.getString(it) } ?: ""
        // Shares buttonActions with the buttons. A hyperlink and a button with the same label
        // resolve to whichever was added first.
        buttonActions.add(Pair(textToLookFor, clickListener))
        // Only one hyperlink is kept. A second call replaces this data, but its action is still
        // appended to buttonActions.
        hyperlinkData = ElectrumBottomSheetHyperLinkData(
            text = text,
            textRes = hyperlinkRes,
            accessibilityId = accessibilityId,
        )
        return this
    }

    /**
     * Adds an option item to the BottomSheetCustom. Options can be used to represent selectable choices.
     * @param title The title of the bottom sheet option.
     * @param description The description of the bottom sheet option.
     */
    public fun addOption(
        title: String,
        description: String,
        isSelected: Boolean = false,
        accessibilityId: String = "",
    ):
        ElectrumBottomSheetCustomBuilder {
        // Options are kept in insertion order. The index reported through OPTION_UPDATED is
        // matched against this order by the dialog.
        options.add(
            ElectrumBottomSheetOptionData(
                title,
                description,
                isSelected = isSelected,
                accessibilityId = accessibilityId,
            ),
        )
        return this
    }

    public fun withOptionUpdateListener(
        onUpdate: (Int, ElectrumBottomSheetCustomDialogFragment) -> Unit,
    ): ElectrumBottomSheetCustomBuilder {
        // Only one listener is kept. A later call replaces it.
        this.optionUpdateListener = ElectrumBottomSheetOptionUpdateListener(onUpdate)

        return this
    }

    // Button based fields
    /**
     * Adds a primary button style with the specified text and click listener.
     *
     * @param text The title of the button.
     * @param clickListener The click listener for the button.
     * @param buttonStyle The style of button.
     * @param accessibilityId The accessibility id of the button.
     */
    public fun addPrimaryButton(
        text: String,
        @StyleRes buttonStyle: Int? = null,
        @IdRes accessibilityId: Int? = null,
        clickListener: () -> Unit,
    ): ElectrumBottomSheetCustomBuilder {
        // Buttons are matched back by their text. With duplicate labels, the first registered
        // action runs for either button.
        buttonActions.add(Pair(text, clickListener))
        buttons.add(
            ElectrumBottomSheetButtonData(
                text,
                buttonStyle ?: R.style.Lydia_Button_Stacked_Primary,
                accessibilityId,
            ),
        )
        return this
    }

    /**
     * Adds a secondary button style with the specified text and click listener.
     *
     * @param text The title of the button.
     * @param clickListener The click listener for the button.
     * @param accessibilityId The accessibility id of the button.
     */
    public fun addSecondaryButton(
        text: String,
        @IdRes accessibilityId: Int? = null,
        clickListener: () -> Unit,
    ): ElectrumBottomSheetCustomBuilder {
        buttonActions.add(Pair(text, clickListener))
        buttons.add(
            ElectrumBottomSheetButtonData(
                text,
                R.style.Lydia_Button_Stacked_Secondary,
                accessibilityId,
            ),
        )
        return this
    }

    /**
     * Adds a tertiary button style with the specified text and click listener.
     *
     * @param text The title of the button.
     * @param clickListener The click listener for the button.
     * @param accessibilityId The accessibility id of the button.
     */
    public fun addTertiaryButton(
        text: String,
        @IdRes accessibilityId: Int? = null,
        clickListener: () -> Unit,
    ): ElectrumBottomSheetCustomBuilder {
        buttonActions.add(Pair(text, clickListener))
        buttons.add(
            ElectrumBottomSheetButtonData(
                text,
                R.style.Lydia_Button_Stacked_Tertiary,
                accessibilityId,
            ),
        )
        return this
    }

    /**
     * Adds a danger button style with the specified text and click listener.
     *
     * @param text The title of the button.
     * @param clickListener The click listener for the button.
     * @param accessibilityId The accessibility id of the button.
     */
    public fun addDangerButton(
        text: String,
        @IdRes accessibilityId: Int? = null,
        clickListener: () -> Unit,
    ): ElectrumBottomSheetCustomBuilder {
        buttonActions.add(Pair(text, clickListener))
        buttons.add(
            ElectrumBottomSheetButtonData(
                text,
                R.style.Lydia_Button_Stacked_Danger,
                accessibilityId,
            ),
        )
        return this
    }

    // Shorter names used by callers for the builder members above.
    public fun setTitle(title: String?): ElectrumBottomSheetCustomBuilder = withTitle(title)

    public fun setTitle(@StringRes titleRes: Int): ElectrumBottomSheetCustomBuilder = withTitleRes(titleRes)

    public fun setDescription(description: String?): ElectrumBottomSheetCustomBuilder = withDescription(description)

    public fun setDescriptionRes(@StringRes descriptionRes: Int): ElectrumBottomSheetCustomBuilder =
        withDescriptionRes(descriptionRes)

    public fun setHeaderLayout(@LayoutRes layoutRes: Int): ElectrumBottomSheetCustomBuilder = withImageLayout(layoutRes)

    public fun setCustomView(@LayoutRes layoutRes: Int, onBindView: ((view: View) -> Unit)? = null): ElectrumBottomSheetCustomBuilder =
        withContentLayout(layoutRes, onBindView)

    public fun setPrimaryButton(text: String, onClick: () -> Unit): ElectrumBottomSheetCustomBuilder =
        addPrimaryButton(text, clickListener = onClick)

    public fun setSecondaryButton(
        text: String? = null,
        @StringRes textRes: Int? = null,
        onClick: () -> Unit,
    ): ElectrumBottomSheetCustomBuilder =
        addSecondaryButton(text ?: textRes?.let { activity.getString(it) } ?: "", clickListener = onClick)

    public fun setTertiaryButton(text: String, onClick: () -> Unit): ElectrumBottomSheetCustomBuilder =
        addTertiaryButton(text, clickListener = onClick)

    public fun addButton(
        text: String,
        @StyleRes buttonStyle: Int? = null,
        @IdRes accessibilityId: Int? = null,
        clickListener: () -> Unit,
    ): ElectrumBottomSheetCustomBuilder = addPrimaryButton(text, buttonStyle, accessibilityId, clickListener)

    public fun addCancelButton(
        text: String? = null,
        @StringRes textRes: Int? = null,
        @IdRes accessibilityId: Int? = null,
        clickListener: () -> Unit,
    ): ElectrumBottomSheetCustomBuilder =
        addTertiaryButton(text ?: textRes?.let { activity.getString(it) } ?: "", accessibilityId, clickListener)

    public fun addTextButton(text: String, clickListener: () -> Unit): ElectrumBottomSheetCustomBuilder =
        addTertiaryButton(text, clickListener = clickListener)

    // Dispatches button clicks and option updates reported back by the dialog fragment.
    private fun registerResultListener() {
        // The listener is bound to the activity's lifecycle. Registering again for the same key
        // replaces the previous listener, so the builder shown most recently on this activity
        // receives all callbacks.
        activity.supportFragmentManager.setFragmentResultListener(
            "RESULT_CUSTOM_BOTTOM_SHEET_CALLBACKS",
            activity,
        ) { _, bundle ->
            if (bundle.containsKey("BUTTON_CLICKED")) {
                // Lookup is by exact string equality. An unknown label is ignored.
                buttonActions.find { it.first == bundle.getString("BUTTON_CLICKED") }?.second?.invoke()
            }
            if (bundle.containsKey("OPTION_UPDATED")) {
                // bottomSheet is read when the result arrives, not when the listener is
                // registered, so it refers to the fragment created by the latest show().
                optionUpdateListener?.notifyUpdate(
                    bundle.getInt("OPTION_UPDATED"),
                    bottomSheet,
                )
            }
        }
    }

    private fun createFragment(): ElectrumBottomSheetCustomDialogFragment {
        // A resource description is resolved here. Since the setters clear each other, at most one
        // of the two is non-null.
        val desc = descriptionRes?.let { activity.getString(it) } ?: description

        // Empty button and option lists are passed as null rather than as empty lists.
        val styledDialogParams = ElectrumDialogFragmentParams.ElectrumCustomDialogFragmentParams(
            title = title,
            isSmallTitle = isSmall,
            description = desc,
            descriptionTextToRenderClickableAndLinkToOpen = descriptionLink?.first,
            animation = animationRes,
            buttons = buttons.ifEmpty { null },
            hyperLink = hyperlinkData,
            content = contentData,
            options = options.ifEmpty { null },
            alignment = bottomSheetAlignment,
            imageRes = imageRes,
            headerImageRes = headerImageRes,
            imageLayout = imageLayout,
            bitmap = bitmap,
            imageUrl = url,
            isLoadingBottomSheet = isLoadingBottomSheet,
            bulletedListItems = bulletItems,
        )

        // Listeners are handed over at creation. Cancel and dismiss listeners set after show() are
        // never seen by this fragment.
        val dialogFragment = ElectrumBottomSheetCustomDialogFragment.newInstance(
            params = styledDialogParams,
            cancelable = cancelable,
            cancelableTouchOutside = cancelableTouchOutside,
            onHyperLinkDescriptionClicked = descriptionLink?.second,
            onCancelListener = cancelListener,
            onDismissListener = dismissListener,
            onImageLayoutViewBindListener = bindView,
            onContentLayoutViewBindListener = contentClickListener,
        )

        // The style is set before the fragment is shown, because DialogFragment applies it when
        // the dialog is created.
        dialogFragment.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.Electrum_BottomSheetDialog_Rounded,
        )
        return dialogFragment
    }

    /**
     * Displays the bottom sheet.
     * @return the bottom sheet fragment
     */
    public fun show(): ElectrumBottomSheetCustomDialogFragment {
        // The fragment must be assigned before the result listener is registered, because that
        // listener reads bottomSheet.
        bottomSheet = createFragment()
        registerResultListener()

        // When this check holds, the fragment is created and the listener is registered, but
        // nothing is attached. The caller still gets the instance.
        if (activity.supportFragmentManager.isDestroyed) {
            return bottomSheet
        }

        // Both branches attach the fragment under the same tag "ElectrumBottomSheet". Only the
        // method of attaching differs.
        if (activity.supportFragmentManager.isStateSaved) {
            activity.supportFragmentManager
                .beginTransaction()
                .add(bottomSheet, "ElectrumBottomSheet")
                .commitAllowingStateLoss()
        } else {
            bottomSheet.show(
                activity.supportFragmentManager,
                "ElectrumBottomSheet",
            )
        }

        return bottomSheet
    }

    public companion object
}
