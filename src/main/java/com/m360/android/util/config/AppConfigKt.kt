/*
 * Wires the app's feature-flag and settings lookup into Koin, so that code asking for a
 * ConfigRepository gets one backed by remote, debug and hardcoded sources. The sources are built
 * first, then passed into a MultiStrategyConfigRepository. Every parameter from
 * appConfigParameters is registered on that repository before any caller can see it. Because every
 * binding is a factory, each lookup builds fresh sources and a fresh repository, and registration
 * runs again each time.
 */
package com.m360.android.util.config

import com.m360.android.offline.download.config.OfflineConfig
import com.m360.mobile.certificate.config.CertificateConfig
import com.m360.mobile.challenge.config.ChallengeConfig
import com.m360.mobile.classroom.config.ClassroomConfig
import com.m360.mobile.config.core.AnalyticsConfig
import com.m360.mobile.config.core.ConfigParameter
import com.m360.mobile.config.core.ConfigRepository
import com.m360.mobile.config.core.GeneralConfig
import com.m360.mobile.config.core.NavigationConfig
import com.m360.mobile.config.data.ConfigParameterStrategy
import com.m360.mobile.config.data.DebugConfigSource
import com.m360.mobile.config.data.HardcodedConfigSource
import com.m360.mobile.config.data.MultiStrategyConfigRepository
import com.m360.mobile.config.data.RemoteConfigSource
import com.m360.mobile.dashboard.config.DashboardConfig
import com.m360.mobile.forum.config.ForumConfig
import com.m360.mobile.login.config.LoginConfig
import com.m360.mobile.path.config.PathConfig
import com.m360.mobile.player.config.PlayerConfig
import com.m360.mobile.validations.config.CorrectionsConfig
import org.koin.core.module.Module
import org.koin.dsl.module

fun appConfigModule(): Module = module {
    // Each of the three sources is bound to its shared interface type so that the repository below
    // can resolve them by type without knowing the Android classes.
    factory<RemoteConfigSource> { AndroidRemoteConfigSource() }
    // The single constructor argument is resolved from the container at creation time, so whatever
    // it needs must also be declared in a loaded module.
    factory<DebugConfigSource> { AndroidDebugConfigSource(get()) }
    factory<HardcodedConfigSource> { AndroidHardcodedConfigSource(get()) }

    // Bound under its concrete type, so the registration loop inside apply runs before the
    // instance is handed to any requester.
    factory {
        MultiStrategyConfigRepository(
            get<RemoteConfigSource>(),
            get<DebugConfigSource>(),
            get<HardcodedConfigSource>(),
        ).apply {
            // The list is typed with ConfigParameter<*>, so each Pair is destructured and cast to
            // ConfigParameter<Any> to fit registerConfigParameter; the cast is unchecked and is
            // not verified at runtime.
            appConfigParameters().forEach { (parameter, strategy) ->
                @Suppress("UNCHECKED_CAST")
                registerConfigParameter(parameter as ConfigParameter<Any>, strategy)
            }
        }
    }

    // Requests for the interface delegate to the concrete binding above, so they also receive a
    // repository with all parameters already registered.
    factory<ConfigRepository> { get<MultiStrategyConfigRepository>() }
}

/**
 * There are 30 pairs, each naming the strategy used for that parameter. Two LoginConfig entries
 * use Hardcoded, ChallengeConfig.isChallengeEnabled uses HardcodedOrRemote, and the other 27 use
 * DebugOrRemote. Adding a parameter here is what makes it known to the repository.
 */
fun appConfigParameters(): List<Pair<ConfigParameter<*>, ConfigParameterStrategy>> = listOf(
    GeneralConfig.skipLegalConsent to ConfigParameterStrategy.DebugOrRemote,
    GeneralConfig.isPendoEnabled to ConfigParameterStrategy.DebugOrRemote,
    CertificateConfig.isCertificateDetailScreenEnabled to ConfigParameterStrategy.DebugOrRemote,
    ChallengeConfig.isChallengeEnabled to ConfigParameterStrategy.HardcodedOrRemote,
    ClassroomConfig.areSlotsEnabled to ConfigParameterStrategy.DebugOrRemote,
    ClassroomConfig.isCheckInEnabled to ConfigParameterStrategy.DebugOrRemote,
    ClassroomConfig.isSelfRegisterEnabled to ConfigParameterStrategy.DebugOrRemote,
    ClassroomConfig.isSlotSwitchEnabled to ConfigParameterStrategy.DebugOrRemote,
    ClassroomConfig.isRSVPEnabled to ConfigParameterStrategy.DebugOrRemote,
    CorrectionsConfig.isCorrectionsEnabled to ConfigParameterStrategy.DebugOrRemote,
    DashboardConfig.isDashboardEnabled to ConfigParameterStrategy.DebugOrRemote,
    ForumConfig.isPinnedPostEnabled to ConfigParameterStrategy.DebugOrRemote,
    LoginConfig.ssoGroupId to ConfigParameterStrategy.Hardcoded,
    LoginConfig.isSelfRegistrationVisible to ConfigParameterStrategy.Hardcoded,
    LoginConfig.isV2Enabled to ConfigParameterStrategy.DebugOrRemote,
    OfflineConfig.isDownloadLogEnabled to ConfigParameterStrategy.DebugOrRemote,
    PathConfig.isCertificateEnabled to ConfigParameterStrategy.DebugOrRemote,
    PathConfig.isOfflinePathEnabled to ConfigParameterStrategy.DebugOrRemote,
    PathConfig.isLanguageSelectorEnabled to ConfigParameterStrategy.DebugOrRemote,
    PathConfig.isAssessmentsEnabled to ConfigParameterStrategy.DebugOrRemote,
    PathConfig.isEnrollmentRequestEnabled to ConfigParameterStrategy.DebugOrRemote,
    PathConfig.isEnrollmentPluginEnabled to ConfigParameterStrategy.DebugOrRemote,
    PathConfig.usesEnrollmentPluginAzureHostedPage to ConfigParameterStrategy.DebugOrRemote,
    PlayerConfig.isRelevanceScoreEnabled to ConfigParameterStrategy.DebugOrRemote,
    PlayerConfig.isGlobalizationEnabled to ConfigParameterStrategy.DebugOrRemote,
    PlayerConfig.isRatingPromptEnabled to ConfigParameterStrategy.DebugOrRemote,
    PlayerConfig.ratingPromptTriggerCount to ConfigParameterStrategy.DebugOrRemote,
    PlayerConfig.isRandomPlayerErrorEnabled to ConfigParameterStrategy.DebugOrRemote,
    AnalyticsConfig.optOutList to ConfigParameterStrategy.DebugOrRemote,
    NavigationConfig.isGroupNavigationEnabled to ConfigParameterStrategy.DebugOrRemote,
)
