/*
 * Shows the names of a list of ThreeClassListEntity items as selectable tabs, with one index
 * highlighted. A tap on an unselected row moves selectedIndex, rebinds all rows to redraw the
 * highlight, and reports the view, position and item to the OnPopupTabClickListener. setItems
 * copies the given list into the adapter's own list. setSelectedIndex moves the highlight from
 * outside without firing the listener.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.ThreeClassListEntity;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.ArrayList;

public class PopupTabAdapter extends RecyclerView.Adapter<PopupTabAdapter.PopupTabHolder> {

    private Context context;
    private ArrayList<ThreeClassListEntity> items=new ArrayList<>();
    private int selectedIndex=0;

    @Override
    public PopupTabHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here because onBindViewHolder needs it for resources, and
        // creating a holder always comes before binding it.
        if(this.context==null){
            this.context=parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popupwindow_tablayout,parent,false);
        PopupTabHolder holder=new PopupTabHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(PopupTabHolder holder, int position) {
        holder.textView.setText(items.get(position).getName());

        int textColor=0;
        int bg=0;
        // A selected row gets the highlight text colour. The last row, when selected, uses a
        // different background drawable from other selected rows, and all unselected rows share
        // one drawable.
        if(position==selectedIndex){
            textColor= R.color.text_217FF3_2023;
            if(position==(getItemCount()-1)){
                bg=R.drawable.bg_eef5fe_down_radio_22;
            }else{
                bg=R.drawable.bg_eef5fe_radio_0;
            }
        }else{
            textColor= R.color.text_999999_2023;
            bg=R.drawable.bg_white_down_radio_22;
        }
        holder.textView.setTextColor(ColorUtils2.getColor(this.context.getResources(),textColor));
        holder.textView.setBackgroundResource(bg);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setSelectedIndex(int index){
        this.selectedIndex=index;
        notifyDataSetChanged();
    }

    class PopupTabHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView textView;
        public PopupTabHolder(View itemView) {
            super(itemView);
            textView=itemView.findViewById(R.id.tablayout_lowText);
            textView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int index=getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the adapter is mid-update, so such taps
            // are dropped. A tap on the row that is already selected, or any tap while no listener
            // is set, changes nothing.
            if(listener!=null&&index!=RecyclerView.NO_POSITION&&selectedIndex!=index){
                selectedIndex=index;
                setSelectedIndex(selectedIndex);
                listener.onItemClick(textView,selectedIndex,items.get(selectedIndex));
            }
        }
    }

    public void setItems(ArrayList<ThreeClassListEntity> list){
        // Clearing first makes this a replace, not an append. The caller's list object is not
        // kept, though its elements are shared.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    private OnPopupTabClickListener listener;

    public void setOnPopupTabClickListener(OnPopupTabClickListener listener){
        this.listener=listener;
    }

    /**
     * 自定义点击时其他类要实现该监听回调
     */
    public interface OnPopupTabClickListener<T> {
        void onItemClick(View view, int position, T t);
    }

}
