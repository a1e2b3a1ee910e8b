/*
 * Formats both dates with one medium-style format in the default locale and fills them into the
 * from_date_to_date resource.
 */
package com.m360.android.util

import com.m360.android.core.R
import com.m360.android.core.resources.data.ResourcesRepository
import com.m360.mobile.util.Timestamp
import java.text.DateFormat
import java.util.Date
import javax.inject.Inject

/**
 * The text of a period, such as a program session's: "From Jan 3, 2027 to Feb 5, 2027" in the
 * device's date format.
 */
class FromDateToDateTextMapper @Inject constructor(
    private val resourcesRepository: ResourcesRepository,
) {
    fun map(from: Timestamp, to: Timestamp): String {
        // A new format is made on each call, so a change of locale shows on the next call.
        val format = DateFormat.getDateInstance(DateFormat.MEDIUM)
        return resourcesRepository.getString(R.string.from_date_to_date, format.format(Date(from.milliseconds)), format.format(Date(to.milliseconds)))
    }
}
