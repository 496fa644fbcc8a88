/*
 * Models the checklist steps a member can complete; each kind is a data class that carries only
 * whether it is checked and fixes its own title and duration string resources. Because the
 * interface is sealed, a when over CheckPoint must cover all eight kinds, so adding a kind makes
 * every exhaustive when fail to compile until it is handled. Since isChecked defaults to false, a
 * bare constructor call gives an unchecked step.
 */
package com.jalbenex.home.bank.domain.model

import androidx.annotation.StringRes
import com.jalbenex.feature.home.bank.R

sealed interface CheckPoint {
    @get:StringRes
    val titleId: Int
    val isChecked: Boolean

    /**
     * Each kind returns a fixed id here, and callers resolve it to text themselves.
     */
    @StringRes
    fun getDurationId(): Int

    /**
     * Equality and copy use only isChecked, because titleId is declared in the body rather than in
     * the constructor; the same holds for every kind below.
     */
    data class HasSetPassword(override val isChecked: Boolean = false) : CheckPoint {
        override val titleId: Int = com.jalbenex.core.R.string.profile_checkpoint_set_password
        override fun getDurationId(): Int {
            return com.jalbenex.core.R.string.profile_checkpoint_set_password_duration
        }
    }

    data class KycStep(override val isChecked: Boolean = false) : CheckPoint {
        override val titleId: Int = com.jalbenex.core.R.string.profile_checkpoint_verify_identity
        override fun getDurationId(): Int {
            return com.jalbenex.core.R.string.profile_checkpoint_verify_identity_duration
        }
    }

    data class PushEnable(override val isChecked: Boolean = false) : CheckPoint {
        override val titleId: Int = com.jalbenex.core.R.string.proflie_checkpoint_opt_in_push
        override fun getDurationId(): Int {
            return com.jalbenex.core.R.string.profile_checkpoint_verify_notification_duration
        }
    }

    data class HasLydiaCard(override val isChecked: Boolean = false) : CheckPoint {
        override val titleId: Int = com.jalbenex.core.R.string.profile_checkpoint_order_card
        override fun getDurationId(): Int {
            return com.jalbenex.core.R.string.profile_checkpoint_order_card_duration
        }
    }

    data class EmailEnabled(override val isChecked: Boolean = false) : CheckPoint {
        /**
         * The unqualified R is this feature module's R, while the steps above take their strings
         * from com.jalbenex.core.R.
         */
        override val titleId: Int = R.string.profile_checkpoint_marketing_push
        override fun getDurationId(): Int {
            return R.string.profile_checkpoint_marketing_push_duration
        }
    }

    data class PersonalizeHome(override val isChecked: Boolean = false) : CheckPoint {
        override val titleId: Int = R.string.checkpoint_personalise_home
        override fun getDurationId(): Int {
            return R.string.checkpoint_personalise_home_duration
        }
    }

    data class IbanShare(override val isChecked: Boolean = false) : CheckPoint {
        override val titleId: Int = R.string.profile_checkpoint_iban
        override fun getDurationId(): Int {
            return R.string.profile_checkpoint_iban_duration
        }
    }

    data class CardPayment(override val isChecked: Boolean = false) : CheckPoint {
        @StringRes
        override val titleId: Int = R.string.profile_checkpoint_card_payment
        override fun getDurationId(): Int {
            return R.string.profile_checkpoint_card_payment_duration
        }
    }
}
