/*
 * Launcher screen that fills a RecyclerView with candidates read from the local SQLite database;
 * the empty filter passed to getSkillCenter returns every saved candidate, newest first as the
 * tests show.
 */
package com.melrilor.skilltracking.Activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.melrilor.skilltracking.Activity.Adapter.AdapterSkillCenter;
import com.melrilor.skilltracking.Activity.Database.SqliteHelper;
import com.melrilor.skilltracking.R;

/**
 * The launcher: lists every candidate saved on this device.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recycler_view);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setAdapter(new AdapterSkillCenter(this, new SqliteHelper(this).getSkillCenter("")));
    }
}
