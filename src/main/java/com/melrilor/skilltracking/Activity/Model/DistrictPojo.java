/*
 * Carrier for one district row; district_id stays a String here, whereas getDistrictSpinner
 * returns district names mapped to Integer ids for one state.
 */
package com.melrilor.skilltracking.Activity.Model;

/**
 * Model for one district row; every field is a String.
 */
public class DistrictPojo {

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    private String district_id;

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    private String district_name;
}
