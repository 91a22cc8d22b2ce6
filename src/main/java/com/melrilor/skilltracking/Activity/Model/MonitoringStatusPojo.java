/*
 * Carrier for one monitor row, a single visit to a candidate, written by
 * SqliteHelper.MonitoringStatus and read back by getMonitoringView, getMonitoring,
 * MonitoringDetails and getMonitoringTableDataToBeSync. Every value, including latitude, longitude
 * and monthly_income, is kept as a String with no parsing; fields never set stay null and show as
 * empty text on screen.
 */
package com.melrilor.skilltracking.Activity.Model;

/**
 * Model for one monitor row, a monitoring visit of a candidate; every field is a String.
 */
public class MonitoringStatusPojo {

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    private String address;

    public String getCandidate_id() {
        return candidate_id;
    }

    public void setCandidate_id(String candidate_id) {
        this.candidate_id = candidate_id;
    }

    private String candidate_id;

    public String getCurrent_work() {
        return current_work;
    }

    public void setCurrent_work(String current_work) {
        this.current_work = current_work;
    }

    private String current_work;

    public String getDate_of_monitor() {
        return date_of_monitor;
    }

    public void setDate_of_monitor(String date_of_monitor) {
        this.date_of_monitor = date_of_monitor;
    }

    /**
     * Stored as free text; nothing in this class checks or converts its format.
     */
    private String date_of_monitor;

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    private String district_id;

    public String getEmployement_type() {
        return employement_type;
    }

    public void setEmployement_type(String employement_type) {
        this.employement_type = employement_type;
    }

    private String employement_type;

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    private String gender;

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Server id written back by updateId; in the tests, writing 66 into the visit with local_id 1
     * removes it from the pending sync list.
     */
    private String id;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Kept as text, like longitude; nothing here converts coordinates to numbers.
     */
    private String latitude;

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    /**
     * Local row number assigned in save order; getMonitoring's second argument filters on it
     * together with person_id, so ("p2", "2") finds the second visit saved.
     */
    private String local_id;

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    private String longitude;

    public String getMonitoring_id() {
        return monitoring_id;
    }

    public void setMonitoring_id(String monitoring_id) {
        this.monitoring_id = monitoring_id;
    }

    private String monitoring_id;

    public String getMonthly_income() {
        return monthly_income;
    }

    public void setMonthly_income(String monthly_income) {
        this.monthly_income = monthly_income;
    }

    private String monthly_income;

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    /**
     * Links the visit to the candidate with the same person_id; getMonitoringView("p1") returns
     * only visits carrying this value, newest first.
     */
    private String person_id;

    public void setProfile_pic(String profile_pic) {
        this.profile_pic = profile_pic;
    }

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

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    private String user_id;

    public String getWork_status() {
        return work_status;
    }

    public void setWork_status(String work_status) {
        this.work_status = work_status;
    }

    /**
     * Shown as the status in the visit list; for a person with no visits MonitoringDetails returns
     * an object whose work_status is null.
     */
    private String work_status;
}
