/*
 * Robolectric tests that seed the database, start the launcher and move through the screens by
 * clicking buttons, then check the texts, images and saved preferences that each screen ends with.
 * saveRows runs before each test and stores one skill centre, candidate p1 with a photo file name,
 * two visits for p1 and one for p9; candidate and visit build fully filled models. list lays out a
 * RecyclerView so that every row exists as a child, and open clicks a button in the launcher's
 * first row, checks which activity the click targets and starts it from that Intent.
 */
package com.melrilor.skilltracking.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melrilor.skilltracking.Activity.Database.SqliteHelper;
import com.melrilor.skilltracking.Activity.Model.CandidatePojo;
import com.melrilor.skilltracking.Activity.Model.MonitoringStatusPojo;
import com.melrilor.skilltracking.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

/** Each screen reached as a user reaches it, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    SqliteHelper sqliteHelper;

    @Before
    public void saveRows() {
        // A phone creates the manifest's content providers, Picasso's among them, as the app
        // starts; Robolectric creates each on its first use.
        RuntimeEnvironment.getApplication().getContentResolver().acquireContentProviderClient("com.melrilor.skilltracking.com.squareup.picasso").close();
        // The helper is created after the provider is acquired, so every test starts with
        // Picasso's provider already created.
        sqliteHelper = new SqliteHelper(RuntimeEnvironment.getApplication());
        ContentValues center = new ContentValues();
        center.put("center_id", "3");
        center.put("skill_center_name", "Pune Centre");
        sqliteHelper.saveMasterTable(center, "skill_center");
        sqliteHelper.SkillTracking(candidate("p1", "Asha", "asha.jpg"));
        sqliteHelper.MonitoringStatus(visit("p1", "Employed", "2024-03-01"));
        sqliteHelper.MonitoringStatus(visit("p1", "Self employed", "2024-05-01"));
        // Person p9 has no candidate row; the visit checks that visit lists show only the chosen
        // person.
        sqliteHelper.MonitoringStatus(visit("p9", "Other person", "2024-04-01"));
    }

    /**
     * Builds a 30x20 PNG with varying pixels and returns it as unwrapped Base64, the inline form a
     * profile_pic can take; a decoded width of 30 tells it apart from the 48x48 download and from
     * the placeholder.
     */
    static String inlinePhoto() throws Exception {
        BufferedImage image = new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 30; x++) for (int y = 0; y < 20; y++) image.setRGB(x, y, x * 8 << 16 | y * 12 << 8 | x * y);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }

    static CandidatePojo candidate(String personId, String name, String profilePic) {
        CandidatePojo candidate = new CandidatePojo();
        candidate.setPerson_id(personId);
        candidate.setPerson_name(name);
        candidate.setEmail(name.toLowerCase() + "@example.com");
        candidate.setCenter_id("3");
        // The mobile number embeds the person_id, for example "98765p1", so the profile check
        // shows whose row was opened.
        candidate.setMobile_number("98765" + personId);
        candidate.setGender("Female");
        candidate.setDob("2001-02-03");
        candidate.setAddress("Ward " + personId);
        candidate.setProfile_pic(profilePic);
        return candidate;
    }

    static MonitoringStatusPojo visit(String personId, String workStatus, String date) {
        MonitoringStatusPojo visit = new MonitoringStatusPojo();
        visit.setPerson_id(personId);
        visit.setWork_status(workStatus);
        visit.setDate_of_monitor(date);
        // The current work embeds the date, so the detail screen check shows which visit was
        // chosen.
        visit.setCurrent_work("Tailoring " + date);
        visit.setEmployement_type("Full time");
        visit.setMonthly_income("12000");
        visit.setRemark("On track");
        visit.setAddress("Ward 4");
        visit.setGender("Female");
        return visit;
    }

    /**
     * The activity's list, laid out at full height, so that every row shows as it would once
     * scrolled to.
     */
    public static RecyclerView list(Activity activity) {
        // Runs pending main-looper work first, so adapter updates and image callbacks that were
        // posted have landed before measuring.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        // The width is fixed at 480 pixels and the height is left unspecified, so the list grows
        // to fit every row rather than only those in one screen's height.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        recyclerView.layout(0, 0, 480, recyclerView.getMeasuredHeight());
        return recyclerView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The launcher's row of the first candidate, its button clicked: the activity that it starts. */
    Activity open(int button, Class<? extends Activity> screen) {
        // Row 0 is the newest candidate saved, so a test that saves another candidate before
        // calling this opens that one instead of p1.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        list(main).getChildAt(0).findViewById(button).performClick();
        // The click only records the Intent in Robolectric's shadow; the target activity is then
        // built from that same Intent so that it receives the extras.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void launcherListsCandidatesWithCentreAndPhoto() throws Exception {
        // Ravi, saved after Asha, becomes row 0.
        sqliteHelper.SkillTracking(candidate("p2", "Ravi", inlinePhoto()));

        RecyclerView rows = list(Robolectric.buildActivity(MainActivity.class).setup().get());

        assertEquals(2, rows.getChildCount());
        View ravi = rows.getChildAt(0);
        assertEquals("Ravi", text(ravi, R.id.et_name));
        assertEquals("ravi@example.com", text(ravi, R.id.et_email));
        // The centre name comes from the skill_center row that the candidate's center_id "3"
        // points to.
        assertEquals("Pune Centre", text(ravi, R.id.et_skill));
        // A width of 30 shows that the inline Base64 photo was decoded and displayed.
        assertEquals(30, ((BitmapDrawable) ((ImageView) ravi.findViewById(R.id.iv_camera)).getDrawable()).getBitmap().getWidth());
        View asha = rows.getChildAt(1);
        assertEquals("Asha", text(asha, R.id.et_name));
        Drawable placeholder = ((ImageView) asha.findViewById(R.id.iv_camera)).getDrawable();
        // Asha's photo is only a file name, so her row keeps the camera placeholder drawable.
        assertEquals(R.drawable.ic_baseline_camera_alt_24, shadowOf(placeholder).getCreatedFromResId());
    }

    @Test
    public void recycledRowKeepsInlinePhotoWhenEarlierDownloadArrives() throws Exception {
        // Ravi's inline photo is what this row must keep.
        sqliteHelper.SkillTracking(candidate("p2", "Ravi", inlinePhoto()));
        // The server answers every photo with a 48x48 image.
        Field singleton = Picasso.class.getDeclaredField("singleton");
        // The field is private, so access has to be opened before it can be set; the finally block
        // resets it to null, so later tests build their own instance.
        singleton.setAccessible(true);
        singleton.set(null, new Picasso.Builder(RuntimeEnvironment.getApplication()).addRequestHandler(new RequestHandler() {
            @Override
            public boolean canHandleRequest(Request data) {
                return "files.example".equals(data.uri.getHost());
            }

            @Override
            public Result load(Request request, int networkPolicy) {
                return new Result(Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888), Picasso.LoadedFrom.NETWORK);
            }
        }).build());
        try {
            RecyclerView rows = list(Robolectric.buildActivity(MainActivity.class).setup().get());
            // Asha's row, its download still pending, is reused for Ravi.
            RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(1);
            // Binding position 0 into the holder shown at position 1 reuses Asha's row for Ravi
            // while her request may still be pending.
            rows.getAdapter().bindViewHolder(row, 0);
            // Twenty rounds of a 50 ms sleep followed by looper idling give background loads about
            // a second to reach the main thread.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            // A width of 30, not 48, shows that the late download did not replace Ravi's inline
            // photo.
            assertEquals(30, ((BitmapDrawable) ((ImageView) row.itemView.findViewById(R.id.iv_camera)).getDrawable()).getBitmap().getWidth());
        } finally {
            singleton.set(null, null);
        }
    }

    @Test
    public void viewButtonShowsLastVisit() {
        // p1's last visit is the 2024-05-01 one, so each field carries that visit's values.
        View screen = open(R.id.btn_view, Monitoring_View.class).getWindow().getDecorView();

        assertEquals("Tailoring 2024-05-01", text(screen, R.id.tv_currentwork));
        assertEquals("Full time", text(screen, R.id.tv_employement_type));
        assertEquals("12000", text(screen, R.id.tv_monthly_income));
        assertEquals("2024-05-01", text(screen, R.id.tv_dom));
        assertEquals("On track", text(screen, R.id.tv_remark));
        assertEquals("Ward 4", text(screen, R.id.tv_Address));
        assertEquals("Female", text(screen, R.id.tv_gender));
    }

    @Test
    public void viewButtonOfPersonWithoutVisitsShowsEmptyFields() {
        // Meena, saved after Asha, is row 0, so the View button opens a person with no visits.
        sqliteHelper.SkillTracking(candidate("p3", "Meena", "meena.jpg"));

        View screen = open(R.id.btn_view, Monitoring_View.class).getWindow().getDecorView();

        assertEquals("", text(screen, R.id.tv_currentwork));
        assertEquals("", text(screen, R.id.tv_dom));
    }

    @Test
    public void monitoringButtonListsVisitsNewestFirstAndStoresIds() {
        Activity screen = open(R.id.btn_monitoring, MonitoringView.class);

        RecyclerView visits = list(screen);
        // Only p1's two visits appear, newest first; the p9 visit is excluded.
        assertEquals(2, visits.getChildCount());
        assertEquals("Self employed", text(visits.getChildAt(0), R.id.tv_workigStatuss));
        assertEquals("2024-05-01", text(visits.getChildAt(0), R.id.tv_doms));
        assertEquals("Employed", text(visits.getChildAt(1), R.id.tv_workigStatuss));
        // Opening the list has also stored the person_id and local_id in the skill_tracking
        // preferences, here "p1" and "1".
        SharedPreferences prefs = screen.getSharedPreferences("skill_tracking", Context.MODE_PRIVATE);
        assertEquals("p1", prefs.getString("id", null));
        assertEquals("1", prefs.getString("local_id", null));
    }

    @Test
    public void visitButtonShowsCandidateProfile() {
        Activity visits = open(R.id.btn_monitoring, MonitoringView.class);
        // Clicking the show-all control in the newest visit's row starts the profile screen for
        // that visit's person.
        list(visits).getChildAt(0).findViewById(R.id.monitoring_views_show_all).performClick();
        Intent intent = shadowOf(visits).getNextStartedActivity();
        assertEquals(CandidateProfileActivity.class.getName(), intent.getComponent().getClassName());

        View profile = Robolectric.buildActivity(CandidateProfileActivity.class, intent).setup().get().getWindow().getDecorView();

        assertEquals("Asha", text(profile, R.id.et_name));
        assertEquals("asha@example.com", text(profile, R.id.et_email));
        assertEquals("98765p1", text(profile, R.id.tv_mobile_number));
        assertEquals("Female", text(profile, R.id.tv_gender));
        assertEquals("2001-02-03", text(profile, R.id.tvdob));
        assertEquals("Ward p1", text(profile, R.id.tv_Address));
    }
}
