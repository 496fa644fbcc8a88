/*
 * Links a Lottie icon to a CustomForm input so that tapping the icon toggles between showing and
 * masking the password, with the animation running forward or backward to match. The text watcher
 * also masks the text and disables the icon when several characters arrive at once from the start.
 * It re-enables the icon when one character is typed or text is deleted at the start. Animation
 * direction is tracked only by the sign of the speed, which each finished run flips.
 */
package com.jalbenex.core.platform.util

import android.animation.Animator
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.jalbenex.core.platform.view.text.CustomForm

class PasswordUtil {

    companion object {

        @JvmStatic
        fun setUpPasswordToggle(lottie: LottieAnimationView, customForm: CustomForm) {
            // Call this once per icon and form pair, because each call adds another watcher and
            // listener and triples the speed again.
            customForm.input.addTextChangedListener(getPasswordTextWatcher(lottie, customForm))
            setUpLottieAnimation(lottie, customForm)
        }

        private fun setUpLottieAnimation(lottie: LottieAnimationView, customForm: CustomForm) {
            // After these two steps the speed is minus three times the original. onAnimationEnd
            // then flips the sign after every run, so successive runs alternate direction.
            lottie.speed = lottie.speed * 3
            lottie.reverseAnimationSpeed()

            lottie.setOnClickListener {
                togglePasswordVisibility(customForm, lottie, it)
            }

            lottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    lottie.reverseAnimationSpeed()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                }

            })
        }

        private fun getPasswordTextWatcher(lottie: LottieAnimationView, customForm: CustomForm): TextWatcher =
                object : TextWatcher {
                    override fun afterTextChanged(s: Editable) {
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                        // Pasting "abc" into an empty field gives start=0, before=0 and count=3.
                        // This masks the text, dims the icon to 0.1 and disables it. It also
                        // forces the speed negative so the direction matches the masked state.
                        if (start == 0 && before != count && count > 1) { //Un ou plusieurs caractères ont été insérés
                            if (customForm.input.transformationMethod is HideReturnsTransformationMethod) {
                                customForm.input.transformationMethod = PasswordTransformationMethod.getInstance()
                                // Moving the selection to the end keeps the cursor after the last
                                // character once the transformation method is swapped.
                                customForm.input.setSelection(customForm.input.length())
                            }
                            lottie.alpha = 0.1f
                            lottie.isEnabled = false
                            lottie.progress = 100f
                            if (lottie.speed > 0) {
                                lottie.reverseAnimationSpeed()
                            }

                        } else if (start == 0 && count == 1) { //Un seul caractère a été saisi en début de texte
                            lottie.alpha = 0.3f
                            lottie.isEnabled = true
                        } else if (start == 0 && before >= 1 && count == 0) { //Des caractères ont été supprimés en début de texte
                            lottie.alpha = 0.3f
                            lottie.isEnabled = true
                        }
                    }

                }

        private fun togglePasswordVisibility(customForm: CustomForm, lottie: LottieAnimationView, clickedView: View) {
            if (customForm.input.transformationMethod is HideReturnsTransformationMethod) { //L'utilisateur veut cacher le mot de passe
                customForm.input.transformationMethod = PasswordTransformationMethod.getInstance()

                customForm.input.setSelection(customForm.input.length())
            } else { //L'utilisateur veut afficher le mot de passe
                customForm.input.transformationMethod = HideReturnsTransformationMethod.getInstance()
                customForm.input.setSelection(customForm.input.length())
            }

            // If a run is still going, the animation is restarted, its direction reversed and then
            // resumed, so a quick second tap heads back toward the previous state. Otherwise a new
            // run starts in the direction left by the last onAnimationEnd.
            if (lottie.isAnimating) {
                lottie.playAnimation()
                lottie.reverseAnimationSpeed()
                lottie.resumeAnimation()
            } else {
                lottie.playAnimation()
            }
        }
    }
}
