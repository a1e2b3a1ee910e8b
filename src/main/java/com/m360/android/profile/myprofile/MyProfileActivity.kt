/*
 * Hosts MyProfileFragment full screen in a FrameLayout built in code, and newIntent is how callers
 * start it.
 */
package com.m360.android.profile.myprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.m360.android.profile.R

/**
 * The user's own profile as a screen of its own (the home in group mode opens it from the top
 * bar).
 */
class MyProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container needs an id so the fragment transaction has a target and a restored
        // fragment finds its container again.
        setContentView(FrameLayout(this).apply { id = R.id.content })
        // Adds the fragment only on a first creation. After recreation the fragment manager
        // restores the one already in R.id.content, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.content, MyProfileFragment.newInstance()).commit()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, MyProfileActivity::class.java)
    }
}
