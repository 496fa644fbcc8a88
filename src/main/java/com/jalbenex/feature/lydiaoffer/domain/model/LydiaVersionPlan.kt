/*
 * Describes three subscription plans as Android resource IDs and prices for an offer screen. Each
 * plan supplies a card picture description string, a list of headline arguments, a background
 * drawable and four categorised sections of advanced features. Every property is a getter, so each
 * read builds fresh lists. BlackPlusVersionPlan checks its flipping state on each read, and
 * StandardVersionPlan's isLydiaPlus flag sets the lock state of two entries. getPrice switches on
 * the concrete plan and the student flag to wrap one LydiaOffer.OfferMode default price in a
 * PlanPriceType. No mutable state is kept, so calls can come in any order.
 */
package com.jalbenex.feature.lydiaoffer.domain.model

import android.content.Context

import com.jalbenex.core.featureflipping.lydiaoffer.GreenFlipping
import com.jalbenex.core.models.lydiaoffer.LydiaOffer
import com.jalbenex.designsystem.R as designsystemR
import com.jalbenex.feature.lydiaoffer.impl.R
import com.jalbenex.feature.lydiaoffer.ui.compose.components.advantageline.AdvantageState
import com.jalbenex.mobileshared.feature.flipping.FlippingState

/**
 * Sealed, so the when in getPrice can be exhaustive without an else branch. Adding a new plan type
 * makes that when fail to compile until it gets its own price branch.
 */
sealed interface LydiaVersionPlan {

  /**
   * String resource ID, not text. Each plan returns its own R.string entry, and callers must
   * resolve it through a Context or Resources.
   */
  val cardPictureDescription: Int

  /**
   * Headline selling points, each an icon drawable ID paired with a label string ID. The count
   * varies by plan: five for black plus, four for green plus, two for standard.
   */
  val mainArguments: List<LydiaPlanMainArgument>

  /**
   * Drawable resource ID for the plan's background picture. Each plan returns a different
   * drawable.
   */
  val pictureBackground: Int

  /**
   * Categories of detailed features, each with a label string ID and an ordered list of entries.
   * All three plans return the same four categories in the same order: payment with 7 entries,
   * account with 11, customer service with 4 and security with 3.
   */
  val advancedFeatureSections: List<CategoryAdvancedFeatureSection>

    /**
     * isStudent defaults to false but comes before context, which has no default. Callers
     * therefore name context, as in getPrice(context = ctx), or pass both arguments by position.
     * The Context is passed through to the PlanPriceType constructors. This method does not read
     * it.
     */
    fun getPrice(
        isStudent: Boolean = false,
        context: Context,
    ): PlanPriceType =
        when (this) {
            is BlackPlusVersionPlan -> PlanPriceType.FullPrice(
                context = context,
                price = LydiaOffer.OfferMode.LYDIA_BLACK.defaultPrice,
            )

            // Matched by equality rather than by an is check, because GreenPlusVersionPlan is an
            // object with a single instance.
            GreenPlusVersionPlan -> if (isStudent) {
                // Student pricing wraps the green student default price in StudentCode instead of
                // FullPrice. The discount is carried by the variant type, not by any arithmetic
                // here.
                PlanPriceType.StudentCode(
                    context = context,
                    price = LydiaOffer.OfferMode.LYDIA_GREEN_STUDENT.defaultPrice,
                )
            } else {
                // Non-student green plus users get FullPrice with showMoreDetails left at its
                // default, unlike the standard plan below.
                PlanPriceType.FullPrice(
                    context = context,
                    price = LydiaOffer.OfferMode.LYDIA_GREEN.defaultPrice,
                )
            }

            is StandardVersionPlan -> if (isStudent) {
                // Worked example: StandardVersionPlan(isLydiaPlus = false).getPrice(isStudent =
                // true, context = ctx) comes here and returns StudentCode with
                // LYDIA_BLUE_STUDENT.defaultPrice. The isLydiaPlus flag plays no part in the
                // price.
                PlanPriceType.StudentCode(
                    context = context,
                    price = LydiaOffer.OfferMode.LYDIA_BLUE_STUDENT.defaultPrice,
                )
            } else {
                // The only branch that sets showMoreDetails to true. Every other FullPrice result
                // keeps the constructor's default.
                PlanPriceType.FullPrice(
                    context = context,
                    price = LydiaOffer.OfferMode.LYDIA_BLUE.defaultPrice,
                    showMoreDetails = true,
                )
            }
        }

  /**
   * The black plus plan ignores isStudent in getPrice and always returns FullPrice with
   * LYDIA_BLACK.defaultPrice. As a data class, two instances are equal when their flippingState
   * values are equal. The flippingState is read only to choose the advantage state of one account
   * entry.
   */
  data class BlackPlusVersionPlan(val flippingState: FlippingState) : LydiaVersionPlan {

    /**
     * Returns the black plus card description string ID. This getter is a constant lookup that
     * builds nothing.
     */
    override val cardPictureDescription: Int
      get() = R.string.lydia_offer_blackplus_card_picture_description

    /**
     * Five arguments. Only the last one sets plus = true, and its icon comes from the design
     * system resources rather than this feature's R.
     */
    override val mainArguments: List<LydiaPlanMainArgument>
      get() = listOf(
          LydiaPlanMainArgument(
              icon = R.drawable.ic_lydiaoffer_main_argument_plane,
              label = R.string.lydia_offer_blackplus_main_arguments_one,
          ),
          LydiaPlanMainArgument(
              icon = R.drawable.ic_lydiaoffer_main_argument_card,
              label = R.string.lydia_offer_blackplus_main_arguments_two,
          ),
          LydiaPlanMainArgument(
              icon = R.drawable.ic_lydiaoffer_main_argument_euro,
              label = R.string.lydia_offer_blackplus_main_arguments_three,
          ),
          LydiaPlanMainArgument(
              icon = R.drawable.ic_lydiaoffer_main_argument_phone,
              label = R.string.lydia_offer_blackplus_main_arguments_four,
          ),
          LydiaPlanMainArgument(
              icon = designsystemR.drawable.ic_lydia_plus,
              label = R.string.lydia_offer_blackplus_main_arguments_five,
              plus = true,
          ),
      )

    /**
     * Drawable ID for the black plus background. Like the other getters, it is re-evaluated on
     * each access but always yields the same ID.
     */
    override val pictureBackground: Int
      get() = R.drawable.lydiaoffer_blackplus_picture_background

    /**
     * The flipping state is queried each time this list is built. If the flag changes, the next
     * read reflects the new state and earlier reads keep the old one. The url IDs are shared with
     * the other plans' entries at the same position. Only the label IDs are plan-specific, apart
     * from the two lydiaplus entries, which use the standard_and_plus label IDs in every plan.
     */
    override val advancedFeatureSections: List<CategoryAdvancedFeatureSection>
      get() = listOf(
          CategoryAdvancedFeatureSection(
              categoryLabel = R.string.lydia_offer_blackplus_payment_advanced_feature_category,
              advancedFeatures = listOf(
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_payment_advanced_feature_one,
                      url = R.string.lydia_offer_payment_advanced_feature_one_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_payment_advanced_feature_two,
                      url = R.string.lydia_offer_payment_advanced_feature_two_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_payment_advanced_feature_three,
                      url = R.string.lydia_offer_payment_advanced_feature_three_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_payment_advanced_feature_fourth,
                      url = R.string.lydia_offer_payment_advanced_feature_four_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_payment_advanced_feature_five,
                      url = R.string.lydia_offer_payment_advanced_feature_five_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_payment_advanced_feature_six,
                      url = R.string.lydia_offer_payment_advanced_feature_six_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_payment_advanced_feature_seven,
                      url = R.string.lydia_offer_payment_advanced_feature_seven_url,
                  ),
              ),
          ),
          CategoryAdvancedFeatureSection(
              categoryLabel = R.string.lydia_offer_blackplus_account_advanced_feature_category,
              advancedFeatures = listOf(
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_account_advanced_feature_one,
                      url = R.string.lydia_offer_account_advanced_feature_one_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_account_advanced_feature_two,
                      url = R.string.lydia_offer_account_advanced_feature_two_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_account_advanced_feature_three,
                      url = R.string.lydia_offer_account_advanced_feature_three_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_account_advanced_feature_fourth,
                      url = R.string.lydia_offer_account_advanced_feature_four_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_account_advanced_feature_five,
                      url = R.string.lydia_offer_account_advanced_feature_five_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_account_advanced_feature_six,
                      url = R.string.lydia_offer_account_advanced_feature_six_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_lydiaplus_feature_advanced_feature_one,
                      url = R.string.lydia_offer_lydiaplus_feature_advanced_feature_one_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_lydiaplus_feature_advanced_feature_two,
                      url = R.string.lydia_offer_lydiaplus_feature_advanced_feature_two_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_account_advanced_feature_seven,
                      advantage = if (flippingState.isFeatureEnabled(
                              featureFlipping = GreenFlipping.GreenBlackOptIn,
                          )
                      ) {
                          // Chosen when GreenFlipping.GreenBlackOptIn is enabled in flippingState.
                          // This is the only entry in the black plus sections that sets an
                          // advantage explicitly; the rest use the constructor's default.
                          AdvantageState.UnlockLockAdvantage
                      } else {
                          // Chosen when the GreenBlackOptIn flag is not enabled, so the same entry
                          // is shown with the plain LockAdvantage state.
                          AdvantageState.LockAdvantage
                      },
                      url = R.string.lydia_offer_account_advanced_feature_seven_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_account_advanced_feature_eight,
                      url = R.string.lydia_offer_account_advanced_feature_eight_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_account_advanced_feature_nine,
                      url = R.string.lydia_offer_account_advanced_feature_nine_url,
                  ),
              ),
          ),
          CategoryAdvancedFeatureSection(
              categoryLabel = R.string.lydia_offer_blackplus_customer_service_advanced_feature_category,
              advancedFeatures = listOf(
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_customer_service_advanced_feature_one,
                      url = R.string.lydia_offer_customer_service_advanced_feature_one_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_customer_service_advanced_feature_two,
                      url = R.string.lydia_offer_customer_service_advanced_feature_two_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_customer_service_advanced_feature_three,
                      url = R.string.lydia_offer_customer_service_advanced_feature_three_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_customer_service_advanced_feature_fourth,
                      url = R.string.lydia_offer_customer_service_advanced_feature_four_url,
                  ),
              ),
          ),
          CategoryAdvancedFeatureSection(
              categoryLabel = R.string.lydia_offer_blackplus_security_advanced_feature_category,
              advancedFeatures = listOf(
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_security_advanced_feature_one,
                      url = R.string.lydia_offer_security_advanced_feature_one_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_security_advanced_feature_two,
                      url = R.string.lydia_offer_security_advanced_feature_two_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_blackplus_security_advanced_feature_three,
                      url = R.string.lydia_offer_security_advanced_feature_three_url,
                  ),
              ),
          ),
      )
  }

  /**
   * A singleton with no constructor state, so every read of its properties returns lists with the
   * same contents. getPrice picks the green price by isStudent alone.
   */
  object GreenPlusVersionPlan : LydiaVersionPlan {

    /**
     * Returns the green plus card description string ID.
     */
    override val cardPictureDescription: Int
      get() = R.string.lydia_offer_greenplus_card_picture_description

    /**
     * Four arguments. The last one is the plus entry, with the design system icon and plus = true,
     * matching the black plus list's final entry.
     */
    override val mainArguments: List<LydiaPlanMainArgument>
      get() = listOf(
          LydiaPlanMainArgument(
              icon = R.drawable.ic_lydiaoffer_main_argument_earth,
              label = R.string.lydia_offer_greenplus_main_arguments_one,
          ),
          LydiaPlanMainArgument(
              icon = R.drawable.ic_lydiaoffer_main_argument_card,
              label = R.string.lydia_offer_greenplus_main_arguments_two,
          ),
          LydiaPlanMainArgument(
              icon = R.drawable.ic_lydiaoffer_main_argument_phone,
              label = R.string.lydia_offer_greenplus_main_arguments_three,
          ),
          LydiaPlanMainArgument(
              icon = designsystemR.drawable.ic_lydia_plus,
              label = R.string.lydia_offer_greenplus_main_arguments_four,
              plus = true,
          ),
      )

    /**
     * Drawable ID for the green plus background.
     */
    override val pictureBackground: Int
      get() = R.drawable.lydiaoffer_greenplus_picture_background

    /**
     * Same four categories and entry counts as the other plans. Here only the account entries
     * eight and nine carry an explicit advantage, and both get LockAdvantage unconditionally.
     * Because no input can change them, this list's contents are fixed.
     */
    override val advancedFeatureSections: List<CategoryAdvancedFeatureSection>
      get() = run {
        // Declared once inside run so the two locked account entries below share one reference.
        // The run block lets the getter declare this local before returning the list.
        val lockAdvantage = AdvantageState.LockAdvantage
        // Category order is payment, account, customer service, security. Callers get sections and
        // entries in exactly this list order.
        listOf(
          CategoryAdvancedFeatureSection(
              categoryLabel = R.string.lydia_offer_greenplus_payment_advanced_feature_category,
              advancedFeatures = listOf(
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_payment_advanced_feature_one,
                      url = R.string.lydia_offer_payment_advanced_feature_one_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_payment_advanced_feature_two,
                      url = R.string.lydia_offer_payment_advanced_feature_two_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_payment_advanced_feature_three,
                      url = R.string.lydia_offer_payment_advanced_feature_three_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_payment_advanced_feature_fourth,
                      url = R.string.lydia_offer_payment_advanced_feature_four_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_payment_advanced_feature_five,
                      url = R.string.lydia_offer_payment_advanced_feature_five_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_payment_advanced_feature_six,
                      url = R.string.lydia_offer_payment_advanced_feature_six_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_payment_advanced_feature_seven,
                      url = R.string.lydia_offer_payment_advanced_feature_seven_url,
                  ),
              ),
          ),
          CategoryAdvancedFeatureSection(
              categoryLabel = R.string.lydia_offer_greenplus_account_advanced_feature_category,
              advancedFeatures = listOf(
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_account_advanced_feature_one,
                      url = R.string.lydia_offer_account_advanced_feature_one_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_account_advanced_feature_two,
                      url = R.string.lydia_offer_account_advanced_feature_two_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_account_advanced_feature_three,
                      url = R.string.lydia_offer_account_advanced_feature_three_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_account_advanced_feature_fourth,
                      url = R.string.lydia_offer_account_advanced_feature_four_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_account_advanced_feature_five,
                      url = R.string.lydia_offer_account_advanced_feature_five_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_account_advanced_feature_six,
                      url = R.string.lydia_offer_account_advanced_feature_six_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_lydiaplus_feature_advanced_feature_one,
                      url = R.string.lydia_offer_lydiaplus_feature_advanced_feature_one_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_lydiaplus_feature_advanced_feature_two,
                      url = R.string.lydia_offer_lydiaplus_feature_advanced_feature_two_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_account_advanced_feature_seven,
                      url = R.string.lydia_offer_account_advanced_feature_seven_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_account_advanced_feature_eight,
                      advantage = lockAdvantage,
                      url = R.string.lydia_offer_account_advanced_feature_eight_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_account_advanced_feature_nine,
                      advantage = lockAdvantage,
                      url = R.string.lydia_offer_account_advanced_feature_nine_url,
                  ),
              ),
          ),
          CategoryAdvancedFeatureSection(
              categoryLabel = R.string.lydia_offer_greenplus_customer_service_advanced_feature_category,
              advancedFeatures = listOf(
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_customer_service_advanced_feature_one,
                      url = R.string.lydia_offer_customer_service_advanced_feature_one_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_customer_service_advanced_feature_two,
                      url = R.string.lydia_offer_customer_service_advanced_feature_two_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_customer_service_advanced_feature_three,
                      url = R.string.lydia_offer_customer_service_advanced_feature_three_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_customer_service_advanced_feature_fourth,
                      url = R.string.lydia_offer_customer_service_advanced_feature_four_url,
                  ),
              ),
          ),
          CategoryAdvancedFeatureSection(
              categoryLabel = R.string.lydia_offer_greenplus_security_advanced_feature_category,
              advancedFeatures = listOf(
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_security_advanced_feature_one,
                      url = R.string.lydia_offer_security_advanced_feature_one_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_security_advanced_feature_two,
                      url = R.string.lydia_offer_security_advanced_feature_two_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_greenplus_security_advanced_feature_three,
                      url = R.string.lydia_offer_security_advanced_feature_three_url,
                  ),
              ),
          ),
      )
      }
  }

  /**
   * The only plan whose contents depend on a constructor value: isLydiaPlus controls the two
   * lydiaplus account entries. As a data class, two instances with the same flag are equal. In
   * getPrice, the flag is ignored and only isStudent selects the blue price.
   */
  data class StandardVersionPlan(val isLydiaPlus: Boolean) : LydiaVersionPlan {

    /**
     * Returns the description string ID for the standard plan card.
     */
    override val cardPictureDescription: Int
      get() = R.string.lydia_offer_standardandplus_card_picture_description

    /**
     * Only two arguments, and neither sets plus, so this plan shows no plus entry among its
     * headlines.
     */
    override val mainArguments: List<LydiaPlanMainArgument>
      get() = listOf(
          LydiaPlanMainArgument(
              icon = R.drawable.ic_lydiaoffer_main_argument_transfer,
              label = R.string.lydia_offer_standard_and_plus_main_arguments_one,
          ),
          LydiaPlanMainArgument(
              icon = R.drawable.ic_lydiaoffer_main_argument_card,
              label = R.string.lydia_offer_standard_and_plus_main_arguments_two,
          ),
      )

    /**
     * Drawable ID for the standard plan background.
     */
    override val pictureBackground: Int
      get() = R.drawable.lydiaoffer_standardandplus_picture_background

    /**
     * Explicit advantages appear on six entries. The account entries seven, eight and nine and the
     * customer service entry four are LockAdvantage. The two lydiaplus entries are built with
     * LockAdvantage and then passed through withAdvantageState with isUnlock set to isLydiaPlus.
     * So StandardVersionPlan(true) and StandardVersionPlan(false) differ only in those two
     * entries.
     */
    override val advancedFeatureSections: List<CategoryAdvancedFeatureSection>
      get() = run {
        // Shared lock state reused by every locked entry below, including the two that
        // withAdvantageState may then adjust.
        val lockAdvantage = AdvantageState.LockAdvantage
        // Built fresh on each read, so the isLydiaPlus value of this instance is applied every
        // time. Section and entry order match the other plans position for position, which keeps
        // the shared url IDs aligned.
        listOf(
          CategoryAdvancedFeatureSection(
              categoryLabel = R.string.lydia_offer_standard_and_plus_payment_advanced_feature_category,
              advancedFeatures = listOf(
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_payment_advanced_feature_one,
                      url = R.string.lydia_offer_payment_advanced_feature_one_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_payment_advanced_feature_two,
                      url = R.string.lydia_offer_payment_advanced_feature_two_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_payment_advanced_feature_three,
                      url = R.string.lydia_offer_payment_advanced_feature_three_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_payment_advanced_feature_fourth,
                      url = R.string.lydia_offer_payment_advanced_feature_four_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_payment_advanced_feature_five,
                      url = R.string.lydia_offer_payment_advanced_feature_five_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_payment_advanced_feature_six,
                      url = R.string.lydia_offer_payment_advanced_feature_six_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_payment_advanced_feature_seven,
                      url = R.string.lydia_offer_payment_advanced_feature_seven_url,
                  ),
              ),
          ),
          CategoryAdvancedFeatureSection(
              categoryLabel = R.string.lydia_offer_standard_and_plus_account_advanced_feature_category,
              advancedFeatures = listOf(
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_account_advanced_feature_one,
                      url = R.string.lydia_offer_account_advanced_feature_one_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_account_advanced_feature_two,
                      url = R.string.lydia_offer_account_advanced_feature_two_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_account_advanced_feature_three,
                      url = R.string.lydia_offer_account_advanced_feature_three_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_account_advanced_feature_fourth,
                      url = R.string.lydia_offer_account_advanced_feature_four_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_account_advanced_feature_five,
                      url = R.string.lydia_offer_account_advanced_feature_five_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_account_advanced_feature_six,
                      url = R.string.lydia_offer_account_advanced_feature_six_url,
                  ),
                  LydiaPlanAdvancedFeature(
                          label = R.string.lydia_offer_standard_and_plus_lydiaplus_feature_advanced_feature_one,
                          advantage = lockAdvantage,
                          url = R.string.lydia_offer_lydiaplus_feature_advanced_feature_one_url,
                      ).withAdvantageState(
                      isUnlock = isLydiaPlus,
                  ),
                  LydiaPlanAdvancedFeature(
                          label = R.string.lydia_offer_standard_and_plus_lydiaplus_feature_advanced_feature_two,
                          advantage = lockAdvantage,
                          url = R.string.lydia_offer_lydiaplus_feature_advanced_feature_two_url,
                      ).withAdvantageState(
                      isUnlock = isLydiaPlus,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_account_advanced_feature_seven,
                      advantage = lockAdvantage,
                      url = R.string.lydia_offer_account_advanced_feature_seven_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_account_advanced_feature_eight,
                      advantage = lockAdvantage,
                      url = R.string.lydia_offer_account_advanced_feature_eight_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_account_advanced_feature_nine,
                      advantage = lockAdvantage,
                      url = R.string.lydia_offer_account_advanced_feature_nine_url,
                  ),
              ),
          ),
          CategoryAdvancedFeatureSection(
              categoryLabel = R.string.lydia_offer_standard_and_plus_customer_service_advanced_feature_category,
              advancedFeatures = listOf(
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_customer_service_advanced_feature_one,
                      url = R.string.lydia_offer_customer_service_advanced_feature_one_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_customer_service_advanced_feature_two,
                      url = R.string.lydia_offer_customer_service_advanced_feature_two_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_customer_service_advanced_feature_three,
                      url = R.string.lydia_offer_customer_service_advanced_feature_three_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_customer_service_advanced_feature_fourth,
                      advantage = lockAdvantage,
                      url = R.string.lydia_offer_customer_service_advanced_feature_four_url,
                  ),
              ),
          ),
          CategoryAdvancedFeatureSection(
              categoryLabel = R.string.lydia_offer_standard_and_plus_security_advanced_feature_category,
              advancedFeatures = listOf(
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_security_advanced_feature_one,
                      url = R.string.lydia_offer_security_advanced_feature_one_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_security_advanced_feature_two,
                      url = R.string.lydia_offer_security_advanced_feature_two_url,
                  ),
                  LydiaPlanAdvancedFeature(
                      label = R.string.lydia_offer_standard_and_plus_security_advanced_feature_three,
                      url = R.string.lydia_offer_security_advanced_feature_three_url,
                  ),
              ),
          ),
      )
      }
  }
}
