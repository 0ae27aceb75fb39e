/*
 * Lists past search keywords in a list view, one text row per CommunitySearchEntity, reusing rows
 * through a ViewHolder kept in each view's tag.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.CommunitySearchEntity;

import java.util.ArrayList;
import java.util.List;

public class CommunitySearchHistoryAdapter extends BaseAdapter {

	List<CommunitySearchEntity> history = new ArrayList<CommunitySearchEntity>() ;
	LayoutInflater inflater ;
	Context context ;
	
	public CommunitySearchHistoryAdapter(Context context){
		this.context = context ;
		inflater = LayoutInflater.from(context) ;
	}
	/**
	 * When a different list is passed, the list held until now is emptied before it is replaced,
	 * so a caller still holding the old list sees it cleared. Passing the same list again skips
	 * the clear, which would otherwise empty the data just set.
	 */
	public void setHistory(List<CommunitySearchEntity> history) {
		if (this.history != null && this.history != history) {
			this.history.clear();
		}
		this.history = history;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return history == null ? 0 : history.size();
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder ;
		if(convertView == null){
			holder = new ViewHolder() ;
			convertView = inflater.inflate(R.layout.item_community_search_history,null );
			holder.historyText = convertView.findViewById(R.id.history_tv) ;
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag() ;
		}
		CommunitySearchEntity historyEntity = history.get(position) ;
		// A null entry leaves the recycled row's previous keyword on screen.
		if(historyEntity != null){
			holder.historyText.setText(historyEntity.getKeyword());
		}
		return convertView;
	}

	private class ViewHolder{
		TextView historyText ;
	}
}
