/*
 * Shows the main menu of entertainment modes and routes each tap to a game screen, the play-type
 * dialog, settings, a feedback email or app sharing. onCreate starts the frame animations and
 * registers the activity as the single click listener for every menu view that exists in the
 * layout. It also loads a banner ad whose visibility follows the load result, and on television it
 * moves focus and hides one entry. onClick recognises the tapped view by comparing it with
 * findViewById results and starts the matching screen, usually passing the mode as a PlayType name
 * in the "i_play_type" extra. Sign-in results return through onActivityResult, and the locale is
 * applied on each onStart.
 */
package com.fennerex.main.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.features.account.signin.SignInResultHandler
import app.launcher.TvAwareActivity
import app.ui.dialog.PlayTypeDialog
import app.digits.ActivityHelper
import app.ads.ShareHelper
import com.fennerex.main.type.PlayType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.firebase.auth.FirebaseAuth
import com.practice.color.R

/**
 * isTelevision comes from TvAwareActivity; this activity itself implements the click listener
 * shared by all menu views.
 */
class ChooseEntertainment : TvAwareActivity(), View.OnClickListener {

    /**
     * Holds whichever frame animation was looked up last. Each image below reassigns it, so after
     * onCreate it refers to the practice image's animation when that view exists.
     */
    var animationDrawable: AnimationDrawable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_choose_entertainment)

        // Every lookup is null-checked, so a layout variant that lacks a view skips that step. The
        // cast needs the background resource to be an animation-list drawable, otherwise it throws
        // ClassCastException.
        val img_pallet = findViewById<ImageView>(R.id.img_pallet)
        if (img_pallet != null) {
            img_pallet.setBackgroundResource(R.drawable.anim_palett)
            animationDrawable =
                (img_pallet.background as AnimationDrawable)
        }
        if (animationDrawable != null) animationDrawable!!.start()
        val main_container = findViewById<LinearLayout>(R.id.main_container)
        if (main_container != null) {
            main_container.setOnClickListener(this)
        }
        // Calling start() on an AnimationDrawable that is already running has no effect, so this
        // leaves the palette animation as it is.
        if (animationDrawable != null) animationDrawable!!.start()

        val img_cloud = findViewById<ImageView>(R.id.img_cloud)
        if (img_cloud != null) {
            img_cloud.setBackgroundResource(R.drawable.anim_cloud)
            animationDrawable =
                (img_cloud.background as AnimationDrawable)
        }
        if (animationDrawable != null) animationDrawable!!.start()

        val img_practise_anim = findViewById<ImageView>(R.id.img_practice)
        if (img_practise_anim != null) {
            img_practise_anim.setBackgroundResource(R.drawable.anim_car_practice)
            animationDrawable =
                (img_practise_anim.background as AnimationDrawable)
        }
        if (animationDrawable != null) animationDrawable!!.start()

        val tv_practise = findViewById<TextView>(R.id.tv_practise)
        if (tv_practise != null) {
            tv_practise.setOnClickListener(this)
        }

        val tv_play = findViewById<TextView>(R.id.tv_play)
        if (tv_play != null) {
            tv_play.setOnClickListener(this)
        }

        val tv_paint = findViewById<TextView>(R.id.tv_paint)
        if (tv_paint != null) {
            tv_paint.setOnClickListener(this)
        }

        val container_paint = findViewById<RelativeLayout>(R.id.container_paint)
        if (container_paint != null) {
            container_paint.setOnClickListener(this)
        }

        val container_practise = findViewById<RelativeLayout>(R.id.container_practice)
        if (container_practise != null) {
            container_practise.setOnClickListener(this)
        }

        val container_play = findViewById<RelativeLayout>(R.id.container_play)
        if (container_play != null) {
            container_play.setOnClickListener(this)
        }

        val container_drums = findViewById<RelativeLayout>(R.id.container_drums)
        if (container_drums != null) {
            container_drums.setOnClickListener(this)
        }

        val container_arrange = findViewById<RelativeLayout>(R.id.container_rearrange)
        if (container_arrange != null) {
            container_arrange.setOnClickListener(this)
        }

        val container_colors = findViewById<RelativeLayout>(R.id.container_previous_colors)
        if (container_colors != null) {
            container_colors.setOnClickListener(this)
        }

        val container_count_colors = findViewById<RelativeLayout>(R.id.container_count_colors)
        if (container_count_colors != null) {
            container_count_colors.setOnClickListener(this)
        }

        val container_focus_colors = findViewById<RelativeLayout>(R.id.container_focus_colors)
        if (container_focus_colors != null) {
            container_focus_colors.setOnClickListener(this)
        }

        val container_find_different = findViewById<RelativeLayout>(R.id.container_find_different)
        if (container_find_different != null) {
            container_find_different.setOnClickListener(this)
        }

        val img_setting = findViewById<ImageView>(R.id.img_setting)
        if (img_setting != null) {
            img_setting.setOnClickListener(this)
        }
        val img_msg = findViewById<ImageView>(R.id.img_msg)
        if (img_msg != null) {
            img_msg.setOnClickListener(this)
        }

        val img_share = findViewById<ImageView>(R.id.img_share)
        if (img_share != null) {
            img_share.setOnClickListener(this)
        }

        val adRequest = AdRequest.Builder().build()
        // The `!!` requires the layout to contain adView. The listener that reacts to the load
        // result is attached further down in this same onCreate.
        findViewById<AdView>(R.id.adView)!!.loadAd(adRequest)

        // On television, focus starts on the practice entry so D-pad navigation has a starting
        // point. The rearrange entry is hidden there, so its onClick branch cannot be reached.
        // These lookups are not null-checked and throw if the views are missing.
        if (isTelevision) {
            findViewById<RelativeLayout>(R.id.container_practice).requestFocus()
            findViewById<RelativeLayout>(R.id.container_rearrange).setVisibility(View.GONE)
        }

        findViewById<AdView>(R.id.adView)?.let {
            // Only the failure and loaded callbacks change anything; they toggle the banner so
            // that an empty ad slot takes no space.
            it.setAdListener(object : AdListener() {

                override fun a() {}

                // The banner is hidden when loading fails and made visible again in onAdLoaded().
                override fun onAdFailedToLoad(errorCode: Int) {
                    findViewById<AdView>(R.id.adView).setVisibility(View.GONE)
                }

                override fun c() {
                }

                override fun onAdLoaded() {
                    findViewById<AdView>(R.id.adView).setVisibility(View.VISIBLE)
                }

                override fun e() {}

                override fun t() {}
            })
        }
    }

    /**
     * Each branch compares the clicked view by reference with a fresh findViewById result, and the
     * first match wins. For play, practise and paint, the text label and its surrounding container
     * share one branch. A view that matches nothing is ignored.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<TextView>(R.id.tv_play) || v == findViewById<RelativeLayout>(R.id.container_play)) {
            val newFragment = PlayTypeDialog()
            try {
                val ft: FragmentTransaction?
                if (packageManager != null) {
                    if (!isFinishing) {
                        // When no transaction is created, ft stays null and the `ft!!` in show()
                        // throws. That exception is caught below, so the dialog is simply not
                        // shown.
                        ft = if (null != supportFragmentManager) supportFragmentManager.beginTransaction() else null
                        // The "dialogFrag" tag must match the tag passed to show() below; an
                        // earlier dialog under it is removed on the same transaction before the
                        // new one is shown.
                        val prev: Fragment? = if (null != supportFragmentManager) supportFragmentManager.findFragmentByTag("dialogFrag") else null
                        if (prev != null) {
                            ft?.remove(prev)
                        }
                        // Because the transaction is on the back stack, dismissing the dialog pops
                        // it, which also brings back a previously removed dialog.
                        ft?.addToBackStack(null)

                        // With isCancelable false, neither Back nor an outside touch closes the
                        // dialog; only the dialog's own code can dismiss it.
                        newFragment.isCancelable = false
                        newFragment.show(ft!!, "dialogFrag")
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (v == findViewById<RelativeLayout>(R.id.container_drums)) {
            val i = Intent(this, DrumColorsActivity::class.java)
            // Drums skips ChooseLevelActivity and passes a fixed level and play type straight to
            // DrumColorsActivity.
            i.putExtra("i_extra_level", 21)
            i.putExtra("i_play_type", PlayType.LISTEN_COLOR.name)
            startActivity(i)
        } else if (v == findViewById<TextView>(R.id.tv_practise) || v == findViewById<RelativeLayout>(
                R.id.container_practice
            )
        ) {
            val i = Intent(this, PractiseActivity::class.java)
            startActivity(i)
        } else if (v == findViewById<TextView>(R.id.tv_paint) || v == findViewById<RelativeLayout>(
                R.id.container_paint
            )
        ) {
            val i = Intent(this, PaintActivity::class.java)
            startActivity(i)
        } else if (v == findViewById<LinearLayout>(R.id.main_container)) {
        } else if (v == findViewById<RelativeLayout>(R.id.container_rearrange)) {
            // All ChooseLevelActivity entries differ only in "i_play_type". That extra carries the
            // enum constant's name string, so renaming a PlayType constant changes the value that
            // is sent.
            val i = Intent(this, ChooseLevelActivity::class.java)
            i.putExtra(
                "i_play_type",
                PlayType.ARRANGE_COLORS.name
            )
            startActivity(i)
        } else if (v == findViewById<RelativeLayout>(R.id.container_count_colors)) {
            val i = Intent(
                this,
                ChooseLevelActivity::class.java
            )
            i.putExtra("i_play_type", PlayType.COUNTS_COLORS.name)
            startActivity(i)
        } else if (v == findViewById<RelativeLayout>(R.id.container_focus_colors)) {
            val i = Intent(
                this,
                ChooseLevelActivity::class.java
            )
            i.putExtra("i_play_type", PlayType.FOCUS_POWER.name)
            startActivity(i)
        } else if (v == findViewById<RelativeLayout>(R.id.container_previous_colors)) {
            val i = Intent(this, ChooseLevelActivity::class.java)
            i.putExtra(
                "i_play_type",
                PlayType.REMEMBER_LAST.name
            )
            startActivity(i)
        } else if (v == findViewById<RelativeLayout>(R.id.container_find_different)) {
            val i = Intent(this, ChooseLevelActivity::class.java)
            i.putExtra(
                "i_play_type",
                PlayType.FIND_DIFFERENT.name
            )
            startActivity(i)
        } else if (v == findViewById<ImageView>(R.id.img_setting)) {
            val i = Intent(this, SettingsActivity::class.java)
            startActivity(i)
        } else if (v == findViewById<ImageView>(R.id.img_msg)) {
            // If the package lookup throws, versionCode stays 0 and the email subject then ends in
            // 0.
            var versionCode = 0
            try {
                val packageInfo: PackageInfo =
                    this.packageManager!!.getPackageInfo(this.packageName, 0)

                // From API 28, longVersionCode carries versionCodeMajor in its upper 32 bits.
                // toInt() keeps only the lower 32 bits, so a major of 0 and a code of 57 yields
                // 57.
                versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    packageInfo.longVersionCode.toInt()
                } else {
                    packageInfo.versionCode
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // ACTION_SENDTO with a mailto Uri restricts the handlers to email apps.
            val emailIntent = Intent(
                Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "feedback@mail.example", null
                )
            )
            // The subject is the feedback label, the version label and the number, joined by
            // single spaces, for example "<send_feedback> <verion_num> 57".
            emailIntent.putExtra(
                Intent.EXTRA_SUBJECT,
                getString(R.string.send_feedback) + " " + getString(R.string.verion_num) + " " + versionCode
            )
            // The body starts with the Android release string and a newline, followed by the
            // message prompt for the user to complete.
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                getString(R.string.title_android_version) + Build.VERSION.RELEASE + "\n" + getString(
                    R.string.title_message
                )
            )
            try {
                // resolveActivity returns null when no email app is installed. Nothing is started
                // then, which avoids ActivityNotFoundException, and the user gets no message.
                if (null != emailIntent.resolveActivity(this.packageManager)) {
                    try {
                        startActivity(
                            Intent.createChooser(
                                emailIntent,
                                resources.getString(R.string.send_feedback)
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (v == findViewById<ImageView>(R.id.img_share)) {
            ShareHelper.shareApp(this)
        }
    }

    /**
     * Only request code 11 is handled here; all other results go only to the superclass.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 11) {
            // The result data goes to SignInResultHandler whatever the resultCode. The
            // FirebaseAuth call below runs only on RESULT_OK.
            SignInResultHandler.handleResult(data)
            if (resultCode == Activity.RESULT_OK) {

                val firebaseAuth = FirebaseAuth.getInstance()
                firebaseAuth.b()
            }
        }
    }

    /**
     * The locale is applied each time the activity becomes visible, not only when it is created,
     * so a change made while another screen was in front takes effect on return.
     */
    override fun onStart() {
        super.onStart()
        ActivityHelper.applyLocale(this)
    }
}
