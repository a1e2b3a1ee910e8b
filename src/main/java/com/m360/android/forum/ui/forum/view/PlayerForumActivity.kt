/*
 * Hosts ForumFragment for the forum of one course element, with every argument carried through the
 * intent that newIntent builds. onCreate reads the same keys back and hands them to the fragment's
 * player factory. The activity id and type are always written by newIntent. The course, program
 * and path-session ids may be null and reach the fragment as null.
 */
package com.m360.android.forum.ui.forum.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.m360.android.forum.databinding.ActivityForumBinding
import com.m360.mobile.forum.core.entity.PostCollectionType
import dagger.android.support.DaggerAppCompatActivity

/**
 * The forum of a course element, in ForumFragment, without redirections to users or groups.
 */
class PlayerForumActivity : DaggerAppCompatActivity() {

    companion object {
        private const val EXTRA_ACTIVITY_ID = "activityId"
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_COURSE_ID = "courseId"
        private const val EXTRA_PROGRAM_ID = "programId"
        private const val EXTRA_PATH_SESSION_ID = "pathSessionId"

        /**
         * A null id is still put as a String extra and comes back as null from getStringExtra.
         */
        fun newIntent(
            context: Context,
            activityId: String,
            type: PostCollectionType,
            courseId: String?,
            programId: String?,
            pathSessionId: String?,
        ): Intent = Intent(context, PlayerForumActivity::class.java)
            .putExtra(EXTRA_ACTIVITY_ID, activityId)
            .putExtra(EXTRA_TYPE, type)
            .putExtra(EXTRA_COURSE_ID, courseId)
            .putExtra(EXTRA_PROGRAM_ID, programId)
            .putExtra(EXTRA_PATH_SESSION_ID, pathSessionId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityForumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        if (savedInstanceState == null) {
            // The type is read as a Serializable and cast back. An intent from newIntent always
            // carries it, so the cast is not null-checked.
            @Suppress("DEPRECATION")
            val fragment = ForumFragment.newInstancePlayerForum(
                intent.getStringExtra(EXTRA_ACTIVITY_ID)!!,
                intent.getSerializableExtra(EXTRA_TYPE) as PostCollectionType,
                intent.getStringExtra(EXTRA_COURSE_ID),
                intent.getStringExtra(EXTRA_PROGRAM_ID),
                intent.getStringExtra(EXTRA_PATH_SESSION_ID),
            )
            // Only on first creation, so a restored fragment is not replaced.
            supportFragmentManager.beginTransaction().replace(binding.forumFrameLayout.id, fragment).commit()
        }
    }
}
