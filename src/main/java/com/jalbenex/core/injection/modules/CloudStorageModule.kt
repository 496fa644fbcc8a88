/*
 * Hands out the FirebaseStorage instance and, when the binding is first built, starts an anonymous
 * Firebase sign-in on the application scope. The sign-in is launched but not awaited, so callers
 * can receive storage before any user exists.
 */
package com.jalbenex.core.injection.modules

import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.storage.FirebaseStorage
import com.jalbenex.core.extension.logInfo
import com.jalbenex.core.injection.annotation.ApplicationScope
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Module
@InstallIn(SingletonComponent::class)
class CloudStorageModule {

	@Provides
	@Singleton
	fun provideFirebaseStorage(@ApplicationScope coroutineScope: CoroutineScope): FirebaseStorage {
		coroutineScope.launch {
			signInForFirebase()
		}

		return FirebaseStorage.getInstance()
	}

	private suspend fun signInForFirebase(): FirebaseUser? {
		// An existing current user, anonymous or not, skips the sign-in call.
		var user: FirebaseUser? = FirebaseAuth.getInstance().currentUser
		withContext(Dispatchers.IO) {
			// Any sign-in failure is swallowed here: the log line is skipped and the function
			// returns whatever user held before.
			runCatching {
				if (user == null) {
					logInfo("User is not connected anonymously to Firebase, sign in now...")
					withContext(Dispatchers.IO) {
						user = Tasks.await(FirebaseAuth.getInstance().signInAnonymously()).user
					}
				}
				logInfo("User signed to Firebase: $user")
			}
		}
		return user
	}
}
