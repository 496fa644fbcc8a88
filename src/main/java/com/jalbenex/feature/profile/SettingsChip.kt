/*
 * Defines the chips for profile settings sections by implementing Chip. Each constant supplies a
 * title and its selected background and text colors, while the unselected colors are the same for
 * every constant. The four subscription constants share one title and differ only in their
 * selected colors.
 */
package com.jalbenex.feature.profile

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.jalbenex.core.R
import com.jalbenex.core.platform.util.StringOrRes
import com.jalbenex.core.platform.util.styledOrPlain
import com.jalbenex.core.platform.view.chip.Chip
import com.jalbenex.designsystem.R as DesignSystemR

/**
 * Constructor parameters are plain values, not properties; they reach Chip only through the
 * overrides below.
 */
enum class SettingsChip(
  @StringRes
  title: Int,
  @ColorRes
  backgroundColorSelected: Int,
  @ColorRes
  textColorSelected: Int
) : Chip {
  /**
   * Each subscription variant differs only in selected background; the first three put
   * background_neutral_z0 text on it.
   */
  SUBSCRIPTION_BLACK(
    R.string.profile_title_subscription,
    backgroundColorSelected = DesignSystemR.color.text_primary,
    textColorSelected = DesignSystemR.color.background_neutral_z0
  ),
  SUBSCRIPTION_BLUE(
    R.string.profile_title_subscription,
    backgroundColorSelected = DesignSystemR.color.brand_primary,
    textColorSelected = DesignSystemR.color.background_neutral_z0
  ),
  SUBSCRIPTION_GREEN(
    R.string.profile_title_subscription,
    backgroundColorSelected = DesignSystemR.color.green_50,
    textColorSelected = DesignSystemR.color.background_neutral_z0
  ),
  /**
   * The free variant uses the same highlight background and brand text as the section chips below.
   */
  SUBSCRIPTION_FREE(
    R.string.profile_title_subscription,
    backgroundColorSelected = DesignSystemR.color.background_highlight_z0,
    textColorSelected = DesignSystemR.color.brand_primary
  ),
  IDENTITY(
    R.string.profile_title_identity,
    backgroundColorSelected = DesignSystemR.color.background_highlight_z0,
    textColorSelected = DesignSystemR.color.brand_primary
  ),
  SECURITY(
    R.string.profile_title_security,
    backgroundColorSelected = DesignSystemR.color.background_highlight_z0,
    textColorSelected = DesignSystemR.color.brand_primary
  ),
  COMMUNICATION(
    R.string.profile_title_communication,
    backgroundColorSelected = DesignSystemR.color.background_highlight_z0,
    textColorSelected = DesignSystemR.color.brand_primary
  ),
  DISPLAY(
    R.string.profile_title_display,
    backgroundColorSelected = DesignSystemR.color.background_highlight_z0,
    textColorSelected = DesignSystemR.color.brand_primary
  ),
  LIMIT(
    R.string.profile_title_limit,
    backgroundColorSelected = DesignSystemR.color.background_highlight_z0,
    textColorSelected = DesignSystemR.color.brand_primary
  );

  /**
   * Converts the title resource once per constant when the enum is initialised.
   */
  override val stringId: StringOrRes = styledOrPlain(title)
  /**
   * These three are mutable on a shared enum constant, so a value set through one reference is
   * seen by every user of that constant.
   */
  override var customIcon: Int? = null
  override var forceHeight: Int? = null
  override var newBadgeVisible: Boolean = false
  /**
   * Unselected colors are fixed here; only the selected ones come from the constructor.
   */
  override val backgroundColorId = DesignSystemR.color.background_neutral_z1
  override val backgroundColorSelectedId: Int = backgroundColorSelected
  override val textColorId = DesignSystemR.color.text_tertiary
  override val textColorSelectedId: Int = textColorSelected
}
