/*
 * Builds intro-style screens from a configuration object that subclasses supply as initType,
 * choosing between a single-page layout and a multi-page layout. onCreate sets the layout and then
 * initViews, which branches on the initType subclass: a single screen (title, description,
 * animation or image, terms checkbox), the same screen plus generated bullet rows, or ViewPager2
 * pages with two tab titles. Resource ids of -1 and null strings mean "not configured" throughout.
 * In the multi-page path, setupTitles stores SpringAnimation objects in view tags. The page-scroll
 * callback from setupViewPager reads them back, so titles must be set up before the pager.
 */
package com.jalbenex.core.platform.view.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.dynamicanimation.animation.FloatPropertyCompat
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.jalbenex.core.extension.createSpringAnimation
import com.jalbenex.core.extension.getOrCreateSpring
import com.jalbenex.core.extension.dpToPixels
import com.jalbenex.core.extension.dpToPixelsInt
import com.jalbenex.core.extension.hide
import com.jalbenex.core.extension.makeInvisible
import com.jalbenex.core.extension.openWebView
import com.jalbenex.core.extension.setStartDrawable
import com.jalbenex.core.extension.show
import com.jalbenex.core.platform.view.button.CustomProgressButton
import com.jalbenex.core.platform.view.form.CheckboxFormView
import com.jalbenex.core.platform.view.recycler.RecyclerSimpleAdapter
import com.jalbenex.core.platform.view.web.SimpleWebViewActivity
import com.jalbenex.monolith.R
import com.squareup.picasso.Picasso
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator

abstract class BaseInitActivity : BaseActivity() {

    /**
     * Resolved on first read of contentView, which happens in onCreate. BulletPointInitType
     * extends SingleInitType, so it gets the single layout too.
     */
    private val contentViewId by lazy {
        if (initType is SingleInitType) {
            R.layout.activity_base_init
        } else {
            R.layout.activity_base_init_multiple
        }
    }

    /**
     * These getters call findViewById on every access rather than caching, so they only work after
     * setContentView, and only for ids present in the current layout.
     */
    val termsCheckbox: CheckboxFormView
        get() = findViewById(R.id.activity_init_checkbox_terms)
    val confirmButton get() = findViewById<CustomProgressButton>(R.id.activity_init_button)
    private val container: ConstraintLayout
        get() = findViewById(R.id.activity_init_container)
    /**
     * Subclasses may return their own layout, but initViews still looks up the ids used here, so
     * that layout must provide the views for the chosen initType.
     */
    open val contentView: Int get() = contentViewId
    private val dotsIndicator: WormDotsIndicator
        get() = findViewById(R.id.activity_init_dots_indicator)

    protected val faq: TextView
        get() = findViewById(R.id.activity_init_faq)
    val img: ImageView
        get() = findViewById(R.id.activity_init_img)
    private val lottie: LottieAnimationView
        get() = findViewById(R.id.activity_init_lottie)
    val secondButton: CustomProgressButton
        get() = findViewById(R.id.activity_init_second_button)
    private val subtitle: TextView
        get() = findViewById(R.id.activity_init_subtitle)
    protected val title: TextView
        get() = findViewById(R.id.activity_init_title)
    val rightTitle: TextView
        get() = findViewById(R.id.activity_init_right_title)
    protected val viewPager get() = findViewById<ViewPager2>(R.id.activity_init_view_pager)
    val roundedFrameLayout: FrameLayout
        get() = findViewById(R.id.rounded_framelayout)
    val roundedImageView: ImageView
        get() = findViewById(R.id.rounded_imageview)
    val viewPagerCurrentItem: Int
        get() = viewPager.currentItem

    /**
     * Read many times during setup and again inside click listeners. Because it is an abstract
     * property, Kotlin cannot smart-cast it, which is why the code below casts it explicitly after
     * each `is` check.
     */
    protected abstract val initType: InitType

    /**
     * CALLBACKS
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede initViews, because every view getter above resolves against this layout.
        setContentView(contentView)
        clearTitle()
        initViews()
    }

    /**
     * VIEW LOGIC
     */
    private fun initViews() {
        // An initType that is neither SingleInitType nor MultipleInitType skips both branches and
        // gets only the button and FAQ setup below.
        when (initType) {
            is SingleInitType -> {
                if (initType is BulletPointInitType) {
                    setupBulletPoints()
                } else {
                    setupSingleInit()
                }
            }
            is MultipleInitType -> {
                setupMultipleInit()
            }
        }
        // A resource id takes precedence over a literal string. If neither is set, the button
        // keeps the visibility it has in the layout.
        if (initType.buttonStringId != -1) {
            confirmButton.show()
            confirmButton.setButtonText(getString(initType.buttonStringId))
        } else if (initType.buttonString != null) {
            confirmButton.show()
            confirmButton.setButtonText(initType.buttonString)
        }
        if (initType.buttonProgressStringId != -1) {
            confirmButton.progressText = getString(initType.buttonProgressStringId)
        }
        if (initType.secondButtonStringId != -1) {
            secondButton.show()
            secondButton.setButtonText(getString(initType.secondButtonStringId))
        } else if (initType.secondButtonString != null) {
            secondButton.show()
            secondButton.setButtonText(initType.secondButtonString)
        }
        if (initType.faqStringId != -1) {
            faq.setText(initType.faqStringId)
        }
        // Visibility depends only on the URL id. faqStringId only replaces the label, so a label
        // without a URL stays hidden.
        faq.isVisible = initType.faqUrlStringId != -1
        faq.setOnClickListener {

            val faqIntent = Intent(this, SimpleWebViewActivity::class.java)
            // The title passed along follows the screen: for a single screen, the resolved
            // titleStringId or else titleString; for multiple pages, the first tab title.
            faqIntent.putExtra("p-u", getString(initType.faqUrlStringId))

            // Support different variations of the param title
            when (initType) {
                is SingleInitType -> {
                    val singleInitType = initType as SingleInitType
                    faqIntent.putExtra(
                        "p-title",
                        singleInitType.titleStringId?.let { getString(it) } ?: singleInitType.titleString

                    )
                }
                is MultipleInitType -> {
                    faqIntent.putExtra(
                        "p-title",
                        getString((initType as MultipleInitType).titleStringIds[0])
                    )
                }
            }
            startActivity(faqIntent)
        }
    }

    /**
     * Runs the full single-screen setup first and then appends one TextView per string in the
     * configured string array, in array order.
     */
    private fun setupBulletPoints() {
        setupSingleInit()
        findViewById<View>(R.id.activity_init_bullet_point_container).isVisible = true
        // Build the bullet point views
        resources.getStringArray((initType as BulletPointInitType).bulletPointArrayId).forEach { bulletPoint ->
            TextView(this).apply {
                typeface = ResourcesCompat.getFont(
                    this@BaseInitActivity,
                    com.jalbenex.designsystem.R.font.proxima_nova_semibold
                )
                text = bulletPoint
                setTextColor(
                    ContextCompat.getColor(this@BaseInitActivity, com.jalbenex.designsystem.R.color.text_primary)
                )
                textSize = 16f
                val bulletPointInitType = initType as BulletPointInitType
                // With an icon configured, it is placed at the start of the text with 10dp of
                // padding between icon and text.
                bulletPointInitType.bulletIconId?.let {
                    setStartDrawable(it)
                    compoundDrawablePadding = this@BaseInitActivity.dpToPixelsInt(10)
                }
                // Adding the view first gives it LinearLayout params, which the margin cast below
                // needs. Before addView, layoutParams is null.
                this@BaseInitActivity.findViewById<LinearLayout>(R.id.activity_init_bullet_point_container)
                    .addView(this)
                // Add margin to top
                val topMargin = this@BaseInitActivity.dpToPixels(3f)
                (layoutParams as ViewGroup.MarginLayoutParams).topMargin = topMargin.toInt()
                requestLayout()
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    private fun setupMultipleInit() {
        // Titles are set up first because the scroll callback registered in setupViewPager casts
        // the title and badge tags to SpringAnimation.
        setupTitles(initType as MultipleInitType)
        setupViewPager(initType as MultipleInitType)

    }

    private fun setupSingleInit() {
        val singleInitType = initType as SingleInitType
        // Add margin between description and button if needed
        val descContainerLayoutParams =
            (findViewById<View>(R.id.activity_init_desc_container).layoutParams as ConstraintLayout.LayoutParams)
        // An optional extra gap in dp below the description container. Null leaves the layout's
        // own margin.
        singleInitType.distanceBetweenTextAndButton?.let {
            descContainerLayoutParams.bottomMargin = dpToPixelsInt(it)
            findViewById<View>(R.id.activity_init_desc_container).layoutParams = descContainerLayoutParams
        }
        // Caps the description container at 250dp. ScrollingMovementMethod lets longer text scroll
        // inside the TextView instead of pushing the buttons off screen.
        if (singleInitType.enableScrollviewsText) {
            descContainerLayoutParams.matchConstraintMaxHeight = dpToPixelsInt(250)
            findViewById<View>(R.id.activity_init_desc_container).layoutParams = descContainerLayoutParams
            findViewById<TextView>(R.id.activity_init_text).movementMethod = ScrollingMovementMethod()
        }

        // LOTTIE & IMAGE
        if (singleInitType.lottieRawId != -1) {
            lottie.apply {
                show()
                imageAssetsFolder = singleInitType.lottieImagesFolder
                setAnimation(singleInitType.lottieRawId)
                // 0 repeats plays the animation once; INFINITE loops it.
                repeatCount = if (initType.lottieLoop) LottieDrawable.INFINITE else 0
                // Define margins according to params
                (layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = dpToPixels(initType.lottieTopMarginDp).toInt()
                    leftMargin = dpToPixels(initType.lottieHorizontalMarginDp).toInt()
                    rightMargin = dpToPixels(initType.lottieHorizontalMarginDp).toInt()
                    // The optional pair is (width, height) in dp and overrides the layout size.
                    // Without it, only the margins change.
                    initType.lottieFixedSizeDp?.let {
                        width = dpToPixels(it.first).toInt()
                        height = dpToPixels(it.second).toInt()
                    }
                }
            }
            img.makeInvisible()
        } else {
            lottie.makeInvisible()
            // Image precedence is a drawable resource, then a URL loaded by Picasso and fitted
            // inside the view, then the rounded frame variant.
            if (initType.imgId != -1) {
                img.show()
                img.setImageResource(initType.imgId)
            } else if (initType.imgUrl != null) {
                img.show()
                Picasso.get().load(initType.imgUrl).fit().centerInside().into(img)
            } else if (initType.roundedImageResId != -1) {
                roundedFrameLayout.show()
                roundedImageView.setImageResource(initType.roundedImageResId)
            }
        }

        // TERMS OF USE
        if (singleInitType.termsOfUseDescription == -1) {
            termsCheckbox.hide()
        } else {
            termsCheckbox.apply {
                setText(getString(singleInitType.termsOfUseDescription), arrayOf())
                setOnDescriptionClickListener {
                    // setupSingleInit has already cast initType to SingleInitType, so in practice
                    // only the first branch yields the title for the web view.
                    val sourceTitle = when (initType) {
                        is SingleInitType -> {
                            val singleInitType = initType as SingleInitType
                            singleInitType.titleStringId?.let { getString(it) } ?: singleInitType.titleString
                        }
                        is MultipleInitType -> {
                            getString((initType as MultipleInitType).titleStringIds[0])
                        }
                        else -> {
                            null
                        }
                    }

                    openWebView(getString(singleInitType.termsOfUseUrlStringId), sourceTitle)
                }
                show()

            }
        }

        // backgroundColor is a color resource id, resolved through ContextCompat, not a raw ARGB
        // value.
        if (singleInitType.backgroundColor != -1) {
            container.setBackgroundColor(ContextCompat.getColor(this@BaseInitActivity, singleInitType.backgroundColor))
        }
        // titleStringId wins over titleString. If both are null, the title text is null.
        title.text = singleInitType.titleStringId?.let { getString(it) } ?: singleInitType.titleString
        subtitle.apply {
            if (singleInitType.subtitleStringId == -1) {
                hide()
            } else {
                show()
                setText(singleInitType.subtitleStringId)
            }
        }
        // DESCRIPTION
        findViewById<TextView>(R.id.activity_init_text).apply {
            // The description resource id wins over the literal string. With neither, the text
            // view is removed from layout with GONE.
            when {
                singleInitType.descriptionStringId != -1 -> setText(singleInitType.descriptionStringId)
                singleInitType.descriptionString != null -> text = singleInitType.descriptionString
                else -> visibility = View.GONE

            }
        }
    }

    /**
     * Shared settings for every screen variant. Resource ids use -1 for "absent", optional strings
     * use null, and the lottie margins are in dp (25dp on each side by default).
     */
    open class InitType(
        val buttonStringId: Int = -1,
        val buttonString: String? = null,
        val secondButtonStringId: Int = -1,
        val lottieTopMarginDp: Float = 0f,
        val faqStringId: Int = -1,
        val faqUrlStringId: Int,
        val buttonProgressStringId: Int = -1,
        val lottieFixedSizeDp: Pair<Float, Float>? = null,
        val lottieLoop: Boolean = true,
        val lottieHorizontalMarginDp: Float = 25f,
        val imgId: Int = -1,
        val imgUrl: String? = null,
        val secondButtonString: String? = null,
        val roundedImageResId: Int = -1
    )

    /**
     * Adds the single-screen fields and forwards the shared ones to InitType. Unlike the base
     * class, faqUrlStringId defaults to -1 here, so the FAQ link is off unless given.
     */
    open class SingleInitType(
        val titleStringId: Int? = null,
        val descriptionStringId: Int = -1,
        val descriptionString: String? = null,
        val lottieRawId: Int = -1,
        roundedImageResId: Int = -1,
        buttonStringId: Int = -1,
        buttonString: String? = null,
        secondButtonStringId: Int = -1,
        lottieTopMarginDp: Float = 0f,
        faqStringId: Int = -1,
        faqUrlStringId: Int = -1,
        buttonProgressStringId: Int = -1,
        lottieFixedSizeDp: Pair<Float, Float>? = null,
        lottieLoop: Boolean = true,
        lottieHorizontalMarginDp: Float = 25f,
        imgId: Int = -1,
        val titleString: String? = null,
        val termsOfUseDescription: Int = -1,
        val termsOfUseUrlStringId: Int = -1,
        val backgroundColor: Int = -1,
        val subtitleStringId: Int = -1,
        var lottieImagesFolder: String? = null,
        secondButtonString: String? = null,
        imgUrl: String? = null,
        val enableScrollviewsText: Boolean = false,
        val distanceBetweenTextAndButton: Int? = null
    ) : InitType(
        buttonStringId = buttonStringId,
        buttonString = buttonString,
        secondButtonStringId = secondButtonStringId,
        lottieTopMarginDp = lottieTopMarginDp,
        faqStringId = faqStringId,
        faqUrlStringId = faqUrlStringId,
        buttonProgressStringId = buttonProgressStringId,
        lottieFixedSizeDp = lottieFixedSizeDp,
        lottieLoop = lottieLoop,
        lottieHorizontalMarginDp = lottieHorizontalMarginDp,
        imgId = imgId,
        imgUrl = imgUrl,
        secondButtonString = secondButtonString,
        roundedImageResId = roundedImageResId
    )

    /**
     * The arrays are read in parallel. titleStringIds needs at least two entries (indexes 0 and 1
     * become the left and right tabs). lottieRawIds needs at least as many entries as
     * descriptionStringIds, since both are indexed by description position. The second button is
     * always disabled here.
     */
    protected class MultipleInitType(
        val titleStringIds: Array<Int>,
        val descriptionStringIds: Array<Int>,
        val lottieRawIds: Array<Int>,
        buttonStringId: Int = -1,
        buttonString: String? = null,
        lottieTopMarginDp: Float = 0f,
        faqStringId: Int,
        faqUrlStringId: Int,
        buttonProgressStringId: Int = -1,
        lottieFixedSizeDp: Pair<Float, Float>? = null,
        lottieLoop: Boolean = true,
        lottieHorizontalMarginDp: Float = 25f,
        imgId: Int = -1
    ) : InitType(
        buttonStringId = buttonStringId,
        buttonString = buttonString,
        secondButtonStringId = -1,
        lottieTopMarginDp = lottieTopMarginDp,
        faqStringId = faqStringId,
        faqUrlStringId = faqUrlStringId,
        buttonProgressStringId = buttonProgressStringId,
        lottieFixedSizeDp = lottieFixedSizeDp,
        lottieLoop = lottieLoop,
        lottieHorizontalMarginDp = lottieHorizontalMarginDp,
        imgId = imgId
    )

    /**
     * Built with no arguments and configured by setting these vars afterwards. bulletPointArrayId
     * must name a string-array resource before onCreate runs, because getStringArray throws
     * Resources.NotFoundException for an unknown id.
     */
    protected class BulletPointInitType : SingleInitType() {
        var bulletPointArrayId: Int = -1
        var bulletIconId: Int? = null

    }

    /**
     * One pager page: a description string resource and a lottie raw resource.
     */
    class MyEntity(
        var textId: Int,
        var lottieRawId: Int
    )

    companion object {
        // -------------------------------------
        // Flag animation ext/funcs
        // -------------------------------------
        private fun createScaleProperty(interpolationInfoName: String): FloatPropertyCompat<View> {
            return object : FloatPropertyCompat<View>(interpolationInfoName) {

                val a = 0.40f
                val b = 0.85f

                override fun getValue(`object`: View): Float {
                    return (`object`.scaleX - b) / (1.0f - b)
                }

                override fun setValue(view: View, value: Float) {
                    view.scaleX = b + (1f - b) * value
                    view.scaleY = b + (1f - b) * value
                    view.alpha = a + (1f - a) * value
                }
            }
        }

    }

    /**
     * Sets both tab labels, then attaches a spring with stiffness 1000 to the left title, right
     * title and left badge through their tags. Tapping a title smooth-scrolls to its page.
     */
    private fun setupTitles(multipleInitType: MultipleInitType) {

        findViewById<TextView>(R.id.activity_init_left_title).run {
            text = getString(multipleInitType.titleStringIds[0])
        }
        rightTitle.run {
            text = getString(multipleInitType.titleStringIds[1])
        }

        findViewById<View>(R.id.activity_init_left_title).run {
            tag = getOrCreateSpring(createScaleProperty("left_title"), stiffness = 1000f)
        }
        rightTitle.run {
            tag = getOrCreateSpring(createScaleProperty("right_title"), stiffness = 1000f)
            setOnClickListener {
                viewPager.setCurrentItem(1, true)
            }
        }
        findViewById<View>(R.id.activity_init_left_badge).run {
            tag = getOrCreateSpring(createScaleProperty("left_badge"), stiffness = 1000f)
            // Pivot values are in pixels, so the badge scales around a point near its left edge
            // instead of its center.
            pivotX = 5.0f
            pivotY = 80.0f
        }
        findViewById<View>(R.id.activity_init_left_title).run {
            setOnClickListener {
                viewPager.setCurrentItem(0, true)
            }
            // Fires the left title's click listener just attached, as if the user had tapped it.
            performClick()
        }
    }

    private fun setupViewPager(multipleInitType: MultipleInitType) {
        // SetupVewPagerAdapter
        val adapter = object :
            RecyclerSimpleAdapter<MyEntity, RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // Each page is inflated from item_init_multiple without attaching, since
                // RecyclerView attaches it. The holder is a bare anonymous ViewHolder because
                // binding looks views up directly.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_init_multiple, parent, false)
                return object : RecyclerView.ViewHolder(view) {
                }
            }

            override fun bindItem(
                holder: RecyclerView.ViewHolder,
                entity: MyEntity
            ) {
                holder.itemView.apply {
                    findViewById<LottieAnimationView>(R.id.item_init_lottie).apply {
                        setAnimation(entity.lottieRawId)
                    }
                    findViewById<TextView>(R.id.item_init_text).apply {
                        // getString here resolves to the activity, because View has no such
                        // method.
                        text = getString(entity.textId)
                    }
                }
            }
        }
        viewPager.adapter = adapter
        val entities = ArrayList<MyEntity>()
        // Builds one entity per description id, pairing it with the lottie id at the same index.
        // An empty description array gives the empty range 0..-1 and no pages.
        for (it in 0..(multipleInitType.descriptionStringIds.size - 1)) {
            entities.add(
                MyEntity(
                    multipleInitType.descriptionStringIds[it],
                    multipleInitType.lottieRawIds[it]
                )
            )
        }
        adapter.setItems(entities.toList())
        // Attached after the adapter is set, so the indicator sees the page count.
        dotsIndicator.setViewPager2(viewPager)
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Combines page and swipe fraction into one continuous value, 0 at page 0 and 1 at
                // page 1. Halfway through a swipe it is 0.5, so the left and right sides both
                // target 0.5. Settled on page 1, the left title targets 0 (scale 0.85, alpha 0.4)
                // and the right title targets 1. The springs animate toward these targets rather
                // than jumping.
                val realOffset = position + positionOffset
                (findViewById<View>(R.id.activity_init_left_title).tag as SpringAnimation).animateToFinalPosition(1.0f - (realOffset))
                (findViewById<View>(R.id.activity_init_left_badge).tag as SpringAnimation).animateToFinalPosition(1.0f - (realOffset))
                (rightTitle.tag as SpringAnimation).animateToFinalPosition(realOffset)

            }
        })
    }

    /**
     * The toolbar home/up action closes this activity. Every other menu item falls through to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

}
