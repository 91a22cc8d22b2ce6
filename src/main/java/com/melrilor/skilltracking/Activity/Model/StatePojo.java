package com.melrilor.skilltracking.Activity.Model;

/**
 * Model for one state row; every field is a String.
 */
public class StatePojo {

    public String getState_id() {
        return state_id;
    }

    public void setState_id(String state_id) {
        this.state_id = state_id;
    }

    private String state_id;

    public String getState_name() {
        return state_name;
    }

    public void setState_name(String state_name) {
        this.state_name = state_name;
    }

    private String state_name;
}
