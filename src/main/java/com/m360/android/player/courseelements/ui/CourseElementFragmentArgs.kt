/*
 * Writes the ids, the element type and the mode into a Parcel and reads them back in the same
 * order. The mode is stored as a tag string followed by that variant's own fields.
 */
package com.m360.android.player.courseelements.ui

import android.os.Parcel
import android.os.Parcelable
import com.m360.mobile.course.core.entity.Course
import com.m360.mobile.course.core.entity.CourseElement
import com.m360.mobile.player.courseelements.ui.CourseElementContract
import com.m360.mobile.util.Id

/**
 * What an element screen is opened with; parcelled into the fragment's arguments.
 */
data class CourseElementFragmentArgs(
    val elementId: Id<CourseElement>,
    val elementType: CourseElement.Type,
    val courseId: Id<Course>,
    val mode: CourseElementContract.Mode,
) : Parcelable {

    /**
     * The read in createFromParcel must consume fields in exactly this sequence; adding a field to
     * one side only shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(elementId.raw)
        parcel.writeString(elementType.name)
        parcel.writeString(courseId.raw)
        // Example: Player with no attempt, active and with social actions off writes "player",
        // null, 1, 0 after the three common fields.
        when (mode) {
            is CourseElementContract.Mode.Player -> {
                parcel.writeString(PLAYER)
                // A null attempt id is written as a null string and read back as null.
                parcel.writeString(mode.attemptId?.raw)
                // Booleans go in as ints, 1 for true; reading treats anything but 1 as false.
                parcel.writeInt(if (mode.isActive) 1 else 0)
                parcel.writeInt(if (mode.isSocialActionsEnabled) 1 else 0)
            }
            is CourseElementContract.Mode.Challenge -> {
                parcel.writeString(CHALLENGE)
                parcel.writeString(mode.attemptId?.raw)
            }
            is CourseElementContract.Mode.Retry -> {
                parcel.writeString(RETRY)
                parcel.writeString(mode.correctionId)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        private const val PLAYER = "player"
        private const val CHALLENGE = "challenge"
        private const val RETRY = "retry"

        @JvmField
        val CREATOR = object : Parcelable.Creator<CourseElementFragmentArgs> {
            override fun createFromParcel(parcel: Parcel): CourseElementFragmentArgs {
                val elementId = Id<CourseElement>(parcel.readString()!!)
                // valueOf throws IllegalArgumentException if the stored name is not a constant of
                // CourseElement.Type.
                val elementType = CourseElement.Type.valueOf(parcel.readString()!!)
                val courseId = Id<Course>(parcel.readString()!!)
                // Any tag other than player or challenge is read as Retry, whose correction id
                // must be non-null.
                val mode = when (parcel.readString()) {
                    PLAYER -> CourseElementContract.Mode.Player(
                        attemptId = parcel.readString()?.let { Id(it) },
                        isActive = parcel.readInt() == 1,
                        isSocialActionsEnabled = parcel.readInt() == 1,
                    )
                    CHALLENGE -> CourseElementContract.Mode.Challenge(parcel.readString()?.let { Id(it) })
                    else -> CourseElementContract.Mode.Retry(parcel.readString()!!)
                }
                return CourseElementFragmentArgs(elementId, elementType, courseId, mode)
            }

            override fun newArray(size: Int): Array<CourseElementFragmentArgs?> = arrayOfNulls(size)
        }
    }
}
