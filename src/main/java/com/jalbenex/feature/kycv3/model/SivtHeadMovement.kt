package com.jalbenex.feature.kycv3.model

/**
 * Without SerializedName, Gson writes the constant name, so use value for the wire string.
 */
enum class SivtHeadMovement(val value: String) {

    /**
     * Head movement right/left
     */
    HeadMvtHorizontal("head_mvt_horizontal"),

    /**
     * Head movement up
     */
    HeadMvtUp("head_mvt_up"),

    /**
     * Head movement down
     */
    HeadMvtDown("head_mvt_down"),

    /**
     * One hand on eye
     */
    EyeHandOne("eye_hand_one"),

    /**
     * Both hands on eyes
     */
    EyeHandBoth("eye_hand_both"),

    /**
     * Hand front mouth
     */
    HandFrontMouth("hand_front_mouth"),
}
