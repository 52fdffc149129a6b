/*
 * Drives the app under Robolectric with its own stack of live activities, because a started
 * activity is only recorded there, not built. start builds the launcher activity. After each tap
 * or back press it calls follow, which builds every recorded start and drops finishing activities,
 * then show, which reports the activity on top. The stack and the screenshot counter are the state
 * these methods share. follow must come before show each time, so the screen shown is the newest
 * one.
 */
package com.practice.color;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app as a phone would: the launcher activity, then each activity it starts. Taps the
 * views named in -Dtaps (ids, comma separated) in order, prints the screen's activity and texts,
 * and writes a screenshot PNG per screen into target/screens where the machine can draw.
 * "back" in -Dtaps presses the back key. Run with:
 * mvn -q test -Dtest=StartApp -Dtaps=img_chooser,container_drums
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Numbers screenshots across the whole run, so the first screen is saved as 0-<class>.png, the
     * next as 1-<class>.png, and files sort in the order shown.
     */
    private int shot = 0;
    /**
     * Live activities, oldest first; follow appends new ones and removes finishing ones, and the
     * last entry is treated as the screen in front.
     */
    private final List<Activity> stack = new ArrayList<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no activity is declared as launcher, and the
        // next line then throws a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before follow and show read them.
        stack.add(Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get());
        Activity activity = follow();
        show(activity);
        String taps = System.getProperty("taps", "");
        for (String name : taps.split(",")) {
            // With no -Dtaps the property splits into one empty name, and doubled commas give
            // more; both are skipped.
            if (name.isEmpty()) continue;
            if (name.equals("back")) {
                System.out.println("press back");
                // The default onBackPressed finishes the activity, so follow drops it and returns
                // the one below; backing out of the only activity leaves the stack empty and
                // follow then throws.
                activity.onBackPressed();
                activity = follow();
                show(activity);
                continue;
            }
            // getIdentifier gives 0 for a name that is no id in the app's resources, and that case
            // is reported below as a missing view.
            int id = activity.getResources().getIdentifier(name, "id", app.getPackageName());
            View view = id == 0 ? null : activity.findViewById(id);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Only a showing dialog owned by the current activity is searched, so a dialog left
            // from an earlier screen is ignored.
            if (view == null && id != 0 && dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) view = dialog.findViewById(id);
            if (view == null) {
                System.out.println("no view " + name + " on " + activity.getClass().getSimpleName());
                // Returning ends the test as passed and skips the remaining taps.
                return;
            }
            System.out.println("tap " + name);
            view.performClick();
            // Runs work the click posted to the main looper, so activities started from it are
            // recorded before follow looks.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            activity = follow();
            show(activity);
        }
    }

    /**
     * Starts each activity that an activity on the stack started, drops the finished ones, and
     * returns the one on top.
     */
    private Activity follow() throws Exception {
        // Indexing by position lets activities added during the loop be scanned in the same pass,
        // so a chain where A starts B and B starts C is followed in one call.
        for (int i = 0; i < stack.size(); i++) {
            Intent next;
            // getNextStartedActivity removes the intent it returns, so each start is built only
            // once across calls.
            while ((next = Shadows.shadowOf(stack.get(i)).getNextStartedActivity()) != null) {
                // An intent with no component, such as an implicit one, names no class to build,
                // so it is only printed.
                if (next.getComponent() == null) {
                    System.out.println("started outside the app: " + next);
                    continue;
                }
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
                stack.add(controller.get());
            }
        }
        // Pruning after the scan still builds what a finishing activity started: a first screen
        // that starts another and then finishes leaves only the second.
        stack.removeIf(Activity::isFinishing);
        // The newest surviving activity is the one taken as in front.
        return stack.get(stack.size() - 1);
    }

    private void show(Activity activity) throws Exception {
        // Idling first lets posted layout and updates finish before texts are read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            texts.add("dialog:");
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("   texts: " + String.join(" | ", texts));
        try {
            View root = activity.getWindow().getDecorView();
            // A decor view that has not been laid out has zero width or height, and createBitmap
            // then throws; the catch below turns that into a printed line.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            // Drawing real pixels relies on the NATIVE graphics mode set on the class; catching
            // Throwable rather than Exception also covers errors such as a native library failing
            // to link.
            root.draw(new android.graphics.Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            File file = new File(dir, (shot++) + "-" + activity.getClass().getSimpleName() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so compress ignores the quality of 100.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   screenshot: " + file);
        } catch (Throwable t) {
            System.out.println("   no screenshot here: " + t);
        }
    }

    private void collect(View view, List<String> texts) {
        // Invisible and gone views are skipped along with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Buttons and edit fields are TextViews too, so their labels and input are collected;
        // empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Children are visited depth first in child order, so texts come in the order the
            // layout holds them.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
