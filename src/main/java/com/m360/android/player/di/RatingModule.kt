/*
 * Binds the rating repository and presenter to their interfaces and provides the private
 * SharedPreferences file named "rating_prefs".
 */
package com.m360.android.player.di

import android.content.Context
import android.content.SharedPreferences
import com.m360.android.player.rating.RatingContract
import com.m360.android.player.rating.RatingPresenter
import com.m360.android.player.rating.RatingRepository
import com.m360.android.player.rating.SharedPreferencesRatingRepository
import dagger.Binds
import dagger.Module
import dagger.Provides

@Suppress("UndocumentedPublicFunction")
@Module
internal abstract class RatingModule {

    @Binds
    abstract fun bindRepository(repo: SharedPreferencesRatingRepository): RatingRepository

    @Binds
    abstract fun bindPresenter(presenter: RatingPresenter): RatingContract.Presenter

    companion object {
        /**
         * Unscoped, so getSharedPreferences runs on every injection; Android caches instances per
         * file name, so every caller shares the same file.
         */
        @Provides
        fun provideSharedPreferences(context: Context): SharedPreferences {
            return context.getSharedPreferences("rating_prefs", Context.MODE_PRIVATE)
        }
    }
}
