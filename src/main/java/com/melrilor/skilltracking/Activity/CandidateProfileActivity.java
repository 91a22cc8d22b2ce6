/*
 * Reads a person_id from the launching Intent's "id" extra, loads that candidate through
 * SqliteHelper.CandidateDetail, and copies six of its fields into the profile layout's text views,
 * all inside onCreate.
 */
package com.melrilor.skilltracking.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.melrilor.skilltracking.Activity.Database.SqliteHelper;
import com.melrilor.skilltracking.Activity.Model.CandidatePojo;
import com.melrilor.skilltracking.R;

/**
 * Shows the candidate whose person_id comes as the extra "id".
 */
public class CandidateProfileActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_candidate_profile);
        // The lookup runs on the main thread before any view is filled; a column that was never
        // saved comes back null, and TextView.setText shows null as empty text.
        CandidatePojo candidate = new SqliteHelper(this).CandidateDetail(getIntent().getStringExtra("id"));
        ((TextView) findViewById(R.id.et_name)).setText(candidate.getPerson_name());
        ((TextView) findViewById(R.id.et_email)).setText(candidate.getEmail());
        ((TextView) findViewById(R.id.tv_mobile_number)).setText(candidate.getMobile_number());
        ((TextView) findViewById(R.id.tv_gender)).setText(candidate.getGender());
        ((TextView) findViewById(R.id.tvdob)).setText(candidate.getDob());
        ((TextView) findViewById(R.id.tv_Address)).setText(candidate.getAddress());
    }
}
