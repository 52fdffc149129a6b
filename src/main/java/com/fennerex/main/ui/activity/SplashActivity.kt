/*
 * Routes the launch: it opens the home page, then a view intent for any "url" extra, and then
 * closes itself.
 */
package com.fennerex.main.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.launcher.TvAwareActivity

/**
 * Launcher: opens the home page, and on top of it the "url" a push message carried, if any.
 */
class SplashActivity : TvAwareActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The home page starts first, so the URL's screen lands on top of it and back returns
        // there.
        startActivity(Intent(this, HomePageActivity::class.java))
        intent.getStringExtra("url")?.let {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        }
        // finish takes this launcher screen off the back stack.
        finish()
    }
}
