/*
 * Carries a pending 3-D Secure card authentication as a parcelable value, with an optional nested
 * card summary, and derives minute-and-second countdowns from its timestamps.
 */
package com.jalbenex.core.models.member

import android.os.Parcelable
import com.jalbenex.core.models.lydiacard.State
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThreeDS(
        val amount :          String,
        val cardAuthenticationId: String,
        val createdAt :         String,
        val currency :          String,
        val merchantName:       String,
        val marqetaCard: ThreeDSCardInfo?,
        val timestamp: Long,
        val endThreeDSTimestamp: Long,
        val parsedCreatedAt : Date,
        val contentCardTimeLeft : Long
) : Parcelable {
        companion object {

        }

        @Parcelize
        data class ThreeDSCardInfo (
                var id :                    String,
                var name :                  String,
                var emitterId :             String,
                var emitterType : Int,
                var lastFour :              String,
                var state :                State = State.NONE,
                var balance : Float
        ) : Parcelable {
            /**
             * Keeps the characters from index two onward, so "1234" shows as "••34"; lastFour
             * needs at least two characters or substring throws.
             */
            val maskedLastFour get() = "••${lastFour.substring(2)}"
            companion object {

            }
        }

        // Timestamps are in seconds; the difference is returned in milliseconds
        val durationMillis: Long
                get() = endThreeDSTimestamp * 1000 - timestamp * 1000
        /**
         * With timestamp 1000 and endThreeDSTimestamp 1330 the duration is 330000 ms, giving 5
         * minutes here and 30 seconds below; an end before the start gives negative values.
         */
        val remainingMinutes get() = TimeUnit.MILLISECONDS.toMinutes(durationMillis)
        val remainingSeconds get() = TimeUnit.MILLISECONDS.toSeconds(durationMillis) % 60
        /**
         * Unlike the pair above, contentCardTimeLeft is read directly as milliseconds, with
         * seconds again reduced modulo 60 for display beside the minutes.
         */
        val timeLeftMinutes get() = TimeUnit.MILLISECONDS.toMinutes(contentCardTimeLeft)
        val timeLeftSeconds get() = TimeUnit.MILLISECONDS.toSeconds(contentCardTimeLeft) % 60
}
