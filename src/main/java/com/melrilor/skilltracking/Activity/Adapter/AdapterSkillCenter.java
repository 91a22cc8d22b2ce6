/*
 * Lists candidates in a RecyclerView with their name, email and skill-center name, a photo, and
 * two buttons that open monitoring screens. The constructor creates a SharedPrefHelper and a
 * SqliteHelper that every bind reuses. For each row, onBindViewHolder looks up the center name in
 * the skill_center table by the row's center id and sets the texts. It then wires both buttons
 * with the row's person_id and local_id. Finally it loads the photo either from inline Base64 data
 * or from the server by file name. The ViewHolder resolves its views in field initializers.
 */
package com.melrilor.skilltracking.Activity.Adapter;

import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melrilor.skilltracking.Activity.Database.SharedPrefHelper;
import com.melrilor.skilltracking.Activity.Database.SqliteHelper;
import com.melrilor.skilltracking.Activity.Model.CandidatePojo;
import com.melrilor.skilltracking.Activity.MonitoringView;
import com.melrilor.skilltracking.Activity.Monitoring_View;
import com.melrilor.skilltracking.R;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

public class AdapterSkillCenter extends RecyclerView.Adapter<AdapterSkillCenter.ViewHolder> {
    Context context;
    ArrayList<CandidatePojo> arrayList;
    /**
     * Shared by all rows; the monitoring button writes the chosen candidate's ids through it.
     */
    SharedPrefHelper sharedPrefHelper;
    SqliteHelper sqliteHelper;
    
    public AdapterSkillCenter(Context context, ArrayList<CandidatePojo> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
        sharedPrefHelper = new SharedPrefHelper(context);
        sqliteHelper = new SqliteHelper(context);
        
    }
    
    @NonNull
    @Override
    public AdapterSkillCenter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View list = LayoutInflater.from(context).inflate(R.layout.custom_skill_center_list, parent, false);
        return new ViewHolder(list);
    }
    
    @Override
    public void onBindViewHolder(@NonNull AdapterSkillCenter.ViewHolder holder, int position) {
        String center_id = String.valueOf(arrayList.get(position).getCenter_id());
        // sqlEscapeString wraps the id in single quotes and doubles any quote inside it, so a
        // center id of 12 yields the clause where center_id='12'; this database lookup runs on
        // every bind.
        String skill_center_name = sqliteHelper.getCloumnName("skill_center_name","skill_center","where center_id=" + DatabaseUtils.sqlEscapeString(center_id));
        holder.et_name.setText(arrayList.get(position).getPerson_name());
        holder.et_email.setText(arrayList.get(position).getEmail());
        holder.et_skill.setText(skill_center_name);
        
        
        holder.btn_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Monitoring_View; unlike the monitoring button, this hands over the ids
                // only as intent extras.
                Intent intent = new Intent(context, Monitoring_View.class);
                intent.putExtra("id", arrayList.get(position).getPerson_id());
                intent.putExtra("local_id", arrayList.get(position).getLocal_id());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });
        
        holder.btn_monitoring.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MonitoringView.class);
                intent.putExtra("id", arrayList.get(position).getPerson_id());
                intent.putExtra("local_id", arrayList.get(position).getLocal_id());
                // Besides the extras, the same two ids are stored in shared preferences under the
                // same keys.
                sharedPrefHelper.setString("id", arrayList.get(position).getPerson_id());
                sharedPrefHelper.setString("local_id", arrayList.get(position).getLocal_id());
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
                
            }
        });
        
        // Long values are inline Base64 images; anything else is treated as a server file name
        if (arrayList.get(position).getProfile_pic() != null && arrayList.get(position).getProfile_pic().length() > 200) {
            // Decoded with NO_WRAP; if the bytes are not a decodable image, decodeStream returns
            // null and the ImageView is cleared instead of showing a picture.
            byte[] imageAsBytes = Base64.decode(arrayList.get(position).getProfile_pic(), Base64.NO_WRAP);
            Bitmap bmp = BitmapFactory.decodeStream(new ByteArrayInputStream(imageAsBytes));
            // A recycled row may still wait for the download of an earlier candidate's photo.
            Picasso.get().cancelRequest(holder.iv_camera);
            holder.iv_camera.setImageBitmap(bmp);
        } else {
            try {
                // A value of 200 characters or fewer, such as photo_17.jpg, is appended to the
                // upload path; a null value also reaches this branch and is concatenated as the
                // text null. The camera icon shows until the download finishes.
                Picasso.get().load("http://files.example/uploads/persons/" + arrayList.get(position).getProfile_pic()).placeholder(R.drawable.ic_baseline_camera_alt_24).into(holder.iv_camera);
            } catch (Exception e) {
                // Any exception from building the request is only logged, which leaves the
                // ImageView as it was.
                Log.d("Exception", "" + e);
            }
        }
    }
    
    
    @Override
    public int getItemCount() {
        return arrayList.size();
    }
    
    public class ViewHolder extends RecyclerView.ViewHolder {
        Button monitoring_view;
        /**
         * These initializers run after super(itemView) has set itemView, so each lookup searches
         * the inflated row.
         */
        Button btn_view = itemView.findViewById(R.id.btn_view);
        Button btn_monitoring = itemView.findViewById(R.id.btn_monitoring);
        
        TextView et_name = itemView.findViewById(R.id.et_name);
        TextView et_email = itemView.findViewById(R.id.et_email);
        TextView et_skill = itemView.findViewById(R.id.et_skill);
        TextView tv_Address = itemView.findViewById(R.id.tv_Address);
        TextView tv_gender = itemView.findViewById(R.id.tv_gender);
        TextView tvdob = itemView.findViewById(R.id.tvdob);
        TextView tv_employement_type = itemView.findViewById(R.id.tv_employement_type);
        TextView tv_qualification = itemView.findViewById(R.id.tv_qualification);
        TextView tv_remark = itemView.findViewById(R.id.tv_remark);
        TextView tv_dom = itemView.findViewById(R.id.tv_dom);
        TextView tv_monthly_income = itemView.findViewById(R.id.tv_monthly_income);
        TextView tv_currentwork = itemView.findViewById(R.id.tv_currentwork);
        ImageView iv_camera = itemView.findViewById(R.id.iv_camera);
        
        
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
