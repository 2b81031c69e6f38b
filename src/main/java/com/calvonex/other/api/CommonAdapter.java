/*
 * Binds a list of CommanModal records to a RecyclerView, inflating one caller-chosen layout for
 * every row. onCreateViewHolder inflates that layout and keeps the parent's context.
 * onBindViewHolder passes that context, the row view, the position and the whole list to the
 * rec_inter callback, which does all the filling of views.
 */
package com.calvonex.other.api;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CommonAdapter extends RecyclerView.Adapter<CommonAdapter.ViewHolder> {
    private Context mCtx;
    int layout;
    List<CommanModal> noteslist;
    rec_inter rec_interface;
    /**
     * The list reference is stored as is, not copied, so later edits to it appear once the adapter
     * is notified. A null list would throw in getItemCount.
     */
    public CommonAdapter(Context mCtx, List<CommanModal> noteslist, int layout,   rec_inter rec_interface) {
        this.mCtx = mCtx;
        this.noteslist = noteslist;
        this.layout=layout;
        this.rec_interface=rec_interface;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(layout,parent, false);
        mCtx=parent.getContext();
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
         rec_interface.get_view(mCtx,holder.view,position,noteslist);

    }

    @Override
    public int getItemCount() {
        return noteslist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView textView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            view=itemView;
        }
    }

    }
