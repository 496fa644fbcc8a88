package com.jalbenex.feature.account.network

import com.jalbenex.feature.account.network.dto.ProgramActionDto
import com.jalbenex.feature.account.network.dto.ProgramActionListDto
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Paths start with a slash, so Retrofit resolves them against the host root rather than the base
 * URL's path. Both save methods post to the same endpoint; saveProgramActionNoProgramId leaves the
 * program_id field out entirely instead of sending it empty. Form field keys are sent verbatim, so
 * renaming a Kotlin parameter changes nothing on the wire. Deletion is a POST to _delete, and its
 * response body is discarded since the function returns Unit.
 */
interface ProgramActionsService {

    /**
     * Loads program program actions.
     *
     * @return the programActions list.
     */
    @POST("/program-actions/_list")
    suspend fun listProgramActions(): ProgramActionListDto


    /**
     *  Saves a program program action.
     *
     *
     * @return the saved program action with the associated id. On total success. If it fails, check error JSON
     * for details.
     */
    @FormUrlEncoded
    @POST("/program-actions")
    suspend fun saveProgramAction(
        @Field("program_id") programId: String,
        @Field("next_payment") nextPayment: String,
        @Field("next_occurence") nextOccurrence: String,
        @Field("recurring_type") recurringType: String,
        @Field("recurring_action_type") recurringActionType: String,
        @Field("recipient") recipient: String,
        @Field("recipient_type") recipientType: String,
        @Field("amount") amount: String,
        @Field("currency") currency: String,
        @Field("status") status: String,
        @Field("description") description: String,
        @Field("date_end") dateEnd: String,
        @Field("program_action_id") programActionId: String,
        @Field("emitter_type") emitterType: String,
        @Field("emitter_id") emitterId: String,
    ): ProgramActionDto

    /**
     *  Saves a program program action.
     *
     *
     * @return the saved program action with the associated id. On total success. If it fails, check error JSON
     * for details.
     */
    @FormUrlEncoded
    @POST("/program-actions")
    suspend fun saveProgramActionNoProgramId(
        @Field("next_payment") nextPayment: String,
        @Field("next_occurence") nextOccurrence: String,
        @Field("recurring_type") recurringType: String,
        @Field("recurring_action_type") recurringActionType: String,
        @Field("recipient") recipient: String,
        @Field("recipient_type") recipientType: String,
        @Field("amount") amount: String,
        @Field("currency") currency: String,
        @Field("status") status: String,
        @Field("description") description: String,
        @Field("date_end") dateEnd: String,
        @Field("program_action_id") programActionId: String,
        @Field("emitter_type") emitterType: String,
        @Field("emitter_id") emitterId: String,
    ): ProgramActionDto

    /**
     * Deletes program program action.
     *
     * @param programActionId the id of the program action you want to delete.
     */
    @FormUrlEncoded
    @POST("/program-actions/_delete")
    suspend fun deleteProgramAction(
        @Field("program_action_id") programActionId: String
    )
}
