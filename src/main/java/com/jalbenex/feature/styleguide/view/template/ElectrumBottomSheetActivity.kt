/*
 * Shows sample bottom sheets built with ElectrumBottomSheetCustomBuilder. onCreate inflates the
 * binding, sets it as content and wires five views to companion functions. Each of those functions
 * creates a builder and configures it inside apply with an alignment, optional media or layouts,
 * text, options, buttons and a hyperlink, then calls show(). Every button and hyperlink callback
 * here calls dismiss(). The withoutImage view gets its click handler only inside showBulletSheet,
 * so it opens showActionSheet only after the bullet sheet has been shown at least once.
 */
package com.jalbenex.feature.styleguide.view.template

import android.os.Bundle

import com.jalbenex.core.platform.view.activity.BaseActivity
import com.jalbenex.designsystem.electrum.template.bottomsheet.model.ElectrumBottomSheetBulletItem
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.builder.ElectrumBottomSheetCustomBuilder
import com.jalbenex.designsystem.electrum.template.bottomsheet.view.model.BottomSheetAlignment
import com.jalbenex.feature.styleguide.impl.databinding.ActivityElectrumBottomSheetBinding
import com.jalbenex.core.R as CoreR
import com.jalbenex.monolith.R as MonolithR

class ElectrumBottomSheetActivity : BaseActivity() {

  /**
   * Inflated on first access without synchronization, so it must first be touched on the main
   * thread, which onCreate does. It is public because showBulletSheet reaches binding.withoutImage
   * through the activity.
   */
  val binding: ActivityElectrumBottomSheetBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityElectrumBottomSheetBinding.inflate(layoutInflater)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    binding.alignmentCenter.setOnClickListener {
      // Inside the listener lambda, this is still the activity, which each companion function
      // takes as its typed context.
      showCenteredSheet(this)
    }
    binding.alignmentLeftImageLayout.setOnClickListener {
      showLottieSheet(this)
    }
    binding.alignmentLeft.setOnClickListener {
      showOptionsSheet(this)
    }
    binding.withContentLayout.setOnClickListener {
      showCardDetailsSheet(this)
    }
    binding.withBulletListLayout.setOnClickListener {
      showBulletSheet(this)
    }
  }

  companion object {
    /**
     * Centered sheet combining an image, two options, three button levels, a hyperlink and an
     * option-update callback.
     */
    fun showCenteredSheet(context: ElectrumBottomSheetActivity) {
      ElectrumBottomSheetCustomBuilder(
        context,
        bottomSheetAlignment = BottomSheetAlignment.CENTER,
        isLoadingBottomSheet = false
      ).apply {
        withImageRes(CoreR.drawable.ic_app_icon_lydia_blue)
        withTitle("Pop up Title")
        withDescription("Pop up description")
        addOption("Option 1", "Option 1 description")
        addOption("Option 2", "Option 2 description")
        addPrimaryButton("Action one", clickListener = {
          dismiss()
        })
        addSecondaryButton("Action two", clickListener = {
          dismiss()
        })
        addTertiaryButton("Action three", clickListener = {
          dismiss()
        })
        withHyperlink("Hyperlink", clickListener = {
          dismiss()
        })
        // The callback receives the tapped option's index and the options object. Tapping index 0
        // renames button 0 to "Options 1". Tapping index 1 also targets button 0, renaming it to
        // "Action one updated". The when has no else branch, so any other index changes nothing.
        withOptionUpdateListener { optionIndex, options ->
          when (optionIndex) {
            0 -> {
              //Can change option name and description
              options.updateButton(0, "Options 1")
            }
            1 -> {
              //Can change option name and description
              options.updateButton(
                0,
                "Action one updated"
              )
            }
          }
        }
      }.show()
    }

    fun showBulletSheet(context: ElectrumBottomSheetActivity) {
      ElectrumBottomSheetCustomBuilder(
        context,
        bottomSheetAlignment = BottomSheetAlignment.LEFT,
        isLoadingBottomSheet = false
      ).apply {
        // The content layout is shown together with the bullet list set below.
        withContentLayout(MonolithR.layout.change_plan_icons_layout)
        withTitle("Pop up Title")
        withDescription("Pop up description")
        // Both bullets point to the same string resource, so they render identical text.
        withBulletItems(listOf(ElectrumBottomSheetBulletItem.Point(CoreR.string.test_test),ElectrumBottomSheetBulletItem.Point(CoreR.string.test_test)))
        addPrimaryButton("Action one", clickListener = {
          dismiss()
        })
        addSecondaryButton("Action two", clickListener = {
          dismiss()
        })
        withHyperlink("Action three", clickListener = {
          dismiss()
        })
      }.show()
      // Runs after show(). Each call replaces the previous listener on withoutImage rather than
      // adding one, so opening this sheet repeatedly does not stack handlers.
      context.binding.withoutImage.setOnClickListener {
        showActionSheet(context)
      }
    }

    /**
     * Smallest variant: title, description, two buttons and a hyperlink, with no image, layout or
     * options.
     */
    fun showActionSheet(context: ElectrumBottomSheetActivity) {
      ElectrumBottomSheetCustomBuilder(
        context,
        bottomSheetAlignment = BottomSheetAlignment.LEFT,
        isLoadingBottomSheet = false
      ).apply {
        withTitle("Pop up Title")
        withDescription("Pop up description")
        addPrimaryButton("Action one", clickListener = {
          dismiss()
        })
        addSecondaryButton("Action two", clickListener = {
          dismiss()
        })
        withHyperlink("Action three", clickListener = {
          dismiss()
        })
      }.show()
    }

    fun showLottieSheet(context: ElectrumBottomSheetActivity) {
      ElectrumBottomSheetCustomBuilder(
        context,
        bottomSheetAlignment = BottomSheetAlignment.LEFT,
        isLoadingBottomSheet = false
      ).apply {
        // Uses an animation resource where showCenteredSheet uses a static image, and has no
        // hyperlink.
        withAnimationRes(CoreR.raw.lottie_success_animation)
        withTitle("Pop up Title")
        withDescription("Pop up description")
        addOption("Option 1", "Option 1 description")
        addOption("Option 2", "Option 2 description")
        addPrimaryButton("Action one", clickListener = {
          dismiss()
        })
        addSecondaryButton("Action two", clickListener = {
          dismiss()
        })
        addTertiaryButton("Action three", clickListener = {
          dismiss()
        })
      }.show()
    }

    fun showOptionsSheet(context: ElectrumBottomSheetActivity) {
      ElectrumBottomSheetCustomBuilder(
        context,
        bottomSheetAlignment = BottomSheetAlignment.LEFT,
        isLoadingBottomSheet = false
      ).apply {
        // Same options and buttons as showLottieSheet, but with a custom content layout in place
        // of the animation.
        withContentLayout(MonolithR.layout.change_plan_icons_layout)
        withTitle("Pop up Title")
        withDescription("Pop up description")
        addOption("Option 1", "Option 1 description")
        addOption("Option 2", "Option 2 description")
        addPrimaryButton("Action one", clickListener = {
          dismiss()
        })
        addSecondaryButton("Action two", clickListener = {
          dismiss()
        })
        addTertiaryButton("Action three", clickListener = {
          dismiss()
        })
      }.show()
    }

    fun showCardDetailsSheet(context: ElectrumBottomSheetActivity) {
      ElectrumBottomSheetCustomBuilder(
        context,
        bottomSheetAlignment = BottomSheetAlignment.LEFT,
        isLoadingBottomSheet = false
      ).apply {
        // This variant sets no title or description; the sheet's content comes entirely from the
        // two inflated layouts plus the buttons and hyperlink.
        withContentLayout(MonolithR.layout.change_plan_icons_layout)
        withImageLayout(MonolithR.layout.card_details_layout)
        addPrimaryButton("Action one", clickListener = {
          dismiss()
        })
        addSecondaryButton("Action two", clickListener = {
          dismiss()
        })
        withHyperlink("Action three", clickListener = {
          dismiss()
        })
      }.show()
    }
  }

}
