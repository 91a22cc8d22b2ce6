/*
 * Carrier for one candidate_registration row: SqliteHelper.SkillTracking stores one, and
 * CandidateDetail, getSkillCenter, getPsSkillTrackingData and getSt_CandidateForSyn build them
 * back from the table. Every value, ids and dates included, is a String with no parsing or checks
 * here, and a field never set stays null.
 */
package com.melrilor.skilltracking.Activity.Model;

/**
 * Model for one candidate_registration row; every field is a String.
 */
public class CandidatePojo {

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    private String address;

    public String getCenter_id() {
        return center_id;
    }

    public void setCenter_id(String center_id) {
        this.center_id = center_id;
    }

    /**
     * Matches skill_center.center_id, which lets the launcher row show the centre's name; in the
     * screen tests "3" shows "Pune Centre".
     */
    private String center_id;

    public String getCurrent_work() {
        return current_work;
    }

    public void setCurrent_work(String current_work) {
        this.current_work = current_work;
    }

    private String current_work;

    public String getDate_of_completion_of_training() {
        return date_of_completion_of_training;
    }

    public void setDate_of_completion_of_training(String date_of_completion_of_training) {
        this.date_of_completion_of_training = date_of_completion_of_training;
    }

    private String date_of_completion_of_training;

    public String getDate_of_monitor() {
        return date_of_monitor;
    }

    public void setDate_of_monitor(String date_of_monitor) {
        this.date_of_monitor = date_of_monitor;
    }

    private String date_of_monitor;

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    private String district_id;

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    private String dob;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    private String email;

    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * The table's flag column is changed through updatePSFlag, which in the tests sets it to "1"
     * for the row found by local_id.
     */
    private String flag;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    private String gender;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Server-side id, separate from local_id: updateId writes it after sync, for example 55 into
     * the row with local_id 1, and that row then no longer appears in getSt_CandidateForSyn.
     */
    private String id;

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    /**
     * Filled when a row is read back, not before saving: the second candidate saved reads back
     * with local_id "2", and sync updates find rows by this value.
     */
    private String local_id;

    public String getMobile_number() {
        return mobile_number;
    }

    public void setMobile_number(String mobile_number) {
        this.mobile_number = mobile_number;
    }

    private String mobile_number;

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    /**
     * The key that screens pass as the "id" extra; CandidateDetail and the monitor queries match
     * on it, and it links a candidate to visits carrying the same person_id.
     */
    private String person_id;

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    private String person_name;

    public String getProfile_pic() {
        return profile_pic;
    }

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

    /**
     * Holds either a Base64-encoded image or a name such as "asha.jpg"; in the launcher tests an
     * inline value is shown decoded and a plain name leaves the camera placeholder.
     */
    private String profile_pic;

    public String getQualification_id() {
        return qualification_id;
    }

    public void setQualification_id(String qualification_id) {
        this.qualification_id = qualification_id;
    }

    private String qualification_id;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    private String remark;

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    private String state_id;

    public void setStatus(String status) {
        this.status = status;
    }

    private String status;

    public String getTraining_stream_id() {
        return training_stream_id;
    }

    public void setTraining_stream_id(String training_stream_id) {
        this.training_stream_id = training_stream_id;
    }

    private String training_stream_id;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    private String user_id;
}
