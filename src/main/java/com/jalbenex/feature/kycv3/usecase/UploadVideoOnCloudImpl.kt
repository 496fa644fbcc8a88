/*
 * Uploads a local video file to Firebase Storage and returns the storage path it was written to.
 * buildUseCaseObservable wraps the blocking upload in a Single, and upload hands off to
 * uploadVideo. uploadVideo first makes sure a Firebase user is signed in, anonymously if needed,
 * then builds a unique path, puts the file and checks the resulting snapshot. Each Firebase step
 * waits through Tasks.await, so these calls must run off the main thread.
 */
package com.jalbenex.feature.kycv3.usecase

import android.net.Uri
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.storage.FirebaseStorage
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.network.security.SerializationUtil
import com.jalbenex.feature.kyc.api.domain.usecase.UploadVideoOnCloud
import app.strings.O
import io.reactivex.Single
import java.util.UUID
import javax.inject.Inject

class UploadVideoOnCloudImpl @Inject constructor() : UploadVideoOnCloud() {
    companion object {}

    override fun upload(params: Params): String {
        return uploadVideo(params)
    }

    override fun buildUseCaseObservable(params: Params?): Single<Result> {
        return Single.create { emitter ->
            val s = upload(params!!)
            emitter.onSuccess(Result(s))
        }
    }

    private fun buildStoragePath(params: Params): String {
        // Email is preferred over phone. If both are null, requireNotNull throws an
        // IllegalArgumentException and no upload happens.
        val identity = requireNotNull(params.memberEmail ?: params.memberPhone)
        val hashedIdentity = SerializationUtil.md5Hex(identity)
        // A fresh UUID per call means repeated uploads for the same identity never overwrite each
        // other.
        val fileId = UUID.randomUUID().toString()
        val extension = params.videoFile.extension

        // The when expression must cover every UploadReason, so adding a reason needs a folder
        // here. For example, KYC_V4 with an mp4 file gives
        // "kycv4/android/banking/<hash>/<uuid>.mp4".
        var folder = when (params.uploadReason) {
            UploadReason.KYC_V3 -> "kycv3SelfieVideo/android"
            UploadReason.MFP -> "passwordRecoveryVideo"
            UploadReason.KYC_V4 -> "kycv4/android"
            UploadReason.IDV_MOVEMENT_CHECKS -> "kycv4MovementChecks/android"
        }

        return "$folder/banking/$hashedIdentity/$fileId.$extension"
    }

    private fun ensureFirebaseUser(): FirebaseUser? {

        // Connect anonymously to Firebase to upload
        var firebaseUser = FirebaseAuth.getInstance().currentUser
        if (firebaseUser == null) {
            logInfo("User is not connected anonymously to Firebase, sign in now...")
            // Tasks.await blocks until sign-in ends and throws if the sign-in task fails.
            firebaseUser = Tasks.await(FirebaseAuth.getInstance().signInAnonymously()).user
        }
        logInfo("User signed to Firebase: $firebaseUser")

        return firebaseUser
    }


    private fun uploadVideo(params: Params): String {
        // Runs before the upload so that the put is made as a signed-in user. Its return value is
        // not used.
        ensureFirebaseUser()

        val fileUri = Uri.fromFile(params.videoFile)
        val storagePath = buildStoragePath(params)
        val firebaseRef = FirebaseStorage.getInstance().reference.child(storagePath)

        logInfo("Start video upload to Firebase $storagePath")
        // Blocks until the upload ends. A failed task makes Tasks.await throw before the checks
        // below run.
        val taskSnapshot = Tasks.await(firebaseRef.putFile(fileUri))
        val error = taskSnapshot.error
        // The checks run in order: a reported error first, then a byte mismatch (for example, 1000
        // of 2000 bytes gives PartialUploadException), and only then the task's success flag.
        when {
            error != null -> throw error
            taskSnapshot.bytesTransferred != taskSnapshot.totalByteCount -> throw PartialUploadException()
            !taskSnapshot.task.isSuccessful -> throw UnknownUploadException()
        }

        logInfo("Video upload completed $storagePath $taskSnapshot")
        return storagePath
    }

    class PartialUploadException : java.lang.Exception(O.a(26021))
    class UnknownUploadException : java.lang.Exception(O.a(25760))
}
