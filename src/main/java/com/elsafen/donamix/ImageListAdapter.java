/*
 * Shows each drawable resource id in ids as one row_image row, which onBindViewHolder treats as an
 * ImageView, and reports a tapped row back to listener as its position.
 */
package com.elsafen.donamix;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public class ImageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int[] ids;
    private RecyclerViewItemClickListener listener;

    public ImageListAdapter(int[] ids, RecyclerViewItemClickListener listener) {
        this.ids = ids;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made; it keeps no
        // view references, and binding works straight on itemView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_image, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ImageView) holder.itemView).setImageResource(ids[position]);
        // Each bind sets a new listener, so a recycled row reports the position it was last bound
        // to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return ids.length;
    }
}
