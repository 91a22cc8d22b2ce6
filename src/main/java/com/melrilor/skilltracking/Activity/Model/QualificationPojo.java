/*
 * Carrier for one qualification row, an id and a display name, both Strings; getEducationSpinner
 * returns the same pairs as a name-to-Integer map, for example "ITI" to 5.
 */
package com.melrilor.skilltracking.Activity.Model;

/**
 * Model for one qualification row; every field is a String.
 */
public class QualificationPojo {

    public String getEducation_qualification() {
        return education_qualification;
    }

    public void setEducation_qualification(String education_qualification) {
        this.education_qualification = education_qualification;
    }

    private String education_qualification;

    public String getQualification_id() {
        return qualification_id;
    }

    public void setQualification_id(String qualification_id) {
        this.qualification_id = qualification_id;
    }

    private String qualification_id;
}
