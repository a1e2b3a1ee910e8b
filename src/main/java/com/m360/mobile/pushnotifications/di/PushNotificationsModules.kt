package com.m360.mobile.pushnotifications.di

import com.m360.mobile.pushnotifications.core.interactor.SendBatchApiKeyInteractor
import com.m360.mobile.pushnotifications.core.repository.PushNotificationsRepository
import com.m360.mobile.pushnotifications.data.ApiPushNotificationsRepository
import com.m360.mobile.pushnotifications.data.api.PushNotificationsApi
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Koin bindings for push notifications. Every injection builds new instances, and the repository
 * is exposed under its PushNotificationsRepository interface. Each constructor's parameters are
 * resolved from the graph.
 */
val pushNotificationsModules = module {
    factoryOf(::PushNotificationsApi)
    factoryOf(::ApiPushNotificationsRepository) bind PushNotificationsRepository::class
    factoryOf(::SendBatchApiKeyInteractor)
}
