/*
 * Hosts ForumFragment in feed mode for one post, built from the extras that newIntent writes. The
 * caller reads back the fragment's result through getResult. The post id extra is required, since
 * onCreate unwraps it with !!. The reply mode flag defaults to false.
 */
package com.m360.android.forum.ui.forum.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.m360.android.forum.databinding.ActivityForumBinding
import dagger.android.support.DaggerAppCompatActivity

/**
 * A feed post with its replies, in ForumFragment. The fragment sets the result: the post id and
 * its new reply count.
 */
class NewsFeedForumActivity : DaggerAppCompatActivity() {

    /**
     * Keys here belong to this activity's intent; the result keys belong to ForumFragment, which
     * writes them.
     */
    companion object Factory {
        private const val EXTRA_POST_ID = "postId"
        private const val EXTRA_IS_REPLY_MODE = "isReplyMode"

        fun newIntent(context: Context, postId: String): Intent = newIntent(context, postId, isReplyMode = false)

        fun newIntent(context: Context, highlightedPostId: String, isReplyMode: Boolean): Intent =
            Intent(context, NewsFeedForumActivity::class.java)
                .putExtra(EXTRA_POST_ID, highlightedPostId)
                .putExtra(EXTRA_IS_REPLY_MODE, isReplyMode)

        /**
         * Null when no reply was sent.
         */
        fun getResult(data: Intent?): Result? {
            // A missing data intent or feed item id gives null, as when the user backs out without
            // the fragment setting a result.
            val feedItemId = data?.getStringExtra(ForumFragment.EXTRA_FEED_ITEM_ID) ?: return null
            // An absent count reads as 0.
            return Result(feedItemId, data.getIntExtra(ForumFragment.EXTRA_NEW_POST_COUNT, 0))
        }
    }

    data class Result(val feedItemId: String, val commentCount: Int)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityForumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener { finish() }
        /**
         * After a recreation the fragment manager restores the fragment, and replacing it again
         * would lose its state.
         */
        if (savedInstanceState == null) {
            val fragment = ForumFragment.newInstanceNewsFeed(
                intent.getStringExtra(EXTRA_POST_ID)!!,
                intent.getBooleanExtra(EXTRA_IS_REPLY_MODE, false),
            )
            supportFragmentManager.beginTransaction().replace(binding.forumFrameLayout.id, fragment).commit()
        }
    }
}
