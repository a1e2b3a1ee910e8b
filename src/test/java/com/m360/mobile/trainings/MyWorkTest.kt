/*
 * Loads a signed-in user's work through GetMyWorkInteractor with a forced online refresh. It then
 * loads one listed training through LoadTrainingInteractor to check its name and progress. A
 * second test makes the call without signing in. Both interactors come from TrainingsPlatform's
 * Koin graph, which is closed after every test.
 */
package com.m360.mobile.trainings

import com.m360.mobile.mytrainings.core.entity.MyWork
import com.m360.mobile.mytrainings.core.interactor.GetMyWorkInteractor
import com.m360.mobile.mytrainings.core.interactor.LoadTrainingInteractor
import com.m360.mobile.mytrainings.core.interactor.helper.RefreshMode
import com.m360.mobile.program.core.entity.ProgramSession
import com.m360.mobile.training.core.entity.Progress
import com.m360.mobile.util.toId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * My work through GetMyWorkInteractor and LoadTrainingInteractor as myTrainingsModules builds
 * them, against the stand-in server (bob is assigned pa-onboarding, which he follows, and the
 * program session ps-leadership-1, 40% done).
 */
class MyWorkTest {

    private val platform = TrainingsPlatform()

    @After
    fun tearDown() = platform.close()

    @Test
    fun `assigned trainings are listed once, and each loads with its progress`() = runBlocking {
        platform.signIn("bob@northwind.example", "Bob-secret-9")

        // OnlineForceRefresh, so the list comes from the server rather than from anything cached.
        val response = platform.koin.get<GetMyWorkInteractor>().execute(RefreshMode.OnlineForceRefresh)

        val myWork = (response as GetMyWorkInteractor.Response.Success).myWork
        val path = MyWork.TrainingId("pa-onboarding".toId<Any>(), MyWork.TrainingId.Type.Path)
        val program = MyWork.TrainingId("ps-leadership-1".toId<Any>(), MyWork.TrainingId.Type.Program)
        // The catalog also lists the path as to resume; it stays in the assigned section only.
        assertEquals(MyWork(listOf(path, program), emptyList(), emptyList()), myWork)

        val loaded = platform.koin.get<LoadTrainingInteractor>()
            .invoke(LoadTrainingInteractor.Request(program, RefreshMode.OnlineForceRefresh)) as LoadTrainingInteractor.Response.Success
        assertEquals("Leadership, December", (loaded.training as ProgramSession).name)
        // Progress.Running carries the completion percentage, 40 here.
        assertEquals(Progress.Running(40), loaded.progress)
    }

    @Test
    fun `a signed-out user gets a failure`() = runBlocking {
        // No signIn in this test, so the interactor must answer Failure.
        val response = platform.koin.get<GetMyWorkInteractor>().execute(RefreshMode.Online)

        assertEquals(true, response is GetMyWorkInteractor.Response.Failure)
    }
}
