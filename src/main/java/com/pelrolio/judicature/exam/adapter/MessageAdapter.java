package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.MessageEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for system news. showDot applies to every row at once.
 */
public class MessageAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    Boolean showDot = false;

    List<MessageEntity.SysNews> newsList = new ArrayList<>();

    public MessageAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setNewsList(List<MessageEntity.SysNews> newsList) {
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    public void setShowDot(Boolean showDot) {
        this.showDot = showDot;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        // A null list from setNewsList counts as empty here, but getItem and getView still index
        // it directly.
        return newsList == null ? 0 : newsList.size();
    }

    @Override
    public Object getItem(int position) {
        return newsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        MessageViewHolder holder = null;
        // Row views are found once when a row is inflated and then reused from the tag.
        if (convertView == null) {
            holder = new MessageViewHolder();
            convertView = inflater.inflate(R.layout.item_message, null);
            holder.dotView = convertView.findViewById(R.id.message_iv_dot);
            holder.imageView = convertView.findViewById(R.id.message_image);
            holder.titleView = convertView.findViewById(R.id.message_title);
            holder.contentView = convertView.findViewById(R.id.message_content);
            convertView.setTag(holder);
        } else {
            holder = (MessageViewHolder) convertView.getTag();
        }
        holder.titleView.setText(newsList.get(position).getMessTitle());
        holder.contentView.setText(newsList.get(position).getMessContent());

        // The call chain below is applied to the row's imageView only when isRead is exactly the
        // string "0". getIsRead must not return null here.
        if (newsList.get(position).getIsRead().equals("0")) {
            com.allenliu.badgeview.BadgeFactory.create(context)
                    .setWidthAndHeight(10, 10)
                    .setBadgeBackground(Color.RED)
                    .setBadgeGravity(Gravity.RIGHT | Gravity.TOP)
                    .setShape(1)
                    .bind(holder.imageView);
        }


        // Both branches set the dot's visibility, so a recycled row never keeps the state of its
        // previous entry.
        if (showDot) {
            holder.dotView.setVisibility(View.VISIBLE);
        } else {
            holder.dotView.setVisibility(View.GONE);
        }


        return convertView;
    }

    class MessageViewHolder {
        ImageView dotView;
        TextView titleView;
        TextView contentView;
        ImageView imageView;
    }
}
