package com.melrilor.skilltracking.Activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.melrilor.skilltracking.Activity.Adapter.AdapterMonitoringView;
import com.melrilor.skilltracking.Activity.Database.SqliteHelper;
import com.melrilor.skilltracking.R;

/**
 * Lists the monitoring visits of the person whose person_id comes as the extra "id", newest first.
 */
public class MonitoringView extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new AdapterMonitoringView(this, new SqliteHelper(this).getMonitoringView(getIntent().getStringExtra("id"))));
    }
}
