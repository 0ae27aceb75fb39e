/*
 * Lists point records in item_score rows, each showing a time, a remark and a "+N" points label.
 * setDetails swaps the backing list and redraws. getView reuses rows through a holder kept in the
 * view tag and picks a short "MM.dd HH:mm" or full "yyyy.MM.dd HH:mm" time. The choice depends on
 * whether the record's creation year equals the year taken at construction.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.ScoreDetailsEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ScoreDetailsAdapter extends BaseAdapter {

    ArrayList<ScoreDetailsEntity> details = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    private String currentYear;

    public ScoreDetailsAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Captured once, so every row is compared against the year the adapter was created in.
        currentYear = new SimpleDateFormat("yyyy").format(new Date(System.currentTimeMillis()));
    }

    /**
     * Keeps the caller's list reference; a null list is reported as empty by getCount.
     */
    public void setDetails(ArrayList<ScoreDetailsEntity> details) {
        this.details = details;
        notifyDataSetChanged();
    }

    /**
     * The time string must be decimal epoch milliseconds, or new Long throws
     * NumberFormatException. Output uses the default time zone and omits the year.
     */
    public String formatShortTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM.dd HH:mm");
        long lt = new Long(time);
        Date date = new Date(lt);
        return sdf.format(date);
    }

    /**
     * Same parsing as formatShortTime, with the year placed first.
     */
    public String formatFullTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
        long lt = new Long(time);
        Date date = new Date(lt);
        return sdf.format(date);
    }
    /**
     * Extracts only the four-digit year for the comparison in getView.
     */
    public String formatYear(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        long lt = new Long(time);
        Date date = new Date(lt);
        return sdf.format(date);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ScoreDetailsEntity entity = details.get(position);
        ScoreViewHolder viewHolder;
        if (null == convertView) {
            viewHolder = new ScoreViewHolder();
            convertView = inflater.inflate(R.layout.item_score, null);
            viewHolder.time = (TextView) convertView.findViewById(R.id.item_score_tv_time);
            viewHolder.content = convertView.findViewById(R.id.item_score_tv_content);
            viewHolder.score = convertView.findViewById(R.id.item_score_tv_score);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ScoreViewHolder) convertView.getTag();
        }
        // The creation time is stringified and then parsed back by the helpers. A record from the
        // running year shows just month, day and time; an older one also shows its year.
        if(formatYear(String.valueOf(entity.getCreateDate())).equals(currentYear)) {
            viewHolder.time.setText(formatShortTime(String.valueOf(entity.getCreateDate())));

        }else{
            viewHolder.time.setText(formatFullTime(String.valueOf(entity.getCreateDate())));
        }
        //内容
        viewHolder.content.setText(entity.getRemarks());
        // The plus sign and the points suffix wrap the raw integral value, so a value of 5 is
        // shown as "+5" followed by the suffix.
        viewHolder.score.setText("+" + entity.getIntegral() + "积分");
        return convertView;
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return null == details ? 0 : details.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    class ScoreViewHolder {
        TextView time;
        TextView score;
        TextView content;
    }
}
