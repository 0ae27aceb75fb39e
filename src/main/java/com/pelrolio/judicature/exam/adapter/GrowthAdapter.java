/*
 * Lists growth records in a ListView. Each row shows the record's formatted date followed by its
 * content, alternating between two text views: position 0 and the even positions use the first,
 * odd positions the second. Once setLevels has supplied values, each row also gets a column of
 * repeated background images. Their count is that position's level plus 30dp converted to pixels,
 * divided by 10. Only the entity constructor or refresh gives the adapter rows; with the titles
 * constructor the entity list stays null and getCount returns 0.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.GrowthProcessEntity;
import com.pelrolio.judicature.exam.widget.GrowthTextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class GrowthAdapter extends BaseAdapter {

    int rangeMin;
    int rangeMax;
    int rangeStep;

    List<String> titles;
    ArrayList<GrowthProcessEntity> entities;
    LayoutInflater inflater;
    Context context;

    final int viewTypeTitle = 0;
    final int viewTypeItem = 1;

    /**
     * Holders live in fields and are overwritten by every getView call, so they only describe the
     * row currently being built.
     */
    ItemViewHolder itemHolder = null;
    TitleViewHolder titleHolder = null;
    /**
     * Starts empty, so rows get no level images until setLevels is called. After that it needs an
     * entry for every row position.
     */
    List<Integer> levels = new ArrayList<>();

    public GrowthAdapter(Context context, List<String> titles) {
        this.context = context;
        this.titles = titles;
        inflater = LayoutInflater.from(context);
    }

    public GrowthAdapter(Context context, ArrayList<GrowthProcessEntity> entities) {
        this.context = context;
        this.entities = entities;
        inflater = LayoutInflater.from(context);
    }

    class TitleViewHolder {
        GrowthTextView text;
    }

    class ItemViewHolder {
        TextView textOne;
        TextView textTwo;
        LinearLayout layoutOne;
        LinearLayout layoutTwo;
        LinearLayout growthLayout;
    }

    @Override
    public int getCount() {
        return entities == null ? 0 : entities.size();
    }

    @Override
    public Object getItem(int position) {
        return entities.get(position);
    }

    /**
     * str must be a decimal count of epoch milliseconds; new Long throws NumberFormatException
     * otherwise. The date is rendered in the default time zone.
     */
    public String formatDate(String str) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年M月d日");
        long lcc = new Long(str).longValue();
        Date date = new Date(lcc);
        return formatter.format(date);
    }

    public void setRange(int min, int max, int step) {
        this.rangeMin = min;
        this.rangeMax = max;
        this.rangeStep = step;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String out = "";


        // 成长记录页面
        GrowthProcessEntity entity = entities.get(position);
        String timeMillis = String.valueOf(entity.getTime());

        if (convertView == null) {
            itemHolder = new ItemViewHolder();
            convertView = inflater.inflate(R.layout.item_growth_one, null);
            itemHolder.textOne = convertView.findViewById(R.id.item_growth_one_tv);
            itemHolder.textTwo = convertView.findViewById(R.id.item_growth_two_tv);
            itemHolder.layoutOne = convertView.findViewById(R.id.item_one_ll_1);
            itemHolder.layoutTwo = convertView.findViewById(R.id.item_one_ll_2);
            itemHolder.growthLayout = convertView.findViewById(R.id.item_growth_ll);

            convertView.setTag(itemHolder);
        } else {
            itemHolder = (ItemViewHolder) convertView.getTag();
        }

        if (levels.size() != 0) {
            // Clears images left from a previous binding of this recycled row before adding the
            // new count.
            itemHolder.growthLayout.removeAllViews();
            // With density 2, dpToPx(30) is 60, so a level of 40 gives (40 + 60) / 10 = 10 images.
            int levelCount = (levels.get(position) + dpToPx(context, 30)) / 10;
            for (int m = 0; m < levelCount; m++) {
                ImageView iv = new ImageView(context);
                iv.setImageResource(R.drawable.growth_background);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Margins are raw pixels, not dp.
                params.setMargins(0, 5, 0, 5);
                itemHolder.growthLayout.addView(iv, params);
            }
        }

        // Position 0 takes the same path as the even positions.
        if (position == 0) {
            out = formatDate(timeMillis) + entity.getContent();
            itemHolder.textOne.setText(out);
            itemHolder.textOne.setVisibility(View.VISIBLE);
            itemHolder.textTwo.setVisibility(View.INVISIBLE);
        } else if (position % 2 == 0) {
            out = formatDate(timeMillis) + entity.getContent();
            itemHolder.textOne.setText(out);
            itemHolder.textOne.setVisibility(View.VISIBLE);
            itemHolder.textTwo.setVisibility(View.INVISIBLE);
        } else {
            out = formatDate(timeMillis) + entity.getContent();
            itemHolder.textTwo.setText(out);
            itemHolder.textTwo.setVisibility(View.VISIBLE);
            itemHolder.textOne.setVisibility(View.INVISIBLE);
        }


        return convertView;
    }

    /**
     * Keeps the caller's list itself, not a copy.
     */
    public void refresh(ArrayList<GrowthProcessEntity> entities) {
        this.entities = entities;
        notifyDataSetChanged();
    }

    public int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 30dp at density
        // 1.5 gives 45.5, which becomes 45.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Keeps the caller's list; it takes effect on the next getView calls.
     */
    public void setLevels(List<Integer> levels) {
        this.levels = levels;
    }
}
