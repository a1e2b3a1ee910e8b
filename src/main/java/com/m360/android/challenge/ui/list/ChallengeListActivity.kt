/*
 * Reads a title and a list of challenge ids from its intent. It shows the title at once, and fills
 * the list only after the names are loaded in the activity's lifecycle scope. Each challenge is
 * read one after the other, then the titles of their courses are fetched in one call. Each row
 * shows its course title, or falls back to its id.
 */
package com.m360.android.challenge.ui.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.m360.android.challenge.R
import com.m360.android.challenge.ui.player.ChallengePlayerActivity
import com.m360.android.util.extensions.extra
import com.m360.mobile.challenge.core.boundary.ChallengeRepository
import com.m360.mobile.course.core.boundary.CourseRepository
import com.m360.mobile.util.getOrNull
import com.m360.mobile.util.toId
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Challenges listed under a title (from a link naming several): each row is a challenge's course;
 * a tap plays it.
 */
class ChallengeListActivity : AppCompatActivity(), KoinComponent {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.challenge_list_activity)
        findViewById<TextView>(R.id.challengeListTitle).text = extra<String>(EXTRA_TITLE)
        val challengeIds = extra<ArrayList<String>>(EXTRA_CHALLENGE_IDS)
        val listView = findViewById<ListView>(R.id.challengeList)
        // Positions match challengeIds because names is built from it one for one and in the same
        // order. Before the adapter is set, there are no rows to tap.
        listView.setOnItemClickListener { _, _, position, _ ->
            startActivity(ChallengePlayerActivity.createIntent(this, challengeIds[position]))
        }
        lifecycleScope.launch {
            // A challenge that cannot be read keeps its id as its name.
            val challenges = challengeIds.map { get<ChallengeRepository>().getChallenge(it.toId()).getOrNull() }
            // If the title call fails, the empty map sends every row to its id. A challenge that
            // was read but whose course has no title also shows its id. For example, with ids a
            // and b where b cannot be read, the rows are a's course title and b.
            val titles = get<CourseRepository>().getCourseTitles(challenges.mapNotNull { it?.courseId }).getOrNull().orEmpty()
            val names = challengeIds.mapIndexed { index, id -> challenges[index]?.let { titles[it.courseId] } ?: id }
            listView.adapter = ArrayAdapter(this@ChallengeListActivity, android.R.layout.simple_list_item_1, names)
        }
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_CHALLENGE_IDS = "challengeIds"

        fun createIntent(context: Context, title: String, challengeIds: List<String>): Intent =
            Intent(context, ChallengeListActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putStringArrayListExtra(EXTRA_CHALLENGE_IDS, ArrayList(challengeIds))
    }
}
