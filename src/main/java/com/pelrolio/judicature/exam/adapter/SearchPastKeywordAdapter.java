/*
 * Shows past search keywords, one per item_search_past_keyword row. The list comes from the
 * two-argument constructor or from setKeywords. getCount treats a null list as empty, so an
 * adapter built with the one-argument constructor shows nothing until keywords are set. getView
 * reuses rows through a holder stored in the view tag.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.SearchPastKeywordEntity;

import java.util.List;

public class SearchPastKeywordAdapter extends BaseAdapter {

    private List<SearchPastKeywordEntity> keywords;
    private LayoutInflater inflater;
    private Context context;

    /**
     * Keeps the given list reference, and getKeywords returns that same object.
     */
    public SearchPastKeywordAdapter(Context context, List<SearchPastKeywordEntity> keywords) {
        this.context = context;
        this.keywords = keywords;
        inflater = LayoutInflater.from(context);
    }

    public SearchPastKeywordAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<SearchPastKeywordEntity> getKeywords() {
        return keywords;
    }

    /**
     * Only stores the reference. No observers are notified, so the caller must call
     * notifyDataSetChanged for the view to redraw.
     */
    public void setKeywords(List<SearchPastKeywordEntity> keywords) {
        this.keywords = keywords;
    }

    @Override
    public int getCount() {
        return keywords == null ? 0 : keywords.size();
    }

    @Override
    public Object getItem(int position) {
        // Reached only when getCount is above zero, which means the list is non-null here.
        return keywords.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        KeywordViewHolder holder;
        // The single TextView is looked up once per inflated row and reused through the tag
        // afterwards.
        if (convertView == null) {
            holder = new KeywordViewHolder();
            convertView = inflater.inflate(R.layout.item_search_past_keyword, null);
            holder.keywordView = convertView.findViewById(R.id.tv_keyword);
            convertView.setTag(holder);
        } else {
            holder = (KeywordViewHolder) convertView.getTag();
        }
        SearchPastKeywordEntity keyword = keywords.get(position);
        // Null entries in the list are tolerated, and no text is set for them.
        if (keyword != null) {
            holder.keywordView.setText(keyword.getKeyword());
        }
        holder.keywordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        return convertView;
    }

    private class KeywordViewHolder {
        TextView keywordView;
    }
}
