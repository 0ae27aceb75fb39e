/*
 * Shows a list of track events that alternate between a left and a right row layout by position
 * parity. getView inflates and caches a holder per row and sets the event text. The first time a
 * given position is inflated, its text slides in horizontally from half the offset.
 * animatedPositions remembers which positions have already played that slide for the life of the
 * adapter.
 */
package com.pelrolio.judicature.exam.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.TrackEntity;

import java.util.List;

public class TrackAdapter extends BaseAdapter {

    private Context context;
    private ListView listView;
    private List<TrackEntity> tracks;
    /**
     * Positions whose slide-in has run; each is set before its animation starts, so a position
     * plays it at most once.
     */
    private SparseBooleanArray animatedPositions;
    private LayoutInflater inflater;

    /**
     * Pixel distance whose half is the slide's starting displacement.
     */
    private int offset;
    private Animation leftAnim, rightAnim;

    public TrackAdapter(Context context, ListView listView, List<TrackEntity> tracks, int offset) {
        this.context = context;
        this.tracks = tracks;
        this.listView = listView;
        this.offset = offset;
        this.animatedPositions = new SparseBooleanArray();
        inflater = LayoutInflater.from(context);
        leftAnim = AnimationUtils.loadAnimation(context, R.anim.track_item_anim);
        rightAnim = AnimationUtils.loadAnimation(context, R.anim.track_item_right_anim);
    }

    @Override
    public int getCount() {
        return tracks != null ? tracks.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns null when no list was given, while getCount reports 0.
        return tracks != null ? tracks.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Even positions are type 0 (left layout), and odd positions are type 1 (right).
        return position % 2;
    }

    @Override
    public int getViewTypeCount() {
        // Must stay 2 to cover position % 2, so the ListView keeps separate recycle pools and a
        // recycled convertView always carries the holder type cast below.
        return 2;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int viewType = getItemViewType(position);
        LeftTrackViewHolder leftHolder;
        RightTrackViewHolder rightHolder;
        if (viewType == 0) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_track, null);
                leftHolder = new LeftTrackViewHolder();
                leftHolder.icon = convertView.findViewById(R.id.tem_img);
                leftHolder.eventText = convertView.findViewById(R.id.tv_event);
                // The slide only runs on fresh inflation; a recycled view shown at a new position
                // is not animated.
                if (!animatedPositions.get(position)) {
                    animatedPositions.put(position, true);
                    // Starts at -offset / 2 with integer division, so offset 301 gives -150 px,
                    // then eases to 0 over 800 ms from the left.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(leftHolder.eventText, "translationX", -offset / 2, 0f).setDuration(800);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                }
                convertView.setTag(leftHolder);
            } else {
                leftHolder = (LeftTrackViewHolder) convertView.getTag();
            }
            // A null entry keeps whatever text the recycled view last showed.
            TrackEntity entity = tracks.get(position);
            if (entity != null) {
                leftHolder.eventText.setText(entity.getEvent());
            }
        } else {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_track_right, null);
                rightHolder = new RightTrackViewHolder();
                rightHolder.icon = convertView.findViewById(R.id.tem_img_right);
                rightHolder.eventText = convertView.findViewById(R.id.tv_event);
                if (!animatedPositions.get(position)) {
                    animatedPositions.put(position, true);
                    // Mirrors the left case: it starts at +offset / 2, so the text slides in from
                    // the right.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(rightHolder.eventText, "translationX", offset / 2, 0f).setDuration(800);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    animator.start();
                }
                convertView.setTag(rightHolder);
            } else {
                rightHolder = (RightTrackViewHolder) convertView.getTag();
            }
            TrackEntity entity = tracks.get(position);
            if (entity != null) {
                rightHolder.eventText.setText(entity.getEvent());
            }
        }
        return convertView;
    }


    /**
     * Cached views for an even-position row, stored as its tag.
     */
    class LeftTrackViewHolder {
        TextView eventText;
        ImageView icon;
    }

    class RightTrackViewHolder {
        TextView eventText;
        ImageView icon;
    }

}
