/*
 * Assembles a download center by hand from PlayerPlatform's signed-in Koin graph plus the database
 * and offline modules, mirroring the app graph. Downloaders share one notification handler,
 * download manager, rich text parser, disk space watcher and delete helpers, so course, program
 * and path downloads report and clean up the same way. Shared mode and programs are replaced by
 * fakes that answer fixed values. Property initialisers run top to bottom, so modules load before
 * any koin.get below.
 */
package com.m360.android.offline

import android.app.Application
import com.m360.android.core.attempt.data.realm.RealmAttemptDao
import com.m360.android.core.program.core.boundary.ProgramRepository
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.android.core.utils.notification.NotificationCenterImpl
import com.m360.android.offline.download.AndroidDownloadCenter
import com.m360.android.offline.download.downloaders.CourseDownloader
import com.m360.android.offline.download.downloaders.ElementDownloader
import com.m360.android.offline.download.downloaders.PathDownloader
import com.m360.android.offline.download.downloaders.ProgramDownloader
import com.m360.android.offline.download.downloaders.ScormAttemptTemplateDownloader
import com.m360.android.offline.download.notification.DownloadManager
import com.m360.android.offline.download.notification.GlobalDownloadNotificationHandler
import com.m360.android.offline.download.utils.DiskSpaceWatcher
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineCourse
import com.m360.android.offline.sync.core.interactor.util.DeleteOfflineElement
import com.m360.android.player.PlayerPlatform
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.android.scorm.data.api.NetworkScormAttemptRepository
import com.m360.android.scorm.data.api.ScormApi
import com.m360.android.scorm.data.realm.RealmScormAttemptTemplateRepository
import com.m360.android.scorm.data.realm.ScormUserNameProvider
import com.m360.android.scorm.data.resource.OfflineScormRepository
import com.m360.mobile.attempt.data.database.AttemptDao
import com.m360.mobile.database.di.databaseModule
import com.m360.mobile.offline.core.boundary.OfflineContentRepository
import com.m360.mobile.offline.di.offlineModule
import com.m360.mobile.path.core.interactor.LoadDetailedPathInteractor
import com.m360.mobile.path.core.interactor.PathTrackingOfflineUpdater
import com.m360.mobile.sharedmode.core.boundary.SharedModeRepository
import com.m360.mobile.sharedmode.core.entity.SharedModeContent
import com.m360.mobile.trainings.fake
import com.m360.mobile.util.Success
import com.m360.mobile.util.network.NetworkChecker
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment

/**
 * The player's platform (stand-in server, signed-in Koin graph) with the device's database and
 * Realm attempts, and the download center built over them as the app graph builds it. Shared mode
 * is on, with the given contents.
 */
class OfflineDownloads(sharedContents: List<SharedModeContent> = emptyList()) {

    val player = PlayerPlatform()
    /**
     * Every koin.get in this class resolves from the player's graph after the modules below are
     * added to it.
     */
    val koin = player.koin
    val app: Application = RuntimeEnvironment.getApplication()

    init {
        // Adds the database and offline modules, the application as Context, and Realm-backed
        // attempt storage. It must run before the property initialisers that follow, because they
        // resolve these definitions.
        koin.loadModules(listOf(databaseModule, offlineModule, module { single { app as android.content.Context }; single<AttemptDao> { RealmAttemptDao() } }))
    }

    /**
     * Reports shared mode as on and returns the constructor's contents. Any other call throws with
     * the method's name.
     */
    val sharedModeRepository = fake<SharedModeRepository> { name, _ ->
        when (name) {
            "isSharedModeActivated" -> true
            "getAllCachedContents" -> Success<List<SharedModeContent>, Throwable>(sharedContents)
            else -> error(name)
        }
    }
    /**
     * Answers every call with an empty set, so program downloads find no extra data from this
     * repository.
     */
    val programRepository = fake<ProgramRepository> { _, _ -> emptySet<String>() }
    val offlineContents: OfflineContentRepository = koin.get()
    /**
     * SCORM attempt templates are stored in Realm under a fixed user name, so downloads need no
     * user lookup for it.
     */
    val scormTemplates = RealmScormAttemptTemplateRepository(object : ScormUserNameProvider {
        override suspend fun getUserName() = "Alice Martin"
    })

    /**
     * One handler posts all download notifications, so the tests can read the last notification
     * whichever downloader produced it.
     */
    private val notifications = GlobalDownloadNotificationHandler(ResourcesRepository(app), NotificationCenterImpl(app))
    private val downloadManager = DownloadManager(notifications, koin.get())
    private val diskSpace = DiskSpaceWatcher(app)
    private val richText = RichTextParser(koin.get(), NetworkChecker(app), RichTextUrlActivator(), RichTextDarkModeAdapter())
    /**
     * Fetches SCORM attempt templates from the server and stores them in scormTemplates while
     * SCORM elements are downloaded.
     */
    private val scormDownloader = ScormAttemptTemplateDownloader(NetworkScormAttemptRepository(ScormApi(koin.get())), scormTemplates)
    private val elementDownloader = ElementDownloader(
        koin.get(), koin.get(), koin.get(), offlineContents, koin.get(), koin.get(), downloadManager, scormDownloader, notifications, richText, diskSpace,
    )
    /**
     * Element deletion also removes SCORM templates through the same downloader that stored them.
     */
    private val deleteElement = DeleteOfflineElement(koin.get(), offlineContents, scormDownloader, koin.get())
    /**
     * Course deletion consults shared mode before removing stored contents, elements and SCORM
     * resources. The same instance is given to every downloader and to the center.
     */
    val deleteCourse = DeleteOfflineCourse(sharedModeRepository, offlineContents, koin.get(), koin.get(), deleteElement, OfflineScormRepository(app, koin.get(), koin.get()))
    private val courseDownloader = CourseDownloader(
        koin.get(), richText, koin.get(), elementDownloader, koin.get(), downloadManager, notifications, koin.get(), offlineContents, deleteCourse, diskSpace,
    )
    /**
     * Only the dependencies resolved from Koin and the tracking updater are real. Every fake
     * throws with the called method's name if used.
     */
    private val loadPath = LoadDetailedPathInteractor(
        koin.get(), fake { n, _ -> error(n) }, fake { n, _ -> error(n) }, koin.get(), koin.get(), fake { n, _ -> error(n) },
        fake { n, _ -> error(n) }, fake { n, _ -> error(n) }, fake { n, _ -> error(n) }, koin.get(), PathTrackingOfflineUpdater(koin.get(), koin.get()),
    )
    /**
     * Course, program and path downloads go through the center, each downloader reusing the shared
     * course and element downloaders and delete helpers.
     */
    val center = AndroidDownloadCenter(
        notifications,
        downloadManager,
        courseDownloader,
        ProgramDownloader(
            koin.get(), richText, programRepository, koin.get(), offlineContents, sharedModeRepository, koin.get(), courseDownloader,
            elementDownloader, downloadManager, notifications, koin.get(), deleteCourse, deleteElement, diskSpace,
        ),
        PathDownloader(
            koin.get(), richText, downloadManager, notifications, diskSpace, loadPath, offlineContents, sharedModeRepository, koin.get(),
            koin.get(), koin.get(), courseDownloader, elementDownloader, deleteCourse, deleteElement,
        ),
        deleteCourse,
    )

    fun stop() = player.stop()
}
