/*
 * Registers a Koin factory that builds a new AndroidLinkedInShareNavigator for each request.
 */
package com.m360.android.certificate.di

import android.content.Context

import com.m360.android.certificate.navigation.AndroidLinkedInShareNavigator

import org.koin.core.module.Module
import org.koin.dsl.module

fun certificateAndroidModule(): Module {
    return module {
        // Callers must pass the Context as a lookup parameter, while analytics is resolved from
        // the container.
        factory { (context: Context) ->
            AndroidLinkedInShareNavigator(
                analytics = get(),
                context = context,
            )
        }
    }
}
