/*
 * Builds and starts the global Koin dependency graph for the Android app. Another injector creates
 * the class through its javax.inject constructor, passing in the Application and two Providers.
 * Koin singletons later call those Providers, so the objects built by that injector are shared
 * with Koin. init registers the shared and Android feature modules together with the modules
 * assembled here for networking, app services, navigation, rich text and the database. The network
 * delegates look up the selected API environment through getUrlConfig each time they read a URL.
 * startKoin throws if a global Koin context already exists, so init must run once per process.
 */
package com.m360.android.di

import android.app.Application
import android.content.Context
import com.m360.android.achievements.di.achievementsAndroidModules
import com.m360.mobile.achievements.di.achievementsModule
import com.m360.android.analytics.core.analyticsAndroidModule
import com.m360.android.catalog.di.catalogAndroidModule
import com.m360.android.certificate.di.certificateAndroidModule
import com.m360.android.core.amplitude.FeatureAnalytics
import com.m360.android.media.ui.di.mediaPreviewListAndroidModule
import com.m360.android.navigation.debug.di.debugModule
import com.m360.android.navigation.feed.main.di.mainFeedModule
import com.m360.android.navigation.feed.user.di.userFeedModule
import com.m360.android.navigation.home.di.homeAndroidModule
import com.m360.android.offline.download.AndroidDownloadCenter
import com.m360.android.offline.sync.service.SyncOfflineAttemptsJobService
import com.m360.android.player.courseplayer.di.coursePlayerModules
import com.m360.android.richtext.RichTextDarkModeAdapter
import com.m360.android.richtext.RichTextParser
import com.m360.android.richtext.RichTextUiModelMapper
import com.m360.android.richtext.RichTextUrlActivator
import com.m360.android.richtext.RichTextViewOnClickListener
import com.m360.android.sharedmode.di.sharedModeAndroidModules
import com.m360.android.util.AccountUserDataManager
import com.m360.android.util.AnalyticsManager
import com.m360.android.util.CrashlyticsLoggerPrinter
import com.m360.android.core.account.data.prefs.PrefsAuthenticationDao
import com.m360.android.util.ApiMinVersionDelegate
import com.m360.android.util.BatchManager
import com.m360.android.util.CrashlyticsUserDataManager
import com.m360.android.util.ForumMediaThumbnailFactory
import com.m360.android.util.OfflineServiceManager
import com.m360.android.util.PendoSessionManager
import com.m360.android.util.RemoteConfigManager
import com.m360.android.util.apienvironment.ApiEnvironment
import com.m360.android.util.apienvironment.ApiEnvironmentRepository
import com.m360.android.util.apienvironment.SharedPreferencesApiEnvironmentRepository
import com.m360.android.util.config.appConfigModule
import com.m360.android.login.di.loginModules
import com.m360.mobile.account.data.AuthenticationDao
import com.m360.mobile.account.di.APPLICATION_SCOPE
import com.m360.mobile.account.di.accountModule
import com.m360.mobile.analytics.di.analyticsModule
import com.m360.mobile.attempt.di.attemptModule
import com.m360.mobile.certificate.di.certificateModules
import com.m360.mobile.challenge.di.challengeModules
import com.m360.mobile.catalog.di.catalogModule
import com.m360.mobile.company.di.companyModule
import com.m360.mobile.course.di.courseModule
import com.m360.mobile.database.di.databaseModule
import com.m360.mobile.course.ui.mapper.ExternalContentLabelMapper
import com.m360.mobile.design.ErrorUiModelMapper
import com.m360.mobile.externallink.di.externalLinkModules
import com.m360.mobile.externalplugin.di.externalPluginModules
import com.m360.mobile.feed.di.feedModule
import com.m360.mobile.forum.di.forumModule
import com.m360.mobile.forum.ui.forum.presenter.ForumUiModelMapper
import com.m360.mobile.group.di.groupModule
import com.m360.mobile.history.di.historyModule
import com.m360.mobile.login.di.loginModule
import com.m360.mobile.media.di.androidMediaModule
import com.m360.mobile.media.di.mediaModule
import com.m360.mobile.mytrainings.di.myTrainingsModules
import com.m360.mobile.offline.core.boundary.ProgramOfflineRepository
import com.m360.mobile.offline.di.offlineCommonModules
import com.m360.mobile.path.di.pathModules
import com.m360.mobile.pin.di.pinFeedModule
import com.m360.mobile.platform.di.platformModule
import com.m360.mobile.player.di.playerModules
import com.m360.mobile.profile.di.profileModules
import com.m360.mobile.program.di.programModule
import com.m360.mobile.pushnotifications.di.pushNotificationsModules
import com.m360.mobile.reactions.di.reactionsCommonModules
import com.m360.mobile.search.di.searchModule
import com.m360.mobile.sharedmode.util.DownloadCenter
import com.m360.mobile.training.di.trainingModule
import com.m360.mobile.user.di.userModule
import com.m360.mobile.validations.di.validationsModules
import com.m360.mobile.util.LocaleRepository
import com.m360.mobile.util.di.utilModule
import com.m360.mobile.util.log.Logger
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.AuthenticationDelegate
import com.m360.mobile.util.network.NetworkChecker
import com.m360.mobile.util.network.PassbackApiRequestDelegate
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.workspace.di.workspaceModules
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Helper responsible for the Koin initialization.
 */
class KoinInitializer @Inject internal constructor(
    internal val application: Application,
    internal val richTextViewOnClickListener: Provider<RichTextViewOnClickListener>,
    internal val downloadCenter: Provider<AndroidDownloadCenter>
) {

    /**
     * Each modules call adds to the same list of definitions. Koin builds instances only when they
     * are first requested, so the order of these groups does not decide the order in which objects
     * are created.
     */
    fun init(): KoinApplication {
        return startKoin {

            // Infrastructure built by this class: API environment and network delegates,
            // Application-backed services, app config, navigation and rich text.
            modules(
                apiModule(),
                appModule(),
                appConfigModule(),
                navigationModule(),
                richTextModule()
            )

            // DB
            modules(
                databaseModule,
                realmModule()
            )

            // Some entries are module values and others are functions called here to build a
            // module. utilModule is given isLoggingEnabled = false for this app.
            modules(
                accountModule(),
                achievementsModule,
                analyticsModule,
                androidSettingsModule,
                attemptModule,
                catalogAndroidModule(),
                catalogModule(),
                certificateAndroidModule(),
                companyModule,
                courseModule,
                appLoginModule(),
                groupModule,
                feedModule(),
                forumModule(),
                historyModule(),
                homeAndroidModule(),
                loginModule(),
                mainFeedModule(),
                mediaModule(),
                androidMediaModule(),
                platformModule,
                pinFeedModule(),
                programModule,
                utilModule(isLoggingEnabled = false),
                trainingModule,
                userModule,
                userFeedModule(),
                searchModule()
            )
            // These names are passed one per call, each to its own modules(...) invocation rather
            // than into the grouped list above.
            modules(achievementsAndroidModules)
            modules(analyticsAndroidModule)
            modules(certificateModules)
            modules(challengeModules)
            modules(coursePlayerModules)
            modules(externalLinkModules)
            modules(externalPluginModules)
            modules(loginModules)
            modules(myTrainingsModules)
            modules(offlineCommonModules)
            modules(pathModules)
            modules(playerModules)
            modules(profileModules)
            modules(pushNotificationsModules)
            modules(reactionsCommonModules)
            modules(sharedModeAndroidModules)
            modules(validationsModules)
            // autres
            modules(mediaPreviewListAndroidModule)
            modules(workspaceModules)

            // debugModule is a function, so a new module is built each time init runs.
            modules(debugModule())

            // This registers the Application as Koin's Android context, which definitions reach
            // through androidContext(). Definitions in this class use the captured application
            // field instead.
            androidContext(application)
        }
    }

    /**
     * ApiEnvironmentRepository is a factory, so each get() builds a new SharedPreferences-backed
     * repository. UrlConfig is a single, so it is computed once from the environment stored at
     * first resolution. AuthenticationDelegate is a single built by AuthenticationDelegateFactory,
     * which receives this initializer.
     */
    private fun apiModule(): Module = module {
        factory<ApiEnvironmentRepository> { SharedPreferencesApiEnvironmentRepository(get()) }
        single { getUrlConfig(get()) }
        factory { NetworkChecker(application) }
        single<AuthenticationDelegate>(definition = AuthenticationDelegateFactory(this@KoinInitializer))
        factory { ApiMinVersionDelegate(application) }
        // The four get() calls are resolved by parameter type: the environment repository, the
        // AuthenticationDelegate single, a new ApiMinVersionDelegate and the LocaleRepository
        // single.
        factory { getApiRequestDelegate(get(), get(), get(), get()) }
        factory { getPassbackApiRequestDelegate(get()) }
    }

    /**
     * The application is registered under both Application and Context, so either type resolves to
     * the same instance.
     */
    private fun appModule(): Module = module {
        single { application }
        single<Context> { application }
        // This is a factory under the APPLICATION_SCOPE qualifier, so every injection gets a new
        // MainScope; the scope is not shared between callers.
        factory<CoroutineScope>(APPLICATION_SCOPE) { MainScope() }
        // Several definitions here are passed as named definition objects instead of inline
        // lambdas; this one is a single, the others are factories.
        single(definition = LocaleRepositoryProvider)
        factoryOf(::AnalyticsManager)
        factory(definition = BatchManagerProvider)
        factoryOf(::OfflineServiceManager)
        factory(definition = RemoteConfigManagerProvider)
        factory(definition = CrashlyticsUserDataManagerProvider)
        factory { AccountUserDataManager(get(), get(), get()) }
        factoryOf(::PendoSessionManager)
        // Scheduler is a single, so every consumer gets the same scheduler instance.
        singleOf(SyncOfflineAttemptsJobService::Scheduler)
        factory<AuthenticationDao> { PrefsAuthenticationDao(get()) }
        factory<ProgramOfflineRepository> { DatabaseProgramOfflineRepository(get()) }
        factory<Logger.Printer> { CrashlyticsLoggerPrinter }
        factory { ErrorUiModelMapper() }
        factory { ExternalContentLabelMapper() }
        factory { FeatureAnalytics(get(), get()) }
        // bind also registers the factory under ForumUiModelMapper.MediaThumbnailFactory, so
        // requests for the interface get a ForumMediaThumbnailFactory.
        factoryOf(::ForumMediaThumbnailFactory) bind ForumUiModelMapper.MediaThumbnailFactory::class
        // Because this is a single, the Provider is called only on first resolution. After that,
        // Koin returns the cached AndroidDownloadCenter for DownloadCenter.
        single<DownloadCenter> { downloadCenter.get() }
    }

    /**
     * Wraps the existing appLoginModule declaration in a new Module each time this is called.
     */
    private fun appLoginModule(): Module = module(moduleDeclaration = appLoginModule)

    /**
     * Creates a NavigationModuleDefinition and invokes it with this module as the receiver, so it
     * adds its definitions directly into this module.
     */
    private fun navigationModule(): Module = module { NavigationModuleDefinition()(this) }

    private fun richTextModule(): Module = module {
        // The click listener comes from the Provider once and is then kept as a Koin single, so
        // every consumer shares one listener.
        single { richTextViewOnClickListener.get() }
        factoryOf(::RichTextUiModelMapper)
        factoryOf(::RichTextParser)
        factoryOf(::RichTextUrlActivator)
        factoryOf(::RichTextDarkModeAdapter)
    }

    /**
     * KoinRealmModule receives the module being built and adds its definitions to it.
     */
    private fun realmModule() = module { KoinRealmModule(this) }

    /**
     * Maps the stored environment to its URL set; each branch creates a new UrlConfig. For
     * example, Container(port) becomes UrlConfig.Container with the same port, and a null
     * environment falls back to Production.
     */
    internal fun getUrlConfig(apiEnvironmentRepository: ApiEnvironmentRepository): UrlConfig {

        return when (val apiEnvironment = apiEnvironmentRepository.getApiEnvironment()) {
            ApiEnvironment.Production -> UrlConfig.Production()
            ApiEnvironment.Staging -> UrlConfig.Staging()
            ApiEnvironment.E2e -> UrlConfig.E2e()
            ApiEnvironment.LvmhSandbox -> UrlConfig.LvmhSandbox()
            is ApiEnvironment.Container -> UrlConfig.Container(port = apiEnvironment.port)
            is ApiEnvironment.MoocContainer ->
                UrlConfig.MoocContainer(port = apiEnvironment.port)
            // No environment selected: fall back to production
            null -> UrlConfig.Production()
        }
    }

    internal fun getApiRequestDelegate(
        apiEnvironmentRepository: ApiEnvironmentRepository,
        authenticationDelegate: AuthenticationDelegate,
        minVersionDelegate: ApiMinVersionDelegate,
        localeRepository: LocaleRepository
    ): ApiRequestDelegate {
        // apiUrl, globalizationLanguage and token are getters, not stored values, so every read
        // sees the current environment, language and token. If the environment changes, the next
        // request uses the new API URL, unlike the cached UrlConfig single.
        return object : ApiRequestDelegate {
            /**
             * The user-agent OS and version name are fixed values built into this delegate; they
             * are not read from build metadata.
             */
            override val userAgentOs: String = "android"
            override val userAgentAppVersionName: String = "7.55.1"
            override val apiUrl: String
                get() = getUrlConfig(apiEnvironmentRepository).getApiUrl()
            override val globalizationLanguage: String
                get() = localeRepository.currentLanguage
            override val token: String
                get() = authenticationDelegate.getToken()

            /**
             * Authentication failure handling goes straight to the shared AuthenticationDelegate
             * single.
             */
            override fun onAuthenticationFailed() {
                authenticationDelegate.onAuthenticationFailed()
            }

            /**
             * The API's minimum version check is passed to ApiMinVersionDelegate.
             */
            override fun isAppCompatibleWithApi(minVersion: Int): Boolean =
                minVersionDelegate.isAppCompatibleWithApi(minVersion)
        }
    }

    internal fun getPassbackApiRequestDelegate(
        apiEnvironmentRepository: ApiEnvironmentRepository
    ): PassbackApiRequestDelegate {
        // This variant has no token, language or authentication callbacks. It only exposes the
        // passback URL, which is also recomputed from the current environment on each read.
        return object : PassbackApiRequestDelegate {
            override val userAgentOs: String = "android"
            override val userAgentAppVersionName: String = "7.55.1"
            override val apiUrl: String
                get() = getUrlConfig(apiEnvironmentRepository).getPassbackUrl()
        }
    }
}
