/*
 * A 400 ms transition in which a fade-out with bounds change and a fade-in run together, not one
 * after the other.
 */
package com.jalbenex.core.extension

import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionSet

internal class FadeOutFadeInTransition : TransitionSet() {

   private class FadeOutPhase : TransitionSet() {

      init {
         addTransition(Fade(Fade.OUT))
         addTransition(ChangeBounds())
      }
   }

   init {
      duration = 400
      setOrdering(TransitionSet.ORDERING_TOGETHER)

      addTransition(FadeOutPhase())
      addTransition(Fade(Fade.IN))
   }
}
