/*
 * Queries the discover page through GetDiscoverInteractor, taken from TrainingsPlatform's Koin
 * graph after signing in. It queries once without a group and once by group with two requested
 * sections. The getter resolves the interactor on each access, and the platform is closed after
 * every test.
 */
package com.m360.mobile.trainings

import com.m360.mobile.catalog.core.entity.CatalogTraining
import com.m360.mobile.catalog.core.interactor.GetDiscoverInteractor
import com.m360.mobile.catalog.ui.model.DiscoverSectionId
import com.m360.mobile.util.toId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Catalog sections through GetDiscoverInteractor as catalogModule builds it, against the
 * stand-in server.
 */
class CatalogSectionsTest {

    private val platform = TrainingsPlatform()
    private val discover: GetDiscoverInteractor get() = platform.koin.get()

    @After
    fun tearDown() = platform.close()

    @Test
    fun `without a group, the discover page gives news, most viewed, one section per skill and offline`() = runBlocking {
        platform.signIn("alice@northwind.example", "Welcome2024")

        val sections = (discover.load(GetDiscoverInteractor.Request.NoGroup()) as GetDiscoverInteractor.Response.Success).sections

        // Order matters: the per-skill sections sit between most viewed and offline, here a single
        // skill, sk-sales, at index 2.
        assertEquals(
            listOf(DiscoverSectionId.News, DiscoverSectionId.MostViewed, DiscoverSectionId.Skill("sk-sales"), DiscoverSectionId.Offline),
            sections.map { it.sectionId },
        )
        assertEquals("Sales", sections[2].name)
        // The skill's section lists a course, then a program session, each typed by
        // CatalogTraining.Type.
        assertEquals(
            listOf(CatalogTraining("co-sales-101".toId<Any>(), CatalogTraining.Type.COURSE), CatalogTraining("ps-leadership-1".toId<Any>(), CatalogTraining.Type.PROGRAM)),
            sections[2].trainings,
        )
    }

    @Test
    fun `by group, only the requested sections are searched`() = runBlocking {
        platform.signIn("alice@northwind.example", "Welcome2024")

        val request = GetDiscoverInteractor.Request.ByGroup("g-sales".toId(), sectionIds = listOf(DiscoverSectionId.Paths, DiscoverSectionId.Programs))
        val sections = (discover.load(request) as GetDiscoverInteractor.Response.Success).sections

        // Three sections come back for two requested ones: the first counts 0, then the path
        // section and the program section count 1 each.
        assertEquals(listOf(0, 1, 1), sections.map { it.nbTotal })
        assertEquals(listOf("pa-onboarding"), sections[1].trainings.map { it.id.raw })
        assertEquals(CatalogTraining.Type.PROGRAM, sections[2].trainings.single().type)
    }
}
