/*
 * Lists topic-type entries in a list view. Each row has a name, a count whose wording depends on
 * the adapter's type, and a start area that reports the row position to OnItemClickListener.
 * setData replaces the backing list and refreshes the view.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.ErrorsDetailsEntity;

import java.util.ArrayList;

public class ErrorsTopicTypeAdapter extends BaseAdapter {
	
	ArrayList<ErrorsDetailsEntity> items ;
	Context context ;
	/**
	 * In getView, 1 selects the error-count wording and any other value selects the collection
	 * wording.
	 */
	int type ;
	LayoutInflater inflater ;
	OnItemClickListener listener ;
	String title ;
	String subtitle ;

	public ErrorsTopicTypeAdapter(Context context,int type,String title,String subtitle ,OnItemClickListener listener) {
		super();
		items = new ArrayList<ErrorsDetailsEntity>() ;
		this.context = context;
		this.type = type ;
		this.listener = listener ;
		this.title = title ;
		this.subtitle = subtitle ;
		inflater = LayoutInflater.from(context) ;
	}

	/**
	 * When a different list is passed, the old one is cleared first, so the caller's previous list
	 * is emptied too. Passing the same list skips the clear so that its data is kept.
	 */
	public void setData( ArrayList<ErrorsDetailsEntity> items){
		if (this.items != items) {
			this.items.clear();
		}
		this.items = items ;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder ;
		if(convertView == null){
			holder = new ViewHolder() ;
			convertView = inflater.inflate(R.layout.errors_topic_type_item,null );
			holder.nameView = convertView.findViewById(R.id.errors_topic_type_tv);
			holder.countView = convertView.findViewById(R.id.errors_topic_type_tv_num);
			holder.startLayout = convertView.findViewById(R.id.errors_topic_type_start);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.nameView.setText(items.get(position).getName());
		if(type == 1){
			holder.countView.setText("错误"+items.get(position).getNum()+"道题");
		}else {
			holder.countView.setText("收藏"+items.get(position).getNum()+"道题");
		}

		// The listener is replaced on every bind so a recycled row reports its current position,
		// not the one it was first created for.
		holder.startLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.openQuestion(position);
			}
		});
		return convertView;
	}

	private class ViewHolder{
		TextView nameView ;
		TextView countView ;
		LinearLayout startLayout ;
	}

	public interface OnItemClickListener{
		void openQuestion(int position) ;
	}
}
