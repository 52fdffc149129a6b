/*
 * Opens the system share chooser with plain text made of the share_txt string followed by the app
 * link, with app_name as the subject.
 */
package app.ads

import android.app.Activity
import android.content.Intent
import com.practice.color.R
import java.util.Locale

object ShareHelper {
    /**
     * - Opens share dialog so user can share the game's url to his/her friends.
     */
    fun shareApp(activity: Activity?) {
        // Builds the intent even when activity is null; the safe call below then starts nothing.
        val sendIntent = Intent()
            .apply {
                action = Intent.ACTION_SEND
                // Both language branches read the same share_txt string, so the text does not
                // depend on the locale.
                putExtra(
                    Intent.EXTRA_TEXT,
                    "${if (Locale.getDefault().language == "en") activity?.resources?.getString(R.string.share_txt) else activity?.resources?.getString(R.string.share_txt)} http://share.example/app"
                )
                putExtra(Intent.EXTRA_SUBJECT, activity?.resources?.getString(R.string.app_name))
                type = "text/plain"
            }

        activity?.startActivity(
            Intent.createChooser(
                sendIntent,
                "Share via"
            )
        )
    }
}
