/*
 * Keeps the app's local SQLite store of candidate registrations and monitoring entries, next to
 * lookup tables for states, districts, qualifications, skill centers and training streams, which
 * this class only reads apart from the generic saveMasterTable insert and the dropTable wipe.
 * Lookup tables are read back as name-to-id maps, where the id of one map can be passed into the
 * next query, as getAllState feeds getDistrictSpinner, which feeds getSkillCenter1. New candidates
 * and monitor entries are saved with status "0", and the two sync readers collect exactly those
 * rows until updateId writes an id and a new status onto them. Many methods close the helper's
 * shared connection when they finish, so the next call reopens it, and a database handle fetched
 * from this helper should not be reused after calling one of them.
 */
package com.melrilor.skilltracking.Activity.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.melrilor.skilltracking.Activity.Model.CandidatePojo;
import com.melrilor.skilltracking.Activity.Model.DistrictPojo;
import com.melrilor.skilltracking.Activity.Model.MonitoringStatusPojo;
import com.melrilor.skilltracking.Activity.Model.QualificationPojo;
import com.melrilor.skilltracking.Activity.Model.SkillCenter_Pojo;
import com.melrilor.skilltracking.Activity.Model.StatePojo;
import com.melrilor.skilltracking.Activity.Model.TrainingStreamPojo;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Extends SQLiteOpenHelper, so the framework creates the file on first access and runs onCreate
 * once for a file that has no tables yet.
 */
public class SqliteHelper extends SQLiteOpenHelper {


    /**
     * File name inside the app's database directory; openDataBase resolves the same name, so both
     * ways of opening reach one file.
     */
    static final String DATABASE_NAME = "skill_tracking.db";
    /**
     * Passed to the framework, which stores it in the file; on an install whose file already
     * carries a lower number, raising it calls onUpgrade rather than onCreate, so table changes
     * made only in onCreate reach fresh installs alone.
     */
    static final int DATABASE_VERSION = 5;
    int version;
    String DB_PATH_SUFFIX = "/databases/";
    /**
     * Kept so openDataBase can resolve the database path outside the framework's own getters.
     */
    Context ctx;
    SharedPrefHelper sharedPrefHelper;

    /**
     * Only records settings; the file is opened lazily by the first getReadableDatabase or
     * getWritableDatabase call, which is also when onCreate may run.
     */
    public SqliteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.ctx = context;
        this.sharedPrefHelper = new SharedPrefHelper(context);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every table begins with local_id INTEGER PRIMARY KEY AUTOINCREMENT, so inserting NULL
        // there gives the next number and numbers are not handed out twice, even after deletes.
        // Links to other tables (state_id, district_id, qualification_id, center_id,
        // training_stream_id) are TEXT, which is why the lookups compare them as quoted strings
        // and turn them into numbers with Integer.parseInt.
        db.execSQL("CREATE TABLE candidate_registration(local_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER, center_id TEXT, email TEXT, remark TEXT, date_of_monitor TEXT, mobile_number TEXT, person_name TEXT, flag TEXT, created_at TEXT, user_id TEXT, person_id TEXT, state_id TEXT, latitude TEXT, longitude TEXT, gender TEXT, current_work TEXT, qualification_id TEXT, district_id TEXT, dob TEXT, address TEXT, status TEXT, profile_pic TEXT, training_stream_id TEXT, date_of_completion_of_training TEXT )");
        // monitor holds one row per saved monitoring entry, tied to a candidate through person_id
        // and candidate_id; its status column drives the same sync flow as candidate_registration.
        db.execSQL("CREATE TABLE monitor(local_id INTEGER PRIMARY KEY AUTOINCREMENT, id INTEGER,current_work TEXT, employement_type TEXT, monthly_income TEXT, work_status TEXT, flag TEXT, profile_pic TEXT, gender TEXT, user_id TEXT, status TEXT, longitude TEXT, candidate_id TEXT, latitude TEXT, address TEXT, dob TEXT, monitoring_id TEXT, district_id TEXT, state_id TEXT, person_id TEXT, created_at TEXT, qualification_id TEXT, date_of_monitor TEXT, remark TEXT )");
        db.execSQL("CREATE TABLE state(local_id INTEGER PRIMARY KEY AUTOINCREMENT,state_id TEXT ,state_name TEXT ,status TEXT )");
        db.execSQL("CREATE TABLE district(local_id INTEGER PRIMARY KEY AUTOINCREMENT,district_id TEXT,district_name TEXT,state_id TEXT ,status TEXT ,created_at TEXT)");
        db.execSQL("CREATE TABLE qualification(local_id INTEGER PRIMARY KEY AUTOINCREMENT,qualification_id TEXT,education_qualification TEXT,status TEXT ,created_at TEXT)");
        db.execSQL("CREATE TABLE skill_center(local_id INTEGER PRIMARY KEY AUTOINCREMENT, center_id TEXT,skill_center_name TEXT,state_id TEXT,district_id TEXT,qualification_id TEXT, created_at TEXT, training_stream_id TEXT,status TEXT )");
        // training_stream keys its rows by training_id, while candidate_registration and persons
        // refer to a stream through training_stream_id.
        db.execSQL("CREATE TABLE training_stream(local_id INTEGER PRIMARY KEY AUTOINCREMENT,training_id TEXT,training_name TEXT,status TEXT ,created_at TEXT)");
        db.execSQL("CREATE TABLE persons(local_id INTEGER PRIMARY KEY AUTOINCREMENT,person_id TEXT,email TEXT,gender TEXT,qualification_id TEXT,person_name TEXT,center_id TEXT,created_at TEXT ,state_id TEXT ,status TEXT ,training_stream_id TEXT ,district_id TEXT,dob TEXT,block_id TEXT,village_id TEXT,user_id TEXT,mobile_number TEXT,date_of_completion_of_training TEXT,address TEXT)");
        // users holds nothing but a numeric id per row; getLastInsertedLocalID reads the largest
        // one.
        db.execSQL("CREATE TABLE users(local_id INTEGER PRIMARY KEY AUTOINCREMENT,id INTEGER)");
    }
    /**
     * Opens a second, independent connection to the same file, bypassing the helper's cache, so
     * onCreate does not run here: on a missing file CREATE_IF_NECESSARY yields an empty database
     * without tables. The caller owns the returned connection and has to close it.
     * NO_LOCALIZED_COLLATORS skips setting up the locale-aware collator.
     */
    public SQLiteDatabase openDataBase() throws SQLException {
        Log.e("version", "outside" + version);
        String path = ctx.getDatabasePath(DATABASE_NAME).getPath();
        return SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    } // end of openDataBase()
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Runs DELETE, which removes every row but keeps the table and its schema; the AUTOINCREMENT
     * counter is kept as well, so after wiping a table that held local_id 1 to 10 the next insert
     * still gets 11. tableName goes straight into the SQL text and must be an exact table name.
     */
    public void dropTable(String tableName) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // In a FROM clause SQLite reads a single-quoted token as an identifier, so 'state'
            // names the state table here.
            String s = "DELETE FROM'" + tableName + "'";
            db.execSQL(s);
        } catch (Exception e) {
            // The database is closed only on failure; after a successful delete it stays open for
            // the next caller.
            e.printStackTrace();
            db.close();
        }
    }

    /**
     * Inserts one row built from cv into TableName, so every key of cv must be a column of that
     * table. insert yields the new row id or -1 on failure, and that number only reaches the log.
     * The database is closed afterwards, so the next call reopens it.
     */
    public void saveMasterTable(ContentValues cv, String TableName) {
        SQLiteDatabase db = this.getWritableDatabase();
        long id = db.insert(TableName, null, cv);
        Log.d("LOG", id + " id");
        db.close();
    }

    /**
     * Deletes the rows whose id column equals userId. Only candidate_registration, monitor and
     * users have an id column; for any other table the statement fails, the exception is printed
     * and nothing is deleted. id is INTEGER, so a bound string "12" is converted and matches the
     * row with id 12.
     */
    public void deleteTableSale(String TableName, String userId) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            String s = "DELETE FROM'" + TableName + "' where id = ?";
            db.execSQL(s, new Object[]{userId});
        } catch (Exception e) {
            e.printStackTrace();
            db.close();
        }
    }

    /**
     * Reads candidate_registration: an empty name lists every candidate, while any other value is
     * a prefix match, so "Ra" becomes "Ra%" and matches both "Ravi" and "rahul" because SQLite's
     * LIKE ignores ASCII case. Results come newest first, local_id 3, 2, 1. A null name throws
     * inside the try, which closes the database and returns an empty list.
     */
    public ArrayList<CandidatePojo> getSkillCenter(String name) {
        SQLiteDatabase db = this.getReadableDatabase();
        ArrayList<CandidatePojo> candidateList = new ArrayList<>();
        // getReadableDatabase normally hands back a writable connection; if only a read-only one
        // could be opened, this check returns the list empty.
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            try {
                Cursor cursor;
                if (name.equals("")) {
                    cursor = db.rawQuery("select * from candidate_registration order by local_id desc", null);
                } else
                    cursor = db.rawQuery("select * from candidate_registration where person_name Like ? order by local_id desc ", new String[]{name + "%"});

                // The database is closed only when rows were found; with no match it stays open
                // and only the cursor is closed.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        // Only these fields are copied; id, user_id, gender, remark, status,
                        // current_work, date_of_monitor and flag stay unset on each entry.
                        CandidatePojo candiatePojo = new CandidatePojo();
                        candiatePojo.setLocal_id(cursor.getString(cursor.getColumnIndex("local_id")));
                        candiatePojo.setPerson_name(cursor.getString(cursor.getColumnIndex("person_name")));
                        candiatePojo.setEmail(cursor.getString(cursor.getColumnIndex("email")));
                        candiatePojo.setCenter_id(cursor.getString(cursor.getColumnIndex("center_id")));
                        candiatePojo.setMobile_number(cursor.getString(cursor.getColumnIndex("mobile_number")));
                        candiatePojo.setQualification_id(cursor.getString(cursor.getColumnIndex("qualification_id")));
                        candiatePojo.setDate_of_completion_of_training(cursor.getString(cursor.getColumnIndex("date_of_completion_of_training")));
                        candiatePojo.setAddress(cursor.getString(cursor.getColumnIndex("address")));
                        candiatePojo.setDistrict_id(cursor.getString(cursor.getColumnIndex("district_id")));
                        candiatePojo.setState_id(cursor.getString(cursor.getColumnIndex("state_id")));
                        candiatePojo.setTraining_stream_id(cursor.getString(cursor.getColumnIndex("training_stream_id")));
                        candiatePojo.setDob(cursor.getString(cursor.getColumnIndex("dob")));
                        candiatePojo.setProfile_pic(cursor.getString(cursor.getColumnIndex("profile_pic")));
                        candiatePojo.setPerson_id(cursor.getString(cursor.getColumnIndex("person_id")));
                        cursor.moveToNext();
                        candidateList.add(candiatePojo);
                    }
                    db.close();
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return candidateList;
    }

    /**
     * Builds a name-to-id map from every training_stream row. Keys are names, so two streams with
     * the same name leave only the id of the one read last. training_id must parse as an int: a
     * row holding "7" maps to 7, while an empty or null id throws NumberFormatException, the catch
     * closes the database, and the map keeps only the rows read before it.
     */
    public HashMap<String, Integer> getTrainingSpinner() {
        HashMap<String, Integer> hashMap = new HashMap<>();
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            try {
                Cursor cursor = db.rawQuery("select training_id,training_name from training_stream", null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        TrainingStreamPojo trainingStreamPojo = new TrainingStreamPojo();
                        trainingStreamPojo.setTraining_id(cursor.getString(cursor.getColumnIndex("training_id")));
                        trainingStreamPojo.setTraining_name(cursor.getString(cursor.getColumnIndex("training_name")));
                        cursor.moveToNext();
                        hashMap.put(trainingStreamPojo.getTraining_name(), Integer.parseInt(trainingStreamPojo.getTraining_id()));
                    }
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return hashMap;

    }
    /**
     * Maps skill_center_name to center_id for the centers of one district. The int is joined into
     * the SQL inside quotes, so 5 becomes district_id='5' and matches only text stored exactly as
     * "5", not "05".
     */
    public HashMap<String, Integer> getSkillCenter1(int district_id) {
        HashMap<String, Integer> hashMap = new HashMap<>();
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            try {
                Cursor cursor = db.rawQuery("select center_id,skill_center_name from skill_center where district_id='" + district_id + "'", null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        SkillCenter_Pojo skill_center = new SkillCenter_Pojo();
                        skill_center.setSkill_center_name(cursor.getString(cursor.getColumnIndex("skill_center_name")));
                        skill_center.setCenter_id(cursor.getString(cursor.getColumnIndex("center_id")));
                        cursor.moveToNext();
                        // HashMap keeps no order, so names taken from keySet come out in no fixed
                        // sequence, whatever order the rows had.
                        hashMap.put(skill_center.getSkill_center_name(), Integer.parseInt(skill_center.getCenter_id()));
                    }
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return hashMap;

    }

    /**
     * Maps district_name to district_id for one state, with the same exact-text match on state_id
     * as getSkillCenter1; a state with no districts returns an empty map, never null.
     */
    public HashMap<String, Integer> getDistrictSpinner(int state_id) {
        HashMap<String, Integer> hashMap = new HashMap<>();
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            try {
                Cursor cursor = db.rawQuery("select district_id,district_name from district " + " where state_id='" + state_id + "'", null);

                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        DistrictPojo district = new DistrictPojo();
                        district.setDistrict_id(cursor.getString(cursor.getColumnIndex("district_id")));
                        district.setDistrict_name(cursor.getString(cursor.getColumnIndex("district_name")));
                        cursor.moveToNext();
                        hashMap.put(district.getDistrict_name(), Integer.parseInt(district.getDistrict_id()));
                    }
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return hashMap;

    }

    /**
     * Maps person_name to local_id for candidates whose name starts with name; an empty string
     * becomes "%" and matches every row with a non-NULL name, while a NULL name never matches
     * LIKE. There is no ordering, and candidates sharing a name collapse into one entry holding
     * the local_id read last.
     */
    public HashMap<String, Integer> getNameSpinner(String name) {
        HashMap<String, Integer> hashMap = new HashMap<>();
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            try {
                Cursor cursor = db.rawQuery("select local_id,person_name from candidate_registration where person_name like ?", new String[]{name + "%"});
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        CandidatePojo candidatePojo = new CandidatePojo();
                        candidatePojo.setLocal_id(cursor.getString(cursor.getColumnIndex("local_id")));
                        candidatePojo.setPerson_name(cursor.getString(cursor.getColumnIndex("person_name")));
                        cursor.moveToNext();
                        // local_id comes from INTEGER PRIMARY KEY, so it is never NULL and parses
                        // as long as it stays within int range.
                        hashMap.put(candidatePojo.getPerson_name(), Integer.parseInt(candidatePojo.getLocal_id()));
                    }
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return hashMap;

    }

    /**
     * Maps education_qualification to qualification_id across all qualification rows, so a
     * selected label can be turned back into its id with get.
     */
    public HashMap<String, Integer> getEducationSpinner() {
        HashMap<String, Integer> hashMap = new HashMap<>();
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            try {
                Cursor cursor = db.rawQuery("select qualification_id,education_qualification from qualification", null);

                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        QualificationPojo qualificationPojo = new QualificationPojo();
                        qualificationPojo.setQualification_id(cursor.getString(cursor.getColumnIndex("qualification_id")));
                        qualificationPojo.setEducation_qualification(cursor.getString(cursor.getColumnIndex("education_qualification")));
                        cursor.moveToNext();
                        hashMap.put(qualificationPojo.getEducation_qualification(), Integer.parseInt(qualificationPojo.getQualification_id()));
                    }
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return hashMap;

    }



    /**
     * Maps state_name to state_id for every state; the ids it yields are the int
     * getDistrictSpinner expects, e.g. a state stored with id "3" gives 3, and
     * getDistrictSpinner(3) then queries state_id='3'.
     */
    public HashMap<String, Integer> getAllState() {
        HashMap<String, Integer> hashMap = new HashMap<>();
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            try {
                Cursor cursor = db.rawQuery("select state_id,state_name from state ", null);

                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        StatePojo state = new StatePojo();
                        state.setState_id(cursor.getString(cursor.getColumnIndex("state_id")));
                        state.setState_name(cursor.getString(cursor.getColumnIndex("state_name")));
                        cursor.moveToNext();
                        hashMap.put(state.getState_name(), Integer.parseInt(state.getState_id()));
                    }
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return hashMap;

    }
//  CANDIDATE_REGISTRATION_Table.......................................
    public long SkillTracking(CandidatePojo psSkillTrackingPojo) {
        // Inserts the candidate as a new candidate_registration row and returns the new row id, -1
        // if the insert fails, or 0 if no writable database was available. flag, created_at,
        // latitude and longitude are not set and stay NULL.
        SQLiteDatabase db = this.getWritableDatabase();
        long id = 0;
        if (db != null && !db.isReadOnly()) {
            try {
                ContentValues registrationDetailValues = new ContentValues();
                // A null local_id puts NULL into the key column and SQLite assigns the next
                // number; a value already present in the table makes the insert fail and return
                // -1.
                registrationDetailValues.put("local_id", psSkillTrackingPojo.getLocal_id());
                registrationDetailValues.put("id", psSkillTrackingPojo.getId());
                registrationDetailValues.put("person_name", psSkillTrackingPojo.getPerson_name());
                registrationDetailValues.put("email", psSkillTrackingPojo.getEmail());
                registrationDetailValues.put("qualification_id", psSkillTrackingPojo.getQualification_id());
                registrationDetailValues.put("mobile_number", psSkillTrackingPojo.getMobile_number());
                registrationDetailValues.put("training_stream_id", psSkillTrackingPojo.getTraining_stream_id());
                registrationDetailValues.put("center_id", psSkillTrackingPojo.getCenter_id());
                registrationDetailValues.put("person_id", psSkillTrackingPojo.getPerson_id());
                registrationDetailValues.put("user_id", psSkillTrackingPojo.getUser_id());
                registrationDetailValues.put("dob", psSkillTrackingPojo.getDob());
                registrationDetailValues.put("gender", psSkillTrackingPojo.getGender());
                registrationDetailValues.put("profile_pic", psSkillTrackingPojo.getProfile_pic());
                registrationDetailValues.put("current_work", psSkillTrackingPojo.getCurrent_work());
                registrationDetailValues.put("remark", psSkillTrackingPojo.getRemark());
                registrationDetailValues.put("date_of_monitor", psSkillTrackingPojo.getDate_of_monitor());
                registrationDetailValues.put("address", psSkillTrackingPojo.getAddress());
                registrationDetailValues.put("state_id", psSkillTrackingPojo.getState_id());
                registrationDetailValues.put("district_id", psSkillTrackingPojo.getDistrict_id());
                // Every new row starts at status "0", which is what getSt_CandidateForSyn selects,
                // so a saved candidate stays on the sync list until updateId changes its status.
                registrationDetailValues.put("status", "0");
                registrationDetailValues.put("date_of_completion_of_training", psSkillTrackingPojo.getDate_of_completion_of_training());
                id = db.insert("candidate_registration", null, registrationDetailValues);
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return id;
    }

    /**
     * Lists every candidate_registration row newest first, like getSkillCenter with an empty name,
     * but also fills id and user_id and leaves profile_pic unset; it closes the database whether
     * or not rows were found.
     */
    public ArrayList<CandidatePojo> getPsSkillTrackingData() {
        ArrayList<CandidatePojo> psSkillTrackingList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            try {
                Cursor cursor = db.rawQuery("select * from candidate_registration order by local_id DESC", null);
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        CandidatePojo candidatePojo = new CandidatePojo();
                        candidatePojo.setLocal_id(cursor.getString(cursor.getColumnIndex("local_id")));
                        candidatePojo.setId(cursor.getString(cursor.getColumnIndex("id")));
                        candidatePojo.setUser_id(cursor.getString(cursor.getColumnIndex("user_id")));
                        candidatePojo.setPerson_name(cursor.getString(cursor.getColumnIndex("person_name")));
                        candidatePojo.setPerson_id(cursor.getString(cursor.getColumnIndex("person_id")));
                        candidatePojo.setEmail(cursor.getString(cursor.getColumnIndex("email")));
                        candidatePojo.setCenter_id(cursor.getString(cursor.getColumnIndex("center_id")));
                        candidatePojo.setMobile_number(cursor.getString(cursor.getColumnIndex("mobile_number")));
                        candidatePojo.setQualification_id(cursor.getString(cursor.getColumnIndex("qualification_id")));
                        candidatePojo.setDate_of_completion_of_training(cursor.getString(cursor.getColumnIndex("date_of_completion_of_training")));
                        candidatePojo.setAddress(cursor.getString(cursor.getColumnIndex("address")));
                        candidatePojo.setDistrict_id(cursor.getString(cursor.getColumnIndex("district_id")));
                        candidatePojo.setState_id(cursor.getString(cursor.getColumnIndex("state_id")));
                        candidatePojo.setTraining_stream_id(cursor.getString(cursor.getColumnIndex("training_stream_id")));
                        candidatePojo.setDob(cursor.getString(cursor.getColumnIndex("dob")));
                        psSkillTrackingList.add(candidatePojo);
                        cursor.moveToNext();
                    }
                }
                cursor.close();
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return psSkillTrackingList;
    }
//CandidateDetail.............................................
    public CandidatePojo CandidateDetail(String person_id) {
        // Returns the candidate_registration row for person_id with nearly every column copied.
        // Each matching row replaces the object, so if several rows share a person_id the last one
        // the cursor visits is returned; with no match the result is a freshly constructed
        // CandidatePojo on which no setter ran, never null.
        CandidatePojo candidatePojo = new CandidatePojo();
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            try {
                // person_id is bound as a parameter and compared as text against the TEXT column,
                // so "12" does not match a stored "012".
                Cursor cursor = db.rawQuery("select * from candidate_registration where person_id = ?", new String[]{person_id});
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        candidatePojo = new CandidatePojo();
                        candidatePojo.setLocal_id(cursor.getString(cursor.getColumnIndex("local_id")));
                        candidatePojo.setId(cursor.getString(cursor.getColumnIndex("id")));
                        candidatePojo.setPerson_name(cursor.getString(cursor.getColumnIndex("person_name")));
                        candidatePojo.setPerson_id(cursor.getString(cursor.getColumnIndex("person_id")));
                        candidatePojo.setGender(cursor.getString(cursor.getColumnIndex("gender")));
                        candidatePojo.setDob(cursor.getString(cursor.getColumnIndex("dob")));
                        candidatePojo.setAddress(cursor.getString(cursor.getColumnIndex("address")));
                        candidatePojo.setState_id(cursor.getString(cursor.getColumnIndex("state_id")));
                        candidatePojo.setDistrict_id(cursor.getString(cursor.getColumnIndex("district_id")));
                        candidatePojo.setQualification_id(cursor.getString(cursor.getColumnIndex("qualification_id")));
                        candidatePojo.setCenter_id(cursor.getString(cursor.getColumnIndex("center_id")));
                        candidatePojo.setMobile_number(cursor.getString(cursor.getColumnIndex("mobile_number")));
                        candidatePojo.setDate_of_completion_of_training(cursor.getString(cursor.getColumnIndex("date_of_completion_of_training")));
                        candidatePojo.setEmail(cursor.getString(cursor.getColumnIndex("email")));
                        candidatePojo.setTraining_stream_id(cursor.getString(cursor.getColumnIndex("training_stream_id")));
                        candidatePojo.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
                        candidatePojo.setProfile_pic(cursor.getString(cursor.getColumnIndex("profile_pic")));
                        candidatePojo.setCurrent_work(cursor.getString(cursor.getColumnIndex("current_work")));
                        candidatePojo.setDate_of_monitor(cursor.getString(cursor.getColumnIndex("date_of_monitor")));
                        candidatePojo.setStatus(cursor.getString(cursor.getColumnIndex("status")));
                        cursor.moveToNext();
                    }
                    db.close();
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return candidatePojo;

    }
//MonitoringDetails.............................................
    public MonitoringStatusPojo MonitoringDetails(String person_id) {
        // Same single-record lookup as CandidateDetail, against monitor: the last visited row for
        // person_id wins, and an unmatched id yields an empty MonitoringStatusPojo. A candidate
        // with several monitor rows therefore gets just one of them here, while getMonitoringView
        // returns them all.
        MonitoringStatusPojo monitoringPojo = new MonitoringStatusPojo();
        SQLiteDatabase db = this.getReadableDatabase();
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            try {
                Cursor cursor = db.rawQuery("select * from monitor where person_id = ?", new String[]{person_id});
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        monitoringPojo = new MonitoringStatusPojo();
                        monitoringPojo.setId(cursor.getString(cursor.getColumnIndex("id")));
                        monitoringPojo.setLocal_id(cursor.getString(cursor.getColumnIndex("local_id")));
                        monitoringPojo.setWork_status(cursor.getString(cursor.getColumnIndex("work_status")));
                        monitoringPojo.setCurrent_work(cursor.getString(cursor.getColumnIndex("current_work")));
                        monitoringPojo.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
                        monitoringPojo.setGender(cursor.getString(cursor.getColumnIndex("gender")));
                        monitoringPojo.setDate_of_monitor(cursor.getString(cursor.getColumnIndex("date_of_monitor")));
                        monitoringPojo.setState_id(cursor.getString(cursor.getColumnIndex("state_id")));
                        monitoringPojo.setDistrict_id(cursor.getString(cursor.getColumnIndex("district_id")));
                        monitoringPojo.setStatus(cursor.getString(cursor.getColumnIndex("status")));
                        monitoringPojo.setAddress(cursor.getString(cursor.getColumnIndex("address")));
                        monitoringPojo.setMonthly_income(cursor.getString(cursor.getColumnIndex("monthly_income")));
                        monitoringPojo.setEmployement_type(cursor.getString(cursor.getColumnIndex("employement_type")));
                        monitoringPojo.setQualification_id(cursor.getString(cursor.getColumnIndex("qualification_id")));
                        monitoringPojo.setMonitoring_id(cursor.getString(cursor.getColumnIndex("monitoring_id")));
                        monitoringPojo.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
                        monitoringPojo.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
                        monitoringPojo.setCandidate_id(cursor.getString(cursor.getColumnIndex("candidate_id")));
                        monitoringPojo.setPerson_id(cursor.getString(cursor.getColumnIndex("person_id")));
                        cursor.moveToNext();
                    }
                    db.close();
                }
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return monitoringPojo;

    }
//MONITORING....................................................................
    public long MonitoringStatus(MonitoringStatusPojo monitoringStatusPojo) {
        // Inserts one monitor row and returns its row id, -1 if the insert fails, or 0 if no
        // writable database was available; id, profile_pic, dob, flag and created_at are not set
        // and stay NULL until something updates them.
        SQLiteDatabase db = this.getWritableDatabase();
        long id = 0;
        if (db != null && !db.isReadOnly()) {
            try {
                ContentValues monitoringValues = new ContentValues();
                // As with candidates, a null local_id lets SQLite pick the next value, and a taken
                // one makes the insert fail.
                monitoringValues.put("local_id", monitoringStatusPojo.getLocal_id());
                monitoringValues.put("user_id", monitoringStatusPojo.getUser_id());
                monitoringValues.put("person_id", monitoringStatusPojo.getPerson_id());
                monitoringValues.put("work_status", monitoringStatusPojo.getWork_status());
                monitoringValues.put("current_work", monitoringStatusPojo.getCurrent_work());
                monitoringValues.put("qualification_id", monitoringStatusPojo.getQualification_id());
                monitoringValues.put("address", monitoringStatusPojo.getAddress());
                monitoringValues.put("gender", monitoringStatusPojo.getGender());
                monitoringValues.put("monitoring_id", monitoringStatusPojo.getMonitoring_id());
                monitoringValues.put("employement_type", monitoringStatusPojo.getEmployement_type());
                monitoringValues.put("monthly_income", monitoringStatusPojo.getMonthly_income());
                monitoringValues.put("state_id", monitoringStatusPojo.getState_id());
                monitoringValues.put("district_id", monitoringStatusPojo.getDistrict_id());
                monitoringValues.put("remark", monitoringStatusPojo.getRemark());
                monitoringValues.put("date_of_monitor", monitoringStatusPojo.getDate_of_monitor());
                monitoringValues.put("latitude", monitoringStatusPojo.getLatitude());
                monitoringValues.put("longitude", monitoringStatusPojo.getLongitude());
                monitoringValues.put("candidate_id", monitoringStatusPojo.getCandidate_id());
                // status "0" puts the row on the list returned by getMonitoringTableDataToBeSync.
                monitoringValues.put("status", "0");
                id = db.insert("monitor", null, monitoringValues);
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return id;
    }
//monitoring table..............................

    public ArrayList<MonitoringStatusPojo> getMonitoring (String person_id, String local_id) {
        // Filters on both person_id and local_id; local_id is the primary key, so at most one row
        // comes back and the ordering has at most one row to act on. The bound string is converted
        // for the numeric key, so "4" matches the row with local_id 4.
        ArrayList<MonitoringStatusPojo> psMonitoringDataList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null && !db.isReadOnly()) {
            try {
                Cursor cursor = db.rawQuery("select * from monitor where  person_id=? and local_id=? order by" + " (date_of_monitor) desc", new String[]{person_id, local_id});
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        MonitoringStatusPojo monitoringStatusPojo = new MonitoringStatusPojo();
                        monitoringStatusPojo.setId(cursor.getString(cursor.getColumnIndex("id")));
                        monitoringStatusPojo.setLocal_id(cursor.getString(cursor.getColumnIndex("local_id")));
                        monitoringStatusPojo.setWork_status(cursor.getString(cursor.getColumnIndex("work_status")));
                        monitoringStatusPojo.setCurrent_work(cursor.getString(cursor.getColumnIndex("current_work")));
                        monitoringStatusPojo.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
                        monitoringStatusPojo.setGender(cursor.getString(cursor.getColumnIndex("gender")));
                        monitoringStatusPojo.setMonitoring_id(cursor.getString(cursor.getColumnIndex("monitoring_id")));
                        monitoringStatusPojo.setDate_of_monitor(cursor.getString(cursor.getColumnIndex("date_of_monitor")));
                        monitoringStatusPojo.setState_id(cursor.getString(cursor.getColumnIndex("state_id")));
                        monitoringStatusPojo.setDistrict_id(cursor.getString(cursor.getColumnIndex("district_id")));
                        monitoringStatusPojo.setStatus(cursor.getString(cursor.getColumnIndex("status")));
                        monitoringStatusPojo.setAddress(cursor.getString(cursor.getColumnIndex("address")));
                        monitoringStatusPojo.setEmployement_type(cursor.getString(cursor.getColumnIndex("employement_type")));
                        monitoringStatusPojo.setMonthly_income(cursor.getString(cursor.getColumnIndex("monthly_income")));
                        monitoringStatusPojo.setQualification_id(cursor.getString(cursor.getColumnIndex("qualification_id")));
                        monitoringStatusPojo.setLatitude(cursor.getString(cursor.getColumnIndex("latitude")));
                        monitoringStatusPojo.setLongitude(cursor.getString(cursor.getColumnIndex("longitude")));
                        monitoringStatusPojo.setCandidate_id(cursor.getString(cursor.getColumnIndex("candidate_id")));
                        monitoringStatusPojo.setPerson_id(cursor.getString(cursor.getColumnIndex("person_id")));
                        cursor.moveToNext();
                        psMonitoringDataList.add(monitoringStatusPojo);
                    }
                }
                cursor.close();
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return psMonitoringDataList;
    }

//Candidate Registration Sync.............................

    public ArrayList<CandidatePojo> getSt_CandidateForSyn() {
        // Collects every candidate_registration row whose status is still "0", i.e. saved by
        // SkillTracking and not yet changed by updateId. The literal 0 is compared with a TEXT
        // column, so SQLite turns it into "0" first and the stored "0" matches.
        SQLiteDatabase db = this.getWritableDatabase();
        ArrayList<CandidatePojo> stDataList = new ArrayList<>();
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            try {
                Cursor c = db.rawQuery("select * from candidate_registration WHERE status="+0,null);
                if (c != null && c.getCount() > 0) {
                    c.moveToFirst();
                    while (!c.isAfterLast()) {
                        CandidatePojo candidatePojo = new CandidatePojo();
                        candidatePojo.setPerson_name(c.getString(c.getColumnIndex("person_name")));
                        candidatePojo.setLocal_id(c.getString(c.getColumnIndex("local_id")));
                        candidatePojo.setGender(c.getString(c.getColumnIndex("gender")));
                        candidatePojo.setDob(c.getString(c.getColumnIndex("dob")));
                        candidatePojo.setAddress(c.getString(c.getColumnIndex("address")));
                        candidatePojo.setState_id(c.getString(c.getColumnIndex("state_id")));
                        candidatePojo.setDistrict_id(c.getString(c.getColumnIndex("district_id")));
                        candidatePojo.setQualification_id(c.getString(c.getColumnIndex("qualification_id")));
                        candidatePojo.setCenter_id(c.getString(c.getColumnIndex("center_id")));
                        candidatePojo.setMobile_number(c.getString(c.getColumnIndex("mobile_number")));
                        candidatePojo.setDate_of_completion_of_training(c.getString(c.getColumnIndex("date_of_completion_of_training")));
                        candidatePojo.setEmail(c.getString(c.getColumnIndex("email")));
                        candidatePojo.setFlag(c.getString(c.getColumnIndex("flag")));
                        candidatePojo.setProfile_pic(c.getString(c.getColumnIndex("profile_pic")));
                        candidatePojo.setUser_id(c.getString(c.getColumnIndex("user_id")));
                        candidatePojo.setTraining_stream_id(c.getString(c.getColumnIndex("training_stream_id")));
                        candidatePojo.setPerson_id(c.getString(c.getColumnIndex("person_id")));
                        candidatePojo.setId(c.getString(c.getColumnIndex("id")));
                        c.moveToNext();
                        stDataList.add(candidatePojo);
                    }
                    db.close();
                }
                c.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return stDataList;
    }

    //SyncMonitoringData....................
    public ArrayList<MonitoringStatusPojo> getMonitoringTableDataToBeSync() {
        // Counterpart of getSt_CandidateForSyn for monitor: every row still at status "0" from
        // MonitoringStatus, copied with all columns except gender, dob, flag and created_at.
        ArrayList<MonitoringStatusPojo> stDataList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            try {
                Cursor c = db.rawQuery("select * from monitor where status=" + 0, null);
                if (c != null && c.getCount() > 0) {
                    c.moveToFirst();
                    while (!c.isAfterLast()) {
                        MonitoringStatusPojo monitoringStatusPojo = new MonitoringStatusPojo();
                        monitoringStatusPojo.setId(c.getString(c.getColumnIndex("id")));
                        monitoringStatusPojo.setLocal_id(c.getString(c.getColumnIndex("local_id")));
                        monitoringStatusPojo.setPerson_id(c.getString(c.getColumnIndex("person_id")));
                        monitoringStatusPojo.setWork_status(c.getString(c.getColumnIndex("work_status")));
                        monitoringStatusPojo.setState_id(c.getString(c.getColumnIndex("state_id")));
                        monitoringStatusPojo.setDistrict_id(c.getString(c.getColumnIndex("district_id")));
                        monitoringStatusPojo.setCurrent_work(c.getString(c.getColumnIndex("current_work")));
                        monitoringStatusPojo.setRemark(c.getString(c.getColumnIndex("remark")));
                        monitoringStatusPojo.setDate_of_monitor(c.getString(c.getColumnIndex("date_of_monitor")));
                        monitoringStatusPojo.setCandidate_id(c.getString(c.getColumnIndex("candidate_id")));
                        monitoringStatusPojo.setAddress(c.getString(c.getColumnIndex("address")));
                        monitoringStatusPojo.setMonthly_income(c.getString(c.getColumnIndex("monthly_income")));
                        monitoringStatusPojo.setEmployement_type(c.getString(c.getColumnIndex("employement_type")));
                            monitoringStatusPojo.setQualification_id(c.getString(c.getColumnIndex("qualification_id")));
                            monitoringStatusPojo.setProfile_pic(c.getString(c.getColumnIndex("profile_pic")));
                            monitoringStatusPojo.setLatitude(c.getString(c.getColumnIndex("latitude")));
                            monitoringStatusPojo.setLongitude(c.getString(c.getColumnIndex("longitude")));
                            monitoringStatusPojo.setStatus(c.getString(c.getColumnIndex("status")));
                            monitoringStatusPojo.setMonitoring_id(c.getString(c.getColumnIndex("monitoring_id")));
                            monitoringStatusPojo.setAddress(c.getString(c.getColumnIndex("address")));
                            monitoringStatusPojo.setEmployement_type(c.getString(c.getColumnIndex("employement_type")));
                            monitoringStatusPojo.setMonthly_income(c.getString(c.getColumnIndex("monthly_income")));
                            monitoringStatusPojo.setUser_id(c.getString(c.getColumnIndex("user_id")));
                        c.moveToNext();
                        stDataList.add(monitoringStatusPojo);
                    }
                    db.close();
                }
                c.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return stDataList;
    }

//LastLOcalID...................................
    public int getLastInsertedLocalID() {
        // Returns the largest id in users, or 0 when users is empty or no writable database was
        // available. The database is left open here.
        int local_id = 0;
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            String sql = "SELECT id FROM " + "users" + " ORDER BY id DESC LIMIT 1";
            Cursor cursor = db.rawQuery(sql, null);
            if (cursor != null && cursor.getCount() > 0) {
                // move(0) leaves the cursor before the first row, so the first moveToNext lands on
                // the single row LIMIT 1 allows and the next one ends the loop.
                cursor.move(0);
                while (cursor.moveToNext()) {
                    try {
                        local_id = cursor.getInt(cursor.getColumnIndex("id"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
            cursor.close();
        }
        return local_id;
    }

    /**
     * Returns the first row's value of one column as trimmed text, or "" when no row matches. The
     * statement is built by plain joining, so where carries its own keyword: selection
     * "state_name", tableName "state", where "where state_id='3'" gives select state_name  from
     * state where state_id='3', and an empty where reads the table's first row. selection is also
     * the lookup name for the result column, so it has to be a bare column name. A NULL value
     * makes getString return null, and trim then throws to the caller.
     */
    public String getCloumnName(String selection, String tableName, String where) {
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cur = db.rawQuery("select " + selection + "  from " + tableName + " " + where, null);

        String value = "";
        if (cur.moveToFirst()) {
            value = cur.getString(cur.getColumnIndex(selection)).trim();
        }
        cur.close();
        return value;
    }

    /**
     * Writes id into the column named by idColumn and sets status to value, on rows where the
     * column named by where equals whereValue. status has TEXT affinity, so an int value is stored
     * as text: 1 becomes "1", which the status=0 sync queries no longer match.
     */
    public void updateId(String tableName, String idColumn, int id, String whereValue, String where, int value) {
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            try {
                ContentValues values = new ContentValues();
                values.put(idColumn, id);
                values.put("status", value);
                // where is a column name joined with " = ?" and whereValue is bound; e.g. where
                // "local_id" and whereValue "4" update the row with local_id 4. The count of
                // changed rows only reaches the log.
                long update = db.update(tableName, values, where + " = ?", new String[]{whereValue});
                db.close();
                Log.e("Tag", "updateId: " + update);
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
    }

    /**
     * Sets flag on the rows where the column named by where equals id, and returns how many rows
     * changed, 0 when none matched or the update threw. The int is joined into the SQL unquoted,
     * so where "local_id" and id 4 give local_id = 4; flag lands in a TEXT column, so 1 is stored
     * as "1".
     */
    public long updatePSFlag(String tableName, int id, int flag, String where) {
        SQLiteDatabase db = this.getWritableDatabase();
        long update = 0;
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            try {
                ContentValues values = new ContentValues();
                values.put("flag", flag);
                update = db.update(tableName, values, where + " = " + id, null);
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return update;
    }
    /**
     * Lists every monitor row for one person, copying only local_id, person_id, work_status,
     * employement_type, monthly_income, current_work, date_of_monitor and remark; id, status,
     * location and the linked ids stay unset.
     */
    public ArrayList<MonitoringStatusPojo> getMonitoringView(String person_id) {
        ArrayList<MonitoringStatusPojo> psMonitoringDataList = new ArrayList<>();
        SQLiteDatabase db = this.getWritableDatabase();
        if (db != null && db.isOpen() && !db.isReadOnly()) {
            try {
                // date_of_monitor is TEXT, so desc sorts by character order; that matches time
                // order only when dates are stored in a form that sorts that way, such as year
                // first with fixed-width parts.
                Cursor cursor = db.rawQuery("select * from monitor where  person_id=? order by" + " (date_of_monitor) desc", new String[]{person_id});
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();
                    while (!cursor.isAfterLast()) {
                        MonitoringStatusPojo monitoringStatusPojo = new MonitoringStatusPojo();
                        monitoringStatusPojo.setLocal_id(cursor.getString(cursor.getColumnIndex("local_id")));
                        monitoringStatusPojo.setPerson_id(cursor.getString(cursor.getColumnIndex("person_id")));
                        monitoringStatusPojo.setWork_status(cursor.getString(cursor.getColumnIndex("work_status")));
                        monitoringStatusPojo.setEmployement_type(cursor.getString(cursor.getColumnIndex("employement_type")));
                        monitoringStatusPojo.setMonthly_income(cursor.getString(cursor.getColumnIndex("monthly_income")));
                        monitoringStatusPojo.setCurrent_work(cursor.getString(cursor.getColumnIndex("current_work")));
                        monitoringStatusPojo.setDate_of_monitor(cursor.getString(cursor.getColumnIndex("date_of_monitor")));
                        monitoringStatusPojo.setRemark(cursor.getString(cursor.getColumnIndex("remark")));
                        psMonitoringDataList.add(monitoringStatusPojo);
                        cursor.moveToNext();
                    }
                }
                cursor.close();
                // Closed whether or not rows matched, unlike CandidateDetail and
                // MonitoringDetails, which close only after finding rows.
                db.close();
            } catch (Exception e) {
                e.printStackTrace();
                db.close();
            }
        }
        return psMonitoringDataList;
    }
}
