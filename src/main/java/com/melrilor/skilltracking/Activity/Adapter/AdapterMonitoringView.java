/*
 * Shows one row per monitoring record in a RecyclerView, with its work status and monitoring date,
 * and opens the candidate's profile when the row's button is pressed. onCreateViewHolder inflates
 * the row layout and the ViewHolder finds its three views once. onBindViewHolder then fills those
 * views from the list entry at the given position and attaches the click handler.
 */
package com.melrilor.skilltracking.Activity.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrilor.skilltracking.Activity.CandidateProfileActivity;
import com.melrilor.skilltracking.Activity.Model.MonitoringStatusPojo;
import com.melrilor.skilltracking.R;

import java.util.ArrayList;

public class AdapterMonitoringView extends RecyclerView.Adapter<AdapterMonitoringView.ViewHolder> {
    Context context;
    /**
     * Kept by reference, so getItemCount and each bind see whatever the caller's list holds at
     * that moment.
     */
    ArrayList<MonitoringStatusPojo> arrayList;

    public AdapterMonitoringView(Context context, ArrayList<MonitoringStatusPojo> arrayList) {
        this.context=context;
        this.arrayList=arrayList;


    }

    @NonNull
    @Override
    public AdapterMonitoringView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View list = LayoutInflater.from(context).inflate(R.layout.custom_monitoring_view, parent, false);
        return new ViewHolder(list);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterMonitoringView.ViewHolder holder, int position) {
        holder.tv_workigStatuss.setText(arrayList.get(position).getWork_status());
        holder.tv_doms.setText(arrayList.get(position).getDate_of_monitor());
    holder.monitoring_views_show_all.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, CandidateProfileActivity.class);
            // The person id and local id travel as extras under the keys id and local_id, for the
            // profile screen to read.
            intent.putExtra("id",arrayList.get(position).getPerson_id());
            intent.putExtra("local_id",arrayList.get(position).getLocal_id());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
    });

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_workigStatuss, tv_doms;
        Button monitoring_views_show_all;

        /**
         * Looking the views up here means findViewById runs once per inflated row rather than on
         * every bind.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_workigStatuss=itemView.findViewById(R.id.tv_workigStatuss);
            tv_doms=itemView.findViewById(R.id.tv_doms);
            monitoring_views_show_all=itemView.findViewById(R.id.monitoring_views_show_all);
        }
    }
}
