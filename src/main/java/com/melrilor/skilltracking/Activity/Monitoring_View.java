/*
 * Detail screen for one person's most recent monitoring visit: it reads the "id" extra as a
 * person_id, asks SqliteHelper.MonitoringDetails for that visit and fills seven text views from
 * it.
 */
package com.melrilor.skilltracking.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.melrilor.skilltracking.Activity.Database.SqliteHelper;
import com.melrilor.skilltracking.Activity.Model.MonitoringStatusPojo;
import com.melrilor.skilltracking.R;

/**
 * Shows the last saved monitoring visit of the person whose person_id comes as the extra "id".
 */
public class Monitoring_View extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitoring__view);
        // For a person with no visits, MonitoringDetails still returns an object with null fields,
        // so the screen opens with empty text rather than failing.
        MonitoringStatusPojo monitoring = new SqliteHelper(this).MonitoringDetails(getIntent().getStringExtra("id"));
        ((TextView) findViewById(R.id.tv_currentwork)).setText(monitoring.getCurrent_work());
        ((TextView) findViewById(R.id.tv_employement_type)).setText(monitoring.getEmployement_type());
        ((TextView) findViewById(R.id.tv_monthly_income)).setText(monitoring.getMonthly_income());
        ((TextView) findViewById(R.id.tv_dom)).setText(monitoring.getDate_of_monitor());
        ((TextView) findViewById(R.id.tv_remark)).setText(monitoring.getRemark());
        ((TextView) findViewById(R.id.tv_Address)).setText(monitoring.getAddress());
        ((TextView) findViewById(R.id.tv_gender)).setText(monitoring.getGender());
    }
}
