/*
 * Registers the workspace API and both cached repositories with Koin, behind their interfaces.
 */
package com.m360.mobile.workspace.di

import com.m360.mobile.workspace.core.boundary.PathWorkspaceRepository
import com.m360.mobile.workspace.core.boundary.SessionWorkspaceRepository
import com.m360.mobile.workspace.data.CachedPathWorkspaceRepository
import com.m360.mobile.workspace.data.CachedSessionWorkspaceRepository
import com.m360.mobile.workspace.data.api.WorkspaceApi
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The workspace DAOs come from the database module.
 */
val workspaceModules = module {
    factoryOf(::WorkspaceApi)
    // factory builds a new repository, and a new WorkspaceApi, for each injection. Nothing is kept
    // in memory between them; the stored copy lives only in the DAO.
    factory<SessionWorkspaceRepository> { CachedSessionWorkspaceRepository(api = get(), dao = get()) }
    factory<PathWorkspaceRepository> { CachedPathWorkspaceRepository(api = get(), dao = get()) }
}
