/*
 * Koin wiring for the course feature. A CourseApi is built for each injection, and the three
 * repositories are singletons built on it. Dependencies fetched with getOrNull may be absent, so
 * the module still loads when no DAO or sheet folder is declared.
 */
package com.m360.mobile.course.di

import com.m360.mobile.course.core.boundary.CorrectionRepository
import com.m360.mobile.course.core.boundary.CourseElementRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.course.core.interactor.GetCourseTitlesInteractor
import com.m360.mobile.course.data.ApiCorrectionRepository
import com.m360.mobile.course.data.ApiCourseElementRepository
import com.m360.mobile.course.data.ApiCourseRepository
import com.m360.mobile.course.data.api.CourseApi
import com.m360.mobile.course.ui.image.CourseImageFactory
import org.koin.core.qualifier.named
import org.koin.dsl.module
import java.io.File

val courseModule = module {
    // factory builds a new CourseApi each time one is requested.
    factory { CourseApi(get()) }
    // Where the device has a database (databaseModule), courses, elements and corrections are stored there too.
    single<CourseRepository> { ApiCourseRepository(get(), get(), getOrNull()) }
    // When no File is registered under SHEET_FOLDER, sheets go to a "sheets" folder under
    // java.io.tmpdir. The two trailing getOrNull() arguments pass null when their DAOs are not
    // declared.
    single<CourseElementRepository> {
        ApiCourseElementRepository(
            get(), get(), get(), getOrNull<File>(named(SHEET_FOLDER)) ?: File(System.getProperty("java.io.tmpdir"), "sheets"), getOrNull(), getOrNull(),
        )
    }
    single<CorrectionRepository> { ApiCorrectionRepository(get(), getOrNull()) }
    factory { GetCourseTitlesInteractor(get()) }
    factory { CourseImageFactory(get()) }
}

/**
 * Qualifier of the folder sheet PDFs are written to (the app's cache folder on a device).
 */
const val SHEET_FOLDER = "sheet_folder"
