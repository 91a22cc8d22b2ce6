/*
 * Carrier for one training_stream row; getTrainingSpinner maps training_name to an Integer taken
 * from training_id, for example "Welding" to 7.
 */
package com.melrilor.skilltracking.Activity.Model;

/**
 * Model for one training_stream row; every field is a String.
 */
public class TrainingStreamPojo {

    public String getTraining_id() {
        return training_id;
    }

    public void setTraining_id(String training_id) {
        this.training_id = training_id;
    }

    private String training_id;

    public String getTraining_name() {
        return training_name;
    }

    public void setTraining_name(String training_name) {
        this.training_name = training_name;
    }

    private String training_name;
}
