package com.melrilor.skilltracking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrilor.skilltracking.Activity.ScreensTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * The start command, not a test: Robolectric, the app's host here, starts the launcher activity
 * that the manifest names, as a phone would, and this prints what its screen shows, a line per
 * row. With -Ddb=FILE the app's database skill_tracking.db is kept in FILE between runs.
 * Run: mvn -q test -Dtest=Start -Ddb=FILE
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A phone creates the manifest's content providers, Picasso's among them, as the app
        // starts; Robolectric creates each on its first use.
        app.getContentResolver().acquireContentProviderClient("com.melrilor.skilltracking.com.squareup.picasso").close();
        File database = app.getDatabasePath("skill_tracking.db");
        File kept = System.getProperty("db") == null ? null : new File(System.getProperty("db"));
        if (kept != null && kept.exists()) {
            database.getParentFile().mkdirs();
            Files.copy(kept.toPath(), database.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        ViewGroup list = ScreensTest.list(activity);

        System.out.println("== " + activity.getTitle() + " (" + launcher.getSimpleName() + ")");
        for (int i = 0; i < list.getChildCount(); i++) {
            StringBuilder row = new StringBuilder();
            describe(list.getChildAt(i), row);
            System.out.println((i + 1) + "." + row);
        }
        if (list.getChildCount() == 0) {
            System.out.println("(no candidates)");
        }

        if (kept != null) {
            Files.copy(database.toPath(), kept.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    static void describe(View view, StringBuilder row) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), row);
            }
        } else if (view instanceof Button) {
            row.append(" [").append(((Button) view).getText()).append(']');
        } else if (view instanceof TextView && ((TextView) view).length() > 0) {
            row.append(" | ").append(((TextView) view).getText());
        } else if (view instanceof ImageView) {
            Drawable picture = ((ImageView) view).getDrawable();
            if (picture == null) {
                row.append(" (no picture)");
            } else if (shadowOf(picture).getCreatedFromResId() == R.drawable.ic_baseline_camera_alt_24) {
                row.append(" (camera placeholder)");
            } else if (picture instanceof BitmapDrawable) {
                row.append(" (photo ").append(picture.getIntrinsicWidth()).append('x').append(picture.getIntrinsicHeight()).append(')');
            }
        }
    }
}
