/*
 * Base activity that applies the app locale on creation and sets a bottom slide transition. It
 * locks devices without the television or leanback feature to portrait and leaves TV devices free
 * in orientation.
 */
package app.launcher;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.digits.ActivityHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.practice.color.R;

public class TvAwareActivity extends AppCompatActivity {
    public final boolean isTelevision() {
        // Either feature alone marks the device as a TV.
        return getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEVISION) || getPackageManager().hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Runs after super.onCreate, so the activity is already initialised when applyLocale sees it.
        ActivityHelper.INSTANCE.applyLocale(this);
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        if (!isTelevision()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onResume() {
        // Only delegates to the superclass.
        super.onResume();
    }
}
