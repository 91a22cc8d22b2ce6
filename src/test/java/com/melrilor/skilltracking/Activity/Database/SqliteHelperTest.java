/*
 * Robolectric tests that drive SqliteHelper on Robolectric's SQLite, relying on each test starting
 * with no rows, as the local_id and count checks show. Helpers build a CandidatePojo, a
 * MonitoringStatusPojo or a ContentValues row and save it through the helper's own insert calls,
 * so every assertion reads back what the same class wrote. The tests cover candidate and visit
 * queries, the master lists behind spinners, sync bookkeeping by local_id, and direct access
 * through openDataBase.
 */
package com.melrilor.skilltracking.Activity.Database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.melrilor.skilltracking.Activity.Model.CandidatePojo;
import com.melrilor.skilltracking.Activity.Model.MonitoringStatusPojo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** SqliteHelper's public calls on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class SqliteHelperTest {
    /**
     * JUnit makes a new test instance for each method, so every test gets its own helper bound to
     * the Robolectric application.
     */
    SqliteHelper sqliteHelper = new SqliteHelper(RuntimeEnvironment.getApplication());

    /**
     * Saves a candidate with an email derived from the name and a fixed mobile number, and returns
     * the object so a test can compare fields.
     */
    CandidatePojo candidate(String personId, String name) {
        CandidatePojo candidate = new CandidatePojo();
        candidate.setPerson_id(personId);
        candidate.setPerson_name(name);
        candidate.setEmail(name + "@example.com");
        candidate.setMobile_number("9876500000");
        sqliteHelper.SkillTracking(candidate);
        return candidate;
    }

    MonitoringStatusPojo visit(String personId, String workStatus, String date) {
        MonitoringStatusPojo visit = new MonitoringStatusPojo();
        visit.setPerson_id(personId);
        visit.setWork_status(workStatus);
        visit.setDate_of_monitor(date);
        sqliteHelper.MonitoringStatus(visit);
        return visit;
    }

    /**
     * Arguments alternate column and value: ("state", "state_id", "1", "state_name", "X") gives
     * two columns; an odd count makes the last i + 1 index out of bounds and throws.
     */
    void save(String table, String... columnsAndValues) {
        ContentValues cv = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            cv.put(columnsAndValues[i], columnsAndValues[i + 1]);
        }
        sqliteHelper.saveMasterTable(cv, table);
    }

    /**
     * Reduces candidates to names so that list order can be checked in one assertion.
     */
    static ArrayList<String> names(ArrayList<CandidatePojo> candidates) {
        ArrayList<String> names = new ArrayList<>();
        for (CandidatePojo candidate : candidates) names.add(candidate.getPerson_name());
        return names;
    }

    @Test
    public void candidatesAreSavedAndReadBack() {
        candidate("p1", "Asha");
        candidate("p2", "Ravi");
        candidate("p3", "Arun");

        // Both queries return the newest row first: Arun, saved last, leads.
        assertEquals(List.of("Arun", "Ravi", "Asha"), names(sqliteHelper.getPsSkillTrackingData()));
        assertEquals(List.of("Arun", "Ravi", "Asha"), names(sqliteHelper.getSkillCenter("")));
        // Ravi contains an "a" but is left out, so the filter matches names that start with the
        // text; Arun and Asha pass despite their capital A.
        assertEquals(List.of("Arun", "Asha"), names(sqliteHelper.getSkillCenter("a")));
        CandidatePojo ravi = sqliteHelper.CandidateDetail("p2");
        assertEquals("Ravi", ravi.getPerson_name());
        assertEquals("9876500000", ravi.getMobile_number());
        // local_id follows save order: Ravi, saved second, reads back as "2".
        assertEquals("2", ravi.getLocal_id());
        // A null filter returns no rows, while an empty one returns them all.
        assertEquals(0, sqliteHelper.getSkillCenter(null).size());
    }

    @Test
    public void visitsAreReadBackForTheirPersonOnly() {
        visit("p1", "Employed", "2024-03-01");
        visit("p2", "Studying", "2024-04-01");
        visit("p1", "Self employed", "2024-05-01");

        ArrayList<MonitoringStatusPojo> visits = sqliteHelper.getMonitoringView("p1");
        assertEquals(2, visits.size());
        // The p1 visit of 2024-05-01, saved last and latest by date, comes before the 2024-03-01
        // one, and p2's visit is excluded.
        assertEquals("Self employed", visits.get(0).getWork_status());
        assertEquals("Employed", visits.get(1).getWork_status());
        // getMonitoring matches both person_id and local_id: the p2 visit was saved second, so it
        // has local_id 2, and p1 has no visit with that local_id.
        ArrayList<MonitoringStatusPojo> second = sqliteHelper.getMonitoring("p2", "2");
        assertEquals(1, second.size());
        assertEquals("Studying", second.get(0).getWork_status());
        assertEquals(0, sqliteHelper.getMonitoring("p1", "2").size());
        assertEquals("2024-05-01", sqliteHelper.MonitoringDetails("p1").getDate_of_monitor());
        // A person with no visits yields an object rather than null, with its fields unset.
        assertNull(sqliteHelper.MonitoringDetails("p3").getWork_status());
    }

    @Test
    public void masterListsAreSavedReadAndEmptied() {
        save("state", "state_id", "1", "state_name", "Maharashtra");
        save("district", "district_id", "10", "district_name", "Pune", "state_id", "1");
        save("district", "district_id", "20", "district_name", "Indore", "state_id", "2");
        save("skill_center", "center_id", "100", "skill_center_name", "Pune Centre", "district_id", "10");
        save("skill_center", "center_id", "200", "skill_center_name", "Indore Centre", "district_id", "20");
        save("qualification", "qualification_id", "5", "education_qualification", "ITI");
        save("training_stream", "training_id", "7", "training_name", "Welding");
        save("persons", "person_id", "p1", "email", "asha@example.com", "gender", "Female");
        candidate("p1", "Asha");
        candidate("p2", "Ravi");

        // Spinner maps go from display name to an Integer id parsed from the id column.
        assertEquals(Map.of("Maharashtra", 1), sqliteHelper.getAllState());
        // Only districts whose state_id is 1 are returned, so Indore, in state 2, is left out.
        assertEquals(Map.of("Pune", 10), sqliteHelper.getDistrictSpinner(1));
        // Skill centres are filtered by district id the same way: district 20 yields only the
        // Indore centre.
        assertEquals(Map.of("Indore Centre", 200), sqliteHelper.getSkillCenter1(20));
        assertEquals(Map.of("ITI", 5), sqliteHelper.getEducationSpinner());
        assertEquals(Map.of("Welding", 7), sqliteHelper.getTrainingSpinner());
        // Only names starting with "R" are kept, and the value 2 equals Ravi's local_id as the
        // second candidate saved.
        assertEquals(Map.of("Ravi", 2), sqliteHelper.getNameSpinner("R"));
        // getCloumnName takes a raw where clause, including the word where, and returns the column
        // as text; with no matching row it returns an empty string rather than null.
        assertEquals("asha@example.com", sqliteHelper.getCloumnName("email", "persons", "where person_id='p1'"));
        assertEquals("", sqliteHelper.getCloumnName("email", "persons", "where person_id='p9'"));

        // Dropping district empties only that list: getDistrictSpinner then returns an empty map
        // instead of throwing, and states are untouched.
        sqliteHelper.dropTable("district");
        assertEquals(0, sqliteHelper.getDistrictSpinner(1).size());
        assertEquals(Map.of("Maharashtra", 1), sqliteHelper.getAllState());
    }

    @Test
    public void spinnerMapEndsAtNonNumericId() {
        save("training_stream", "training_id", "7", "training_name", "Welding");
        save("training_stream", "training_id", "x", "training_name", "Plumbing");
        save("training_stream", "training_id", "9", "training_name", "Wiring");

        HashMap<String, Integer> streams = sqliteHelper.getTrainingSpinner();

        // Map building stops at the first training_id that isn't numeric: Welding (7) is kept,
        // while Plumbing ("x") and Wiring, saved after it, are not.
        assertEquals(Map.of("Welding", 7), streams);
    }

    @Test
    public void syncBookkeepingDropsSyncedRows() {
        candidate("p1", "Asha");
        candidate("p2", "Ravi");
        visit("p1", "Employed", "2024-03-01");
        // Both candidates and the one visit start out pending, since none has a server id yet.
        assertEquals(2, sqliteHelper.getSt_CandidateForSyn().size());
        assertEquals(1, sqliteHelper.getMonitoringTableDataToBeSync().size());

        // updateId writes server id 55 into the candidate whose local_id is 1, Asha; that row then
        // stops counting as pending, which leaves Ravi.
        sqliteHelper.updateId("candidate_registration", "id", 55, "1", "local_id", 1);
        sqliteHelper.updateId("monitor", "id", 66, "1", "local_id", 1);
        ArrayList<CandidatePojo> pending = sqliteHelper.getSt_CandidateForSyn();
        assertEquals(List.of("Ravi"), names(pending));
        assertEquals(0, sqliteHelper.getMonitoringTableDataToBeSync().size());
        assertEquals("55", sqliteHelper.CandidateDetail("p1").getId());

        // updatePSFlag returns the number of rows changed, 1 here, and the flag column then reads
        // back as the text "1".
        assertEquals(1, sqliteHelper.updatePSFlag("candidate_registration", 2, 1, "local_id"));
        assertEquals("1", sqliteHelper.getCloumnName("flag", "candidate_registration", "where local_id=2"));

        // deleteTableSale removes rows by server id: "55" matches Asha's row after updateId, so
        // only Ravi remains.
        sqliteHelper.deleteTableSale("candidate_registration", "55");
        assertEquals(List.of("Ravi"), names(sqliteHelper.getPsSkillTrackingData()));

        // With no users rows the result is 0; afterwards it is the largest id, 12 out of 4, 12 and
        // 9, not the last one saved.
        assertEquals(0, sqliteHelper.getLastInsertedLocalID());
        save("users", "id", "4");
        save("users", "id", "12");
        save("users", "id", "9");
        assertEquals(12, sqliteHelper.getLastInsertedLocalID());
    }

    @Test
    public void openDataBaseSeesTheHelpersRows() {
        candidate("p1", "Asha");

        // The handle from openDataBase reaches the same database the helper writes, so a raw query
        // sees the saved candidate; the test closes both the cursor and the handle itself.
        SQLiteDatabase db = sqliteHelper.openDataBase();
        Cursor cursor = db.rawQuery("select person_name from candidate_registration where person_id = ?", new String[]{"p1"});
        assertTrue(cursor.moveToFirst());
        assertEquals("Asha", cursor.getString(0));
        cursor.close();
        db.close();
    }
}
