/*
 * Fills a list with ranking rows from one of two lists, chosen once by the constructor's type.
 * Type 0 binds score rankings and shows points; any other value binds city rankings and shows
 * chapter counts. getView stores the current entry in a field, reuses a row's holder through its
 * tag, then sets the rank, nickname, number and avatar, loading the avatar with Glide and a
 * fallback icon. The setters replace the list reference and redraw.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.RankingCityEntity;
import com.pelrolio.judicature.exam.entity.RankingScoreEntity;
import com.pelrolio.library.widgets.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends BaseAdapter {
    Context mContext;
    List<RankingScoreEntity.Tgs> scoreList = new ArrayList<>();
    List<RankingCityEntity.Tgs> cityList = new ArrayList<>();
    LayoutInflater inflater;
    //0 显示积分排名列表，其他显示城市排名列表
    private int type;
    private RankingScoreEntity.Tgs scoreItem;
    private RankingCityEntity.Tgs cityItem;

    public RankingAdapter(Context context, int type) {
        this.mContext = context;
        // The type is fixed at construction; filling the list of the other kind has no visible
        // effect on this adapter.
        this.type = type;
        inflater = LayoutInflater.from(context);
    }

    public void setCityList(List<RankingCityEntity.Tgs> cityList) {
        // Keeps the given list itself, not a copy.
        this.cityList = cityList;
        notifyDataSetChanged();
    }


    public void setScoreList(List<RankingScoreEntity.Tgs> scoreList) {
        this.scoreList = scoreList;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        if (type == 0) {
            // A null list counts as empty, giving zero rows.
            return scoreList != null ? scoreList.size() : 0;
        } else {
            return cityList != null ? cityList.size() : 0;
        }
    }


    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (type == 0) {
            // The entry is stored in a field just before the binding below reads it, so the field
            // holds only the last row drawn.
            scoreItem = scoreList.get(position);
        } else {
            cityItem = cityList.get(position);
        }

        RankingViewHolder holder = null;
        // The first use inflates the row and stores a holder in the view's tag; recycled rows
        // reuse that holder, so findViewById runs once per row view.
        if (convertView == null) {
            holder = new RankingViewHolder();
            convertView = inflater.inflate(R.layout.item_ranking, null);
            holder.rankView = convertView.findViewById(R.id.item_rank_num);
            holder.nameView = convertView.findViewById(R.id.item_rank_name);
            holder.scoreView = convertView.findViewById(R.id.item_rank_score);
            holder.iconView = convertView.findViewById(R.id.item_rank_icon);
            convertView.setTag(holder);
        } else {
            holder = (RankingViewHolder) convertView.getTag();
        }
        // Placeholder and error use the same icon, so a missing or failed avatar shows the default
        // icon.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.info_icon).error(R.mipmap.info_icon);
        if (type == 0) {
            holder.rankView.setText(scoreItem.getRank() + "");
            holder.nameView.setText(scoreItem.getNickName());
            holder.scoreView.setText(scoreItem.getJifenNum() + "");

            Glide.with(mContext).load(scoreItem.getUserIcon()).apply(options).into(holder.iconView);
        } else {
            holder.rankView.setText(cityItem.getRank() + "");
            holder.nameView.setText(cityItem.getNickName());
            // The city ranking puts the chapter count in the score column.
            holder.scoreView.setText(cityItem.getChapterNum() + "");

            Glide.with(mContext).load(cityItem.getUserIcon()).apply(options).into(holder.iconView);
        }

        return convertView;
    }

    private class RankingViewHolder {
        TextView rankView;
        TextView nameView;
        TextView scoreView;
        RoundImageView iconView;
    }
}
