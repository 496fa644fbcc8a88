/*
 * Draws a row of overlapping circular member avatars in a FrameLayout, optionally ending with a
 * "+N" counter or an add-member button. Picture size, border width, the maximum count and the add
 * button come from XML attributes, with dp defaults set in init. setMembers is the entry point: it
 * clears the children, ranks and trims the list, inflates one item per member and binds each one
 * through loadAvatar. It then stacks the views with horizontal offsets and sets the total width.
 * onAddMemberClicked fires only while the last setMembers call showed the add button.
 */
package com.jalbenex.feature.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.setPadding
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.getColorCompat
import com.jalbenex.core.extension.getDrawableOrNull
import com.jalbenex.core.extension.getLayoutInflater
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.setSize
import com.jalbenex.core.extension.setWidth
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.util.CircleTransform
import com.jalbenex.core.platform.view.drawable.InitialsDrawable
import com.jalbenex.designsystem.R
import com.jalbenex.core.R as CoreR
import com.jalbenex.monolith.R as MonolithR
import com.jalbenex.monolith.databinding.ViewAccountMembersAvatarAddMemberItemBinding
import com.jalbenex.monolith.databinding.ViewAccountMembersAvatarCounterItemBinding
import com.jalbenex.monolith.databinding.ViewAccountMembersAvatarItemBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class MemberAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var maxCount: Int = 3
    private var addMemberEnabled: Boolean = false
    /**
     * Both sizes are overwritten in init, from attributes or dp defaults, before any use.
     */
    private var pictureSize: Float = -1f
    private var pictureBorderWidth: Float = -1f
    var onAddMemberClicked: (() -> Unit)? = null

    init {
        pictureSize = context.dpToPixels(CIRCLE_DEFAULT_SIZE)
        pictureBorderWidth = context.dpToPixels(PICTURE_DEFAULT_BORDER_WIDTH)

        attrs?.let {
            val attributes = context.obtainStyledAttributes(it, CoreR.styleable.MemberAvatarView)
            maxCount = attributes.getInteger(CoreR.styleable.MemberAvatarView_avatarMaxCount, 3)
            addMemberEnabled = attributes.getBoolean(CoreR.styleable.MemberAvatarView_addMemberEnabled, false)
            pictureSize = attributes.getDimension(CoreR.styleable.MemberAvatarView_avatarPictureSize, context.dpToPixels(CIRCLE_DEFAULT_SIZE))
            pictureBorderWidth = attributes.getDimension(CoreR.styleable.MemberAvatarView_avatarPictureBorderWidth, context.dpToPixels(
                PICTURE_DEFAULT_BORDER_WIDTH))
            attributes.recycle()
        }

        if (isInEditMode) {
            // Layout-editor preview: three members whose initials come out as "TT".
            setMembers((0..2).map { MemberAvatarViewItem(fullName = "T T", picture = null, isOwner = false) })
        }
    }

    fun loadAvatar(imageView: ImageView, item: MemberAvatarViewItem?) {
        if (item == null) {
            imageView.hide()
            return
        }

        imageView.show()
        imageView.setPadding(pictureBorderWidth.toInt())

        // Members whose fullName has uppercase letters get an initials drawable; the others get
        // the default user picture.
        val placeholderDrawable = if (item.initials.isNotEmpty()) {
            InitialsDrawable(
                initials = String(item.initials.toCharArray()),
                backgroundColor = context.getColorCompat(R.color.background_highlight_z1),
                textColor = context.getColorCompat(R.color.text_highlight_action),
                typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular)!!
            )
        } else {
            context.getDrawableOrNull(CoreR.drawable.default_user_picture)!!
        }

        if (item.picture.isNullOrBlank()) {
            imageView.setImageDrawable(placeholderDrawable)
        } else {
            // Remote pictures are resized to this dimen resource, not to pictureSize.
            val avatarSize = MonolithR.dimen.member_avatar_size
            Picasso.get()
                .load(item.picture)
                .transform(CircleTransform())
                .placeholder(placeholderDrawable)
                .resizeDimen(avatarSize, avatarSize)
                .into(imageView, object : Callback {
                    override fun onSuccess() {
                        // Do nothing
                    }

                    // A failed download replaces Picasso's placeholder with the same fallback
                    // drawable.
                    override fun onError(e: Exception?) {
                        imageView.setImageDrawable(placeholderDrawable)
                    }
                })
        }
    }

    /**
     * Set members
     * @param members an ordered group of members.
     */

    fun setMembers(members: List<MemberAvatarViewItem>) {
        removeAllViews()

        // Do not show a view with single member (self)
        if (members.size == 1 && members.first().isOwner) {
            return
        }

        // When everyone fits, the owner ranks 3 and sorts first. On overflow the owner ranks -1,
        // below members with no data, so the owner is cut first.
        val topAmount = if (members.size <= maxCount) 3 else -1

        // Ranks are picture 2, initials 1, nothing 0. The sort is stable, so members of equal rank
        // keep their input order.
        val finalSet = members.sortedByDescending {
            when {
                it.isOwner -> topAmount
                !it.picture.isNullOrBlank() -> 2
                it.initials.isNotEmpty() -> 1
                else -> 0
            }
        }.take(maxCount)

        // Create views
        val views = finalSet.map { item ->
            val binding = ViewAccountMembersAvatarItemBinding.inflate(context.getLayoutInflater(), this, false)
            val imageView = binding.avatarImage
            loadAvatar(imageView, item)
            binding.root
        }.toMutableList<View>()

        // Clears the listener from an earlier call, so the view is clickable only when the add
        // button is shown below.
        setOnClickListener(null)

        // With 5 members and maxCount 3, the third avatar is dropped and a counter reading "+3"
        // takes its place.
        if (members.size > maxCount) {
            views.removeLast()
            val binding = ViewAccountMembersAvatarCounterItemBinding.inflate(context.getLayoutInflater(), this, false)
            binding.bindCounterItem(members.size)
            views.add(binding.root)
        } else if (addMemberEnabled) {
            val binding = ViewAccountMembersAvatarAddMemberItemBinding.inflate(context.getLayoutInflater(), this, false)
            binding.applyBorderPadding()
            views.add(binding.root)
            setOnClickListener { onAddMemberClicked?.invoke() }
        }

        // Views are added at index 0, so the first avatar ends up on top
        views.reversed().forEachIndexed { index, view ->
            val size = (pictureSize + pictureBorderWidth).toInt()
            // Each item is the picture plus one border width, 28 + 2 = 30dp by default.
            view.setSize(size, size)
            // The index counts from the last view, so with three views the offsets are 0, -18dp
            // and -36dp, and the first view is shifted furthest.
            view.translationX = -index * context.dpToPixels(18f)
            addView(view, 0)
        }

        if (!isInEditMode) {
            // The width allots one full item size per view and ignores the overlap.
            setWidth((views.size * (pictureSize + pictureBorderWidth)).toInt())
        }
    }

    private fun ViewAccountMembersAvatarCounterItemBinding.bindCounterItem(totalMembersAmount: Int) {
        // With 7 members the label reads "+5".
        counter.text = "+${totalMembersAmount - 2}"
        counter.show()
        root.setPadding(pictureBorderWidth.toInt())
    }

    private fun ViewAccountMembersAvatarAddMemberItemBinding.applyBorderPadding() {
        root.setPadding(pictureBorderWidth.toInt())
    }

    companion object {
        private const val PICTURE_DEFAULT_BORDER_WIDTH = 2f
        private const val CIRCLE_DEFAULT_SIZE = 28f
    }
}
