/*
 * Checks how the discover page and a single discover section are assembled, using the interactor
 * and presenter resolved from TrainingsPlatform's Koin instance. Each test signs in first, then
 * loads sections and compares ids, names, totals and training lists. The platform is closed after
 * every test. The presenter test also sets the Strings and Drawables contexts before resolving it.
 */
package com.m360.mobile.trainings

import com.m360.mobile.catalog.core.entity.CatalogTraining
import com.m360.mobile.catalog.core.interactor.GetDiscoverInteractor
import com.m360.mobile.catalog.ui.model.DiscoverSectionId
import com.m360.mobile.catalog.ui.model.DiscoverSectionUiModel
import com.m360.mobile.catalog.ui.presenter.DiscoverSectionPresenter
import com.m360.mobile.util.toId
import com.m360.mobile.util.ui.Drawables
import com.m360.mobile.util.ui.Strings
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Catalog sections through GetDiscoverInteractor and DiscoverSectionPresenter as catalogModule
 * builds them, against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogSectionsTest {

    /**
     * One platform per test instance, closed in tearDown.
     */
    private val platform = TrainingsPlatform()
    /**
     * A getter, so the interactor is resolved from Koin on each access.
     */
    private val discover: GetDiscoverInteractor get() = platform.koin.get()

    @After
    fun tearDown() = platform.close()

    @Test
    fun `without a group, the discover page gives news, most viewed, one section per skill and offline`() = runBlocking {
        platform.signIn("alice@northwind.example", "Welcome2024")

        // NoGroup asks for the page without a group. The cast throws if the load does not succeed.
        val sections = (discover.load(GetDiscoverInteractor.Request.NoGroup()) as GetDiscoverInteractor.Response.Success).sections

        assertEquals(
            listOf(DiscoverSectionId.News, DiscoverSectionId.MostViewed, DiscoverSectionId.Skill("sk-sales"), DiscoverSectionId.Offline),
            sections.map { it.sectionId },
        )
        // Index 2 is the skill section, given the order asserted above.
        assertEquals("Sales", sections[2].name)
        assertEquals(
            listOf(CatalogTraining("co-sales-101".toId<Any>(), CatalogTraining.Type.COURSE), CatalogTraining("ps-leadership-1".toId<Any>(), CatalogTraining.Type.PROGRAM)),
            sections[2].trainings,
        )
    }

    @Test
    fun `by group, only the requested sections are searched`() = runBlocking {
        platform.signIn("alice@northwind.example", "Welcome2024")

        // Only Paths and Programs are requested for this group.
        val request = GetDiscoverInteractor.Request.ByGroup("g-sales".toId(), sectionIds = listOf(DiscoverSectionId.Paths, DiscoverSectionId.Programs))
        val sections = (discover.load(request) as GetDiscoverInteractor.Response.Success).sections

        // Three sections come back for two requested ids, with totals 0, 1 and 1.
        assertEquals(listOf(0, 1, 1), sections.map { it.nbTotal })
        assertEquals(listOf("pa-onboarding"), sections[1].trainings.map { it.id.raw })
        assertEquals(CatalogTraining.Type.PROGRAM, sections[2].trainings.single().type)
    }

    @Test
    fun `a section whose trainings do not load shows an error`() = runBlocking {
        Strings.context = RuntimeEnvironment.getApplication()
        Drawables.context = RuntimeEnvironment.getApplication()
        platform.signIn("alice@northwind.example", "Welcome2024")
        // The platform's course and user repositories answer nothing, so the section's trainings fail to load.
        val presenter: DiscoverSectionPresenter = platform.koin.get { parametersOf(this) }

        // Starts the Courses section for the same group and signed-in user.
        presenter.start(DiscoverSectionId.Courses, "Courses", "g-sales".toId())

        // Waits at most 10 seconds for the first model that is not Loading, so a hang fails the
        // test instead of blocking it.
        assertTrue(withTimeout(10_000) { presenter.uiModel.first { it !is DiscoverSectionUiModel.Loading } } is DiscoverSectionUiModel.Error)
    }
}
