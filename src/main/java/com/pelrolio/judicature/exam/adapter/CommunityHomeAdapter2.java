/*
 * Binds a list of community home entries to list-view rows, showing each entry's question text,
 * its key point after a prefix label, and its question number. setItems swaps the backing list and
 * refreshes. getView inflates a row only when no recycled view is offered, and otherwise reuses
 * the ViewHolder stored in the view's tag.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.CommunityHomeEntity;

import java.util.ArrayList;

public class CommunityHomeAdapter2 extends BaseAdapter {

	ArrayList<CommunityHomeEntity> items = new ArrayList<>() ;
	LayoutInflater inflater;
	Context context ;

	public CommunityHomeAdapter2(Context context) {
		super();
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * The list is held by reference, so later changes the caller makes appear on the next refresh.
	 */
	public void setItems(ArrayList<CommunityHomeEntity> items) {
		this.items = items;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}
	
	@Override
	public Object getItem(int position) {
		return items.get(position) ;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if(convertView == null){
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_community_home,null );
			holder.contentView = convertView.findViewById(R.id.item_comcontent_tv_content);
			holder.keyView = convertView.findViewById(R.id.item_comcontent_tv_key);
			holder.answerView = convertView.findViewById(R.id.item_comcontent_tv_answer);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.contentView.setText(items.get(position).getQuestion());
		holder.keyView.setText("考点:" + items.get(position).getkPoint());
		// Concatenating with an empty string turns the number into text; passing the int straight
		// to setText would be read as a string resource id.
		holder.answerView.setText(""+items.get(position).getQuestionNum());
		return convertView;
	}
	private class ViewHolder{
		TextView contentView;
		TextView keyView;
		TextView answerView;
	}
}
