/*
 * Shows VipTaskCardEntity items and hands each row's view work to a TaskCardUtils. Each holder
 * builds its TaskCardUtils once from the item view, then rebinds it for every position it shows.
 * setCards replaces the whole list and redraws all rows.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.VipTaskCardEntity;
import com.pelrolio.judicature.exam.utils.TaskCardUtils;

import java.util.ArrayList;

public class TaskCardAdapter extends RecyclerView.Adapter<TaskCardAdapter.TaskCardHolder> {

    private Context context;
    private ArrayList<VipTaskCardEntity> cards=new ArrayList<>();

    @Override
    public TaskCardHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context must be set before the holder is built, because the TaskCardHolder
        // constructor passes it to TaskCardUtils.
        if(this.context==null){
            this.context=parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_taskcard,parent,false);
        TaskCardHolder holder=new TaskCardHolder(view);
        return holder;
    }

    public void setCards(ArrayList<VipTaskCardEntity> list){
        this.cards.clear();
        this.cards.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(TaskCardHolder holder, int position) {
        holder.cardUtils.bind(this.cards.get(position));
    }

    @Override
    public int getItemCount() {
        return this.cards.size();
    }

    class TaskCardHolder extends RecyclerView.ViewHolder{

        /**
         * This is created once per holder, not once per bind, so a single instance serves every
         * card the recycled view shows later.
         */
        TaskCardUtils cardUtils;

        public TaskCardHolder(View itemView) {
            super(itemView);
            cardUtils=new TaskCardUtils(context,itemView);
        }
    }

}
