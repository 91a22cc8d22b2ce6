/*
 * Describes the local skill_center table and carries one row of it through plain getters and
 * setters. CREATE_TABLE is built from the private column-name constants. AdapterSkillCenter
 * queries this same table, using its skill_center_name and center_id columns, to get a center's
 * display name.
 */
package com.melrilor.skilltracking.Activity.Model;

public class SkillCenter_Pojo {
    /**
     * Column and table names stay private; only the finished CREATE_TABLE statement is exposed.
     */
    private static final String COLUMN_LOCAL_ID ="local_id";
    private static final String TABLE_NAME="skill_center";
    private static final String COLUMN_CENTER_ID="center_id";
    private static final String COLUMN_SKILL_CENTER_NAME="skill_center_name";
    private static final String COLUMN_QUALIFICATION_ID="qualification_id";
    private static final String COLUMN_CREATED_AT="created_at";
    private static final String COLUMN_TRAINING_STREAM_ID="training_stream_id";
  private static final String COLUMN_STATUS ="status";

  private static final String COLUMN_STATE_ID="state_id";

    private static final String COLUMN_DISTRICT_ID="district_id";

    /**
     * local_id is the only integer column, and SQLite assigns it through AUTOINCREMENT; every
     * other column, ids included, is stored as TEXT, which matches the String fields below.
     */
    public static final String CREATE_TABLE = "CREATE TABLE "
            + TABLE_NAME + "("+
            COLUMN_LOCAL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            +
            COLUMN_CENTER_ID + " TEXT,"
            +
            COLUMN_SKILL_CENTER_NAME + " TEXT,"+
            COLUMN_STATE_ID + " TEXT,"+
            COLUMN_DISTRICT_ID + " TEXT,"+
            COLUMN_QUALIFICATION_ID + " TEXT, "+
           COLUMN_CREATED_AT + " TEXT, "+
            COLUMN_TRAINING_STREAM_ID + " TEXT,"+
            COLUMN_STATUS + " TEXT )";


    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    private String state_id;

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    private String district_id;

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    /**
     * A String here even though the table declares local_id as an INTEGER primary key, so a value
     * such as 5 travels as the text 5.
     */
    private String local_id;



    public String getCenter_id() {
        return center_id;
    }

    public void setCenter_id(String center_id) {
        this.center_id = center_id;
    }

    private String center_id;

    public String getSkill_center_name() {
        return skill_center_name;
    }

    public void setSkill_center_name(String skill_center_name) {
        this.skill_center_name = skill_center_name;
    }

    private String skill_center_name;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    private String created_at;

    public String getQualification_id() {
        return qualification_id;
    }

    public void setQualification_id(String qualification_id) {
        this.qualification_id = qualification_id;
    }

    private String qualification_id;

    public String getTraining_stream_id() {
        return training_stream_id;
    }

    public void setTraining_stream_id(String training_stream_id) {
        this.training_stream_id = training_stream_id;
    }

    private String training_stream_id;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Maps to the status column, the last one in CREATE_TABLE.
     */
    private String
            status;

}
