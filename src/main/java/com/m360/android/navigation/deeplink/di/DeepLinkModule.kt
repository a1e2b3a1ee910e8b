/*
 * Wires the deep link screen into Dagger. DeepLinkActivity is bound as the View, LifecycleOwner
 * and Activity, so providers that take an Activity receive that same screen. The providers build
 * the course navigator, the list of allowed hosts read from string resources, and a transformer
 * whose HTTP client returns responses as they are. The resolver is picked per launch from the
 * activity's intent.
 */
package com.m360.android.navigation.deeplink.di

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager

import androidx.lifecycle.LifecycleOwner

import com.m360.android.R
import com.m360.android.flowcontroller.ActivityCourseNavigator
import com.m360.android.navigation.deeplink.DeepLinkContract
import com.m360.android.navigation.deeplink.flow.DeepLinkFlowController
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooser
import com.m360.android.navigation.deeplink.flow.browser.BrowserIntentChooserImpl
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarter
import com.m360.android.navigation.deeplink.flow.starter.ActivityStarterImpl
import com.m360.android.navigation.deeplink.presenter.DeepLinkPresenter
import com.m360.android.navigation.deeplink.presenter.resolve.AmplitudeDeepLinkResolverProxy
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolver
import com.m360.android.navigation.deeplink.presenter.resolve.DeepLinkResolverImpl
import com.m360.android.navigation.deeplink.presenter.transform.DeepLinkTransformer
import com.m360.android.navigation.deeplink.view.DeepLinkActivity
import com.m360.mobile.course.navigation.CourseNavigator

import dagger.Binds
import dagger.Module
import dagger.Provides

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpResponseValidator

import javax.inject.Named

import kotlinx.coroutines.CoroutineScope

@Module
internal abstract class DeepLinkModule {

    @Binds
    abstract fun bindView(view: DeepLinkActivity): DeepLinkContract.View

    @Binds
    abstract fun bindFlowController(
        flowController: DeepLinkFlowController,
    ): DeepLinkContract.FlowController

    @Binds
    abstract fun bindActivityStarter(activityStarter: ActivityStarterImpl): ActivityStarter

    @Binds
    abstract fun bindBrowserIntentChooser(
        chooser: BrowserIntentChooserImpl,
    ): BrowserIntentChooser

    @Binds
    abstract fun bindPresenter(presenter: DeepLinkPresenter): DeepLinkContract.Presenter

    @Binds
    abstract fun bindLifecycleOwner(activity: DeepLinkActivity): LifecycleOwner

    @Binds
    abstract fun bindActivity(activity: DeepLinkActivity): Activity

    /**
     * The qualifier keeps DeepLinkResolverImpl reachable on its own, apart from the unqualified
     * DeepLinkResolver that provideResolver picks.
     */
    @Named(NAME_BASE_RESOLVER)
    @Binds
    abstract fun bindBaseResolver(resolver: DeepLinkResolverImpl): DeepLinkResolver

    companion object {

        @Provides
        fun provideCourseNavigator(context: Activity): CourseNavigator {
            // The Activity here is the DeepLinkActivity from bindActivity, so navigation starts
            // from the deep link screen.
            return ActivityCourseNavigator(context)
        }

        @Provides
        fun providePackageManager(context: Context): PackageManager {
            return context.packageManager
        }

        /**
         * Provided with no qualifier, so any unqualified List<String> request in this graph
         * receives these two package names.
         */
        @Provides
        fun providePackagesToExclude() = listOf("com.m360.android.xiaomi", "com.opera.browser")

        @Provides
        @Named("deep_link_domains")
        fun provideDeepLinkDomain(context: Context): List<String> {
            // Five host slots are read in order, and each slot can be turned off through its
            // resource value.
            val resources = listOf(
                R.string.deep_link_host_1,
                R.string.deep_link_host_2,
                R.string.deep_link_host_3,
                R.string.deep_link_host_4,
                R.string.deep_link_host_5,
            )
            return resources.mapNotNull {
                // A slot whose string is the literal text "null" is dropped. For example, if hosts
                // 4 and 5 hold "null", the list has three entries.
                context.getString(it).takeIf { it != "null" }
            }
        }

        @Provides
        fun provideTransformer(
            uiScope: CoroutineScope,
            httpClient: HttpClient,
        ): DeepLinkTransformer {
            // config gives a separately configured client built from the injected one. With
            // expectSuccess false, non-2xx responses do not throw, and with followRedirects false,
            // a redirect response comes back as is rather than being followed.
            val configuredClient = httpClient.config {
                expectSuccess = false
                followRedirects = false

                HttpResponseValidator { }
            }

            return DeepLinkTransformer(
                client = configuredClient,
                scope = uiScope,
            )
        }

        @Provides
        fun provideIsFromPush(activity: Activity): Boolean {
            // This is true only when the intent exists and has the "from_push_channel" extra. A
            // missing intent gives false.
            return activity.intent?.hasExtra("from_push_channel") == true
        }

        @Provides
        fun provideResolver(
            isFromPush: Boolean,
            deepLinkResolver: DeepLinkResolverImpl,
            amplitudeResolver: AmplitudeDeepLinkResolverProxy,
        ): DeepLinkResolver {
            // Launches from a push use the plain resolver, and all other launches go through
            // AmplitudeDeepLinkResolverProxy.
            return if (isFromPush) deepLinkResolver else amplitudeResolver
        }

        const val NAME_BASE_RESOLVER = "baseResolver"
    }
}
