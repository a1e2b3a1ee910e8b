/*
 * Declares the shared media module and its device part, which places the media directory under the
 * app's private files directory.
 */
package com.m360.mobile.media.di

import android.content.Context
import java.io.File
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun mediaModule(): Module = module { MediaModuleDefinitions(this) }

/**
 * The device side of the media module: where media files are stored.
 */
fun androidMediaModule(): Module = module {
    single(named(MEDIA_DIRECTORY)) { File(get<Context>().filesDir, "medias") }
}
