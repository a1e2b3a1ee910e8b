/*
 * Wires the SCORM player screen's dependencies inside the activity subcomponent. The launch extra
 * is read once into an activity-scoped play_offline flag. For each activity, that flag then picks
 * between the offline and online versions of the content repository, attempt repository, attempt
 * template repository, local content server and download listener factory. The activity itself is
 * bound as the contract View and also supplies its Lifecycle and lifecycle coroutine scope. The
 * heartbeat and stop interactors are built, unscoped, from course player helpers.
 */
package com.m360.android.scorm.di

import android.app.Activity
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.m360.android.scorm.core.boundary.ScormAttemptRepository
import com.m360.android.scorm.core.boundary.ScormAttemptTemplateRepository
import com.m360.android.scorm.core.boundary.ScormRepository
import com.m360.android.scorm.core.boundary.ScormServer
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository
import com.m360.android.scorm.data.realm.ScormUserNameProvider
import com.m360.android.scorm.data.resource.OfflineScormRepository
import com.m360.android.scorm.data.resource.OnlineScormRepository
import com.m360.android.scorm.data.resource.ScormWebServer
import com.m360.android.scorm.ui.player.ScormPlayerContract
import com.m360.android.scorm.ui.player.presenter.ScormPlayerPresenter
import com.m360.android.scorm.ui.player.view.ScormPlayerActivity
import com.m360.android.scorm.ui.player.view.download.DownloadListenerFactory
import com.m360.android.util.di.ActivityScoped
import com.m360.mobile.player.courseplayer.core.boundary.CoursePlayerRepository
import com.m360.mobile.player.courseplayer.core.interactor.HeartbeatInteractor
import com.m360.mobile.player.courseplayer.core.interactor.StopCoursePlayerInteractor
import com.m360.mobile.player.courseplayer.core.interactor.helper.Heartbeater
import com.m360.mobile.player.courseplayer.core.interactor.helper.PlayerAttemptCloser
import com.m360.mobile.player.courseplayer.core.interactor.helper.RandomErrorPicker
import com.m360.mobile.util.Id
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import java.io.Serializable
import javax.inject.Named

@Module
abstract class ScormPlayerModule {

    @Binds
    abstract fun bindView(view: ScormPlayerActivity): ScormPlayerContract.View

    @Binds
    internal abstract fun bindPresenter(presenter: ScormPlayerPresenter): ScormPlayerContract.Presenter

    companion object {

        const val ACTIVITY_SCOPE = "activityScope"
        private const val PLAY_OFFLINE = "play_offline"
        /**
         * Qualifier under which provideScormAttemptRepository asks for the Realm-backed attempt
         * repository.
         */
        const val SCORM_ATTEMPT_REALM_REPOSITORY = "scormAttemptRealmRepository"
        /**
         * Qualifier for the base URL string handed to OnlineScormRepository.
         */
        const val SCORM_BASE_URL = "scormBaseUrl"

        /**
         * Activity-scoped, so the intent is read once per activity component, and every consumer
         * of play_offline sees the same value.
         */
        @ActivityScoped
        @Provides
        @Named("play_offline")
        fun provideOffline(activity: ScormPlayerActivity): Boolean {
            // The cast to Activity gives access to the intent that launched the player.
            val intent = (activity as Activity).intent
            // Reads the launch parameters according to the extra type of Params
            val params: ScormPlayerActivity.Params = when {
                // The branches test the Params class itself, not the extra, so the same branch is
                // taken on every call. They are tried in order, so a Params that is both
                // Parcelable and Serializable is read as Parcelable.
                ScormPlayerActivity.Params::class.java == Boolean::class.javaObjectType ->
                    intent.getBooleanExtra("key_params", false) as ScormPlayerActivity.Params
                ScormPlayerActivity.Params::class.java == Int::class.javaObjectType ->
                    intent.getIntExtra("key_params", Int.MIN_VALUE) as ScormPlayerActivity.Params
                ScormPlayerActivity.Params::class.java == Long::class.javaObjectType ->
                    intent.getLongExtra("key_params", Long.MIN_VALUE) as ScormPlayerActivity.Params
                ScormPlayerActivity.Params::class.java == Float::class.javaObjectType ->
                    intent.getFloatExtra("key_params", Float.NaN) as ScormPlayerActivity.Params
                ScormPlayerActivity.Params::class.java == Double::class.javaObjectType ->
                    intent.getDoubleExtra("key_params", Double.NaN) as ScormPlayerActivity.Params
                ScormPlayerActivity.Params::class.java == String::class.java ->
                    intent.getStringExtra("key_params") as ScormPlayerActivity.Params
                // This branch wraps the string extra in an Id and throws when the extra is
                // missing, because of the !! assertion.
                ScormPlayerActivity.Params::class.java == Id::class.java ->
                    Id<Any>(intent.getStringExtra("key_params")!!) as ScormPlayerActivity.Params
                Parcelable::class.java.isAssignableFrom(ScormPlayerActivity.Params::class.java) ->
                    intent.getParcelableExtra<Parcelable>("key_params") as ScormPlayerActivity.Params
                Serializable::class.java.isAssignableFrom(ScormPlayerActivity.Params::class.java) ->
                    intent.getSerializableExtra("key_params") as ScormPlayerActivity.Params
                else -> throw IllegalArgumentException(
                    "Extra key_params of class ${ScormPlayerActivity.Params::class} is not supported"
                )
            }
            // Only playOffline is kept from the parameters; true selects each offline
            // implementation below.
            return params.playOffline
        }

        /**
         * Unscoped, but it always returns the activity's lifecycleScope, so work launched in it is
         * cancelled when the activity is destroyed.
         */
        @Provides
        @Named("activityScope")
        fun provideCoroutineScope(lifecycle: ScormPlayerActivity): CoroutineScope {
            return lifecycle.lifecycleScope
        }

        @Provides
        fun provideLifecycle(lifecycleOwner: ScormPlayerActivity): Lifecycle {
            return lifecycleOwner.lifecycle
        }

        @ActivityScoped
        @Provides
        internal fun provideOnlineScormRepository(
            @Named("scormBaseUrl") scormBaseUrl: String
        ): OnlineScormRepository {
            return OnlineScormRepository(scormBaseUrl)
        }

        /**
         * Both repositories are plain parameters, so Dagger builds the online and the offline one
         * before the flag decides which is returned.
         */
        @ActivityScoped
        @Provides
        internal fun provideScormRepository(
            onlineRepository: OnlineScormRepository,
            offlineRepository: OfflineScormRepository,
            @Named("play_offline") offline: Boolean
        ): ScormRepository {
            return if (offline) offlineRepository else onlineRepository
        }

        /**
         * Same choice for attempts: true returns the Realm-backed repository, false the network
         * one, and both are created either way.
         */
        @ActivityScoped
        @Provides
        internal fun provideScormAttemptRepository(
            networkRepository: NetworkScormAttemptRepository,
            @Named("scormAttemptRealmRepository") realmRepository: ScormAttemptRepository,
            @Named("play_offline") offline: Boolean,
        ): ScormAttemptRepository {
            return if (offline) realmRepository else networkRepository
        }

        /**
         * Online, a new attempt starts from the platform's template of the course; offline, from
         * the one downloaded with the course.
         */
        @ActivityScoped
        @Provides
        fun provideScormAttemptTemplateRepository(
            userNameProvider: ScormUserNameProvider,
            networkRepository: NetworkScormAttemptRepository,
            @Named("play_offline") offline: Boolean,
        ): ScormAttemptTemplateRepository {
            // The Realm repository is created in both modes; offline it is returned as is, online
            // it still backs every member except getTemplate.
            val realmRepository = RealmScormAttemptTemplateRepository(userNameProvider)
            // Kotlin class delegation forwards every other ScormAttemptTemplateRepository member
            // to realmRepository and overrides only getTemplate.
            return if (offline) realmRepository else object : ScormAttemptTemplateRepository by realmRepository {
                // For example, online getTemplate("c1") returns
                // networkRepository.getScormAttemptTemplate("c1") rather than the Realm template.
                override suspend fun getTemplate(courseId: String) = networkRepository.getScormAttemptTemplate(courseId)
            }
        }

        /**
         * Offline, a ScormWebServer serves the whole downloaded content directory on the port held
         * by the offline repository. Online the binding is null, so consumers must accept a
         * nullable ScormServer.
         */
        @ActivityScoped
        @Provides
        fun provideScormServer(
            @Named("play_offline") offline: Boolean,
            offlineScormRepository: OfflineScormRepository
        ): ScormServer? {
            return if (offline) {
                ScormWebServer(
                    offlineScormRepository.getAllScormDirectory().absolutePath,
                    offlineScormRepository.port
                )
            } else {
                null
            }
        }

        /**
         * The factory gets the same offline flag that chose the repositories above.
         */
        @ActivityScoped
        @Provides
        fun provideDownloadListenerFactory(@Named("play_offline") offline: Boolean): DownloadListenerFactory {
            return DownloadListenerFactory(offline)
        }

        /**
         * Unscoped, so each injection point gets a new HeartbeatInteractor built from the course
         * player repository, heartbeater and error picker.
         */
        @Provides
        fun provideHeartbeatInteractor(
            coursePlayerRepository: CoursePlayerRepository,
            heartbeater: Heartbeater,
            errorPicker: RandomErrorPicker
        ): HeartbeatInteractor {
            return HeartbeatInteractor(coursePlayerRepository, heartbeater, errorPicker)
        }

        /**
         * Also unscoped; it pairs the attempt closer with the course player repository.
         */
        @Provides
        fun provideStopCoursePlayerInteractor(
            playerAttemptCloser: PlayerAttemptCloser,
            coursePlayerRepository: CoursePlayerRepository
        ): StopCoursePlayerInteractor {
            return StopCoursePlayerInteractor(playerAttemptCloser, coursePlayerRepository)
        }
    }
}
