/*
 * Saves the account name carried by a sign-in result Intent into the default shared preferences.
 */
package app.features.account.signin

import android.accounts.AccountManager
import android.content.Intent
import android.preference.PreferenceManager
import com.fennerex.main.common.AppConfig

object SignInResultHandler {
    /**
     * Keeps the account name that the sign-in screen returned; a result without one is ignored.
     */
    fun handleResult(data: Intent?) {
        val account = data?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) ?: return
        // An earlier name is overwritten. apply updates memory at once and writes to disk later.
        PreferenceManager.getDefaultSharedPreferences(AppConfig.getAppContext()).edit()
            .putString("signed_in_account", account).apply()
    }
}
