/*
 * Koin bindings for the group data layer. Every binding is a factory, so each injection builds a
 * new instance.
 */
package com.m360.mobile.group.di

import com.m360.mobile.group.core.boundary.GroupMessageRepository
import com.m360.mobile.group.core.boundary.GroupRepository
import com.m360.mobile.group.data.CachedGroupRepository
import com.m360.mobile.group.data.SettingsGroupMessageRepository
import com.m360.mobile.group.data.api.GroupApi
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * GroupDao comes from the database module, Settings from the platform's settings module.
 */
val groupModule = module {
    factoryOf(::GroupApi)
    // Binds the interface to the cached implementation; the DAO must come from another module in
    // the graph.
    factory<GroupRepository> { CachedGroupRepository(groupApi = get(), groupDao = get()) }
    factory<GroupMessageRepository> { SettingsGroupMessageRepository(settings = get()) }
}
