/*
 * Shows a fixed array of strings as a list, with one inflated row per entry, and reports row taps
 * by position. The adapter hands its listener to every holder it creates. Each holder registers
 * itself as its row's click handler and forwards the adapter position to that listener, so the
 * host activity decides what a tap does.
 */
package com.ellelor.jiotv1;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

class AdapterRecycle extends RecyclerView.Adapter<AdapterRecycle.MyViewHolder> {
    private LayoutInflater inflater;
    /**
     * Backs both the row count and each row's text, and is read directly by index without being
     * copied.
     */
    private String[] items;
    private Context context;
    private OnNoteListener mOnNoteListener;

    AdapterRecycle(String[] items, Context context, OnNoteListener onNoteListener)
    {
        this.items = items;
        this.context = context;
        this.mOnNoteListener = onNoteListener;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Passing the parent resolves the row's layout params, and false leaves attaching the row
        // to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rowlayout,parent,false);
        return new MyViewHolder(view, mOnNoteListener);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position)
    {
        holder.textView.setText(items[position]);
    }

    @Override
    public int getItemCount()
    {
        return items.length;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private static final String TAG = "MyViewHolder";
        public TextView textView;
        OnNoteListener mOnNoteListener;

        public MyViewHolder(View itemView, OnNoteListener onNoteListener) {
            super(itemView);
            textView = itemView.findViewById(R.id.name);

            mOnNoteListener = onNoteListener;

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            Log.d(TAG, "onClick: " + getAdapterPosition());
            // During a removal animation getAdapterPosition can be RecyclerView.NO_POSITION (-1),
            // and that value is passed on unchanged.
            mOnNoteListener.onNoteClick(getAdapterPosition());
        }
    }

    public interface OnNoteListener
    {
        void onNoteClick(int position);
    }
}
