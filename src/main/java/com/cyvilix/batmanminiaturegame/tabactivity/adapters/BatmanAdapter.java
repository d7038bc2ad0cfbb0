package com.cyvilix.batmanminiaturegame.tabactivity.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvilix.batmanminiaturegame.R;

import java.util.List;

/**
 * Shows a list of strings, one TextView per row. Its ItemClickListener is the type the other
 * adapters take in setClickListener.
 */
public class BatmanAdapter extends RecyclerView.Adapter<BatmanAdapter.ViewHolder>  {

    private List<String> mData;
    private LayoutInflater mInflater;
    private BatmanAdapter.ItemClickListener mClickListener;

    // data is passed into the constructor
    public BatmanAdapter(Context context, List<String> data) {
        // The inflater is built once here and reused for every row.
        mInflater = LayoutInflater.from(context);
        mData = data;
    }

    // inflates the row layout from xml when needed
    @Override
    public BatmanAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.recyclerview_row, parent, false);
        return new BatmanAdapter.ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(BatmanAdapter.ViewHolder holder, int position) {
        String rowText = mData.get(position);
        holder.myTextView.setText(rowText);
    }

    /**
     * Sets no fields, so mData and mInflater stay null. Both getItemCount and onCreateViewHolder
     * read them.
     */
    public BatmanAdapter(FragmentActivity requireActivity) {
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView myTextView;

        ViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.tvAnimalName);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Only the listener reacts here. With no listener set, a tap does nothing.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }

    // convenience method for getting data at click position
    Object getItem(int id) {
        // Returns the row's String, typed as Object.
        return mData.get(id);
    }

    // allows clicks events to be caught
    void setClickListener(BatmanAdapter.ItemClickListener itemClickListener) {
        this.mClickListener = itemClickListener;
    }

    // parent activity will implement this method to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

}
