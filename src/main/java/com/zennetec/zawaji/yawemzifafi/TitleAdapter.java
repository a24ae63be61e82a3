/*
 * Adapts a list of chapter title strings to RecyclerView rows and reports taps to a
 * CustomItemClickListener. Each bind colours the row from AdsManager state: red for the last-read
 * chapter, otherwise blue if bookmarked, otherwise black.
 */
package com.zennetec.zawaji.yawemzifafi;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class TitleAdapter  extends RecyclerView.Adapter<TitleAdapter.MyViewHolder>{
    private  Context mContext;
    private ArrayList<String> titles;
    private CustomItemClickListener listener;


    public TitleAdapter(Context context,ArrayList<String> titles, CustomItemClickListener listener){
        this.mContext=context;
        // The adapter keeps the caller's list itself, not a copy, so the caller's click handler
        // sees the same indexes.
        this.titles=titles;
        this.listener=listener;

    }
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.title_layout, parent, false);

        MyViewHolder viewHolder = new MyViewHolder(view);

        // The position is read when the row is tapped, not when it is bound, so a recycled holder
        // reports its current row.
        view.setOnClickListener(v -> listener.onItemClick(v,viewHolder.getPosition()));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TitleAdapter.MyViewHolder holder, int position) {
        String title = titles.get(position);
        // Underscores become spaces only on screen; title keeps its raw form for the AdsManager
        // lookups below.
        holder.titleText.setText(title.replace("_", " "));

        // Highlight last read
        if (title.equals(AdsManager.getLastReadChapter(mContext))) {
            holder.titleText.setTextColor(Color.RED); // Last read chapter is red
        } else if (AdsManager.isBookmarked(mContext, title)) {
            holder.titleText.setTextColor(Color.BLUE); // Bookmarked chapter is blue
        } else {
            // Setting black explicitly clears any red or blue left over from the row's previous
            // use.
            holder.titleText.setTextColor(Color.BLACK); // Default color
        }
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        public MyViewHolder(View itemView) {
            super(itemView);

            titleText = itemView.findViewById(R.id.title_layout_txt);
        }
    }
}
