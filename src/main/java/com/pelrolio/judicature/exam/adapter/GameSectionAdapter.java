/*
 * Shows game sections as a RecyclerView of image tiles, each with a name and a star rating.
 * Position 0 is a blank tile, and position n uses image index (n - 1) modulo the image list size.
 * Bitmaps are decoded from resources and scaled down against the screen size. A section with lock
 * state 0 is drawn in greyscale. While a tile's image is touched, the pressed image variant is
 * shown, and releasing the touch reports the position to the OnSectionClickListener. Tapping the
 * tile layout toggles a marquee on its name after clearing the ellipsize of every name view
 * gathered in titleViews. setSections replaces the data and rebinds every row.
 */
package com.pelrolio.judicature.exam.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Point;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.GameSectionEntity;
import com.pelrolio.judicature.exam.widget.DynamicHeightRelativeLayout;
import com.pelrolio.judicature.exam.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyTypefaceSpan;
import uk.co.chrisjenx.calligraphy.TypefaceUtils;

public class GameSectionAdapter extends RecyclerView.Adapter<GameSectionAdapter.SectionViewHolder> {

    Context context;
    ArrayList<GameSectionEntity> sections = new ArrayList<>();
    /**
     * Resource ids for the normal tile images. They are indexed by position in step with
     * pressedImageIds, but each list wraps around its own size.
     */
    ArrayList<Integer> imageIds;
    ArrayList<Integer> pressedImageIds;
    LayoutInflater inflater;
    OnSectionClickListener listener;
    /**
     * Name views gathered during binding so the click handler can clear the marquee on every name
     * before starting one.
     */
    List<TextView> titleViews = new ArrayList<>();

    public GameSectionAdapter(Context context, ArrayList<Integer> imageIds, ArrayList<Integer> pressedImageIds, OnSectionClickListener listener) {
        this.context = context;
        this.imageIds = imageIds;
        this.pressedImageIds = pressedImageIds;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    class SectionViewHolder extends RecyclerView.ViewHolder {
        DynamicHeightRelativeLayout layout;
        ImageView image;
        TextView name;
        MyRatingBar rating;
        RelativeLayout itemLayout;

        public SectionViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.fl_item_game_law);
            image = itemView.findViewById(R.id.item_game_law_image);
            name = itemView.findViewById(R.id.item_game_law_name);
            rating = itemView.findViewById(R.id.item_ratingBar);
            itemLayout = itemView.findViewById(R.id.item_rl);
        }
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter.
     */
    public void setSections(ArrayList<GameSectionEntity> set){
        sections.clear();
        sections.addAll(set);
        notifyDataSetChanged();
    }

    /**
     * Decodes in two passes: the first reads only the image bounds, and the second decodes with a
     * sample size derived from those bounds and the screen size.
     */
    private Bitmap decodeSectionBitmap(int position, boolean isPositive){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point size = new Point();
        wm.getDefaultDisplay().getSize(size);
        int width = size.x;
        int height = size.y;

        // Get the dimensions of the bitmap
        BitmapFactory.Options bmOptions = new BitmapFactory.Options();
        bmOptions.inJustDecodeBounds = true;
        if (isPositive){
            // (position - 1) maps position 1 to index 0, because position 0 is the blank tile.
            // With 4 images, position 5 wraps back to index 0.
            BitmapFactory.decodeResource(context.getResources(), imageIds.get((position - 1)%imageIds.size()), bmOptions);
        }else {
            BitmapFactory.decodeResource(context.getResources(), pressedImageIds.get((position - 1)%pressedImageIds.size()), bmOptions);
        }
        int photoWidth = bmOptions.outWidth;
        int photoHeight = bmOptions.outHeight;

        // Determine how much to scale down the image
        int scaleWidth = photoWidth / width;
        int scaleHeight = photoHeight / height;
        // The larger of the two ratios is used, so the dimension that exceeds the screen the most
        // decides the shrink.
        int scaleFactor = scaleWidth > scaleHeight ? scaleWidth : scaleHeight;

        // Decode the scaled-down bitmap
        bmOptions.inSampleSize = scaleFactor;
        bmOptions.inJustDecodeBounds = false;
        Bitmap bitmap;
        if (isPositive){
            bitmap = BitmapFactory.decodeResource(context.getResources(), imageIds.get((position - 1)%imageIds.size()), bmOptions);
        }else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), pressedImageIds.get((position - 1)%pressedImageIds.size()),bmOptions);
        }
        return bitmap;
    }

    /**
     * Mode 0 keeps the whole title. Any other mode keeps the first three characters and appends
     * "...", so it needs a title of at least three characters. Both modes apply the calligraphy
     * font from assets over the whole text.
     */
    private SpannableStringBuilder buildTitleSpan(String title, int mode){
        String title_ = title;
        SpannableStringBuilder titleSpan;

        if (mode == 0){
            titleSpan = new SpannableStringBuilder(title_);
            titleSpan.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(),
                    "fonts/Baoli_SC_Regular.ttf")), 0, titleSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }else {
            title_ = title_.substring(0, 3) + "..." ;
            titleSpan = new SpannableStringBuilder(title_);
            titleSpan.setSpan(new CalligraphyTypefaceSpan(TypefaceUtils.load(context.getAssets(),
                    "fonts/Baoli_SC_Regular.ttf")), 0, titleSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return titleSpan;
    }


    @Override
    public void onBindViewHolder(final @NonNull SectionViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Adds this row's name view to titleViews once for each section on every bind; the click
        // handler walks this list.
        for (int i = 0; i < sections.size(); i++){
            titleViews.add(holder.name);
        }

        final GameSectionEntity entity = sections.get(position);
        // The blank first tile hides its image, rating and name, but its layout still gets the
        // click and touch listeners below.
        if (position == 0){
            holder.image.setVisibility(View.GONE);
            holder.rating.setVisibility(View.GONE);
            holder.name.setVisibility(View.GONE);
        }else {
            /* Set saturation where the contents of a layout, if its saturation is set to 0, then turn black and white. */
            holder.image.setImageBitmap(decodeSectionBitmap(position, true));
            // Lock state 0 sets saturation 0, which renders the image in greyscale, and uses the
            // grey title background.
            if (entity.getLockState() == 0){
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0);
                ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                holder.image.setColorFilter(colorMatrixFilter);
                holder.name.setBackgroundResource(R.drawable.bg_game_title_grey);
            }else { // 可显示彩色图
                ColorMatrix colorMatrix = new ColorMatrix();
                // Saturation 1 is the identity colour matrix. It replaces any grey filter left on
                // a recycled view from a locked section.
                colorMatrix.setSaturation(1);
                ColorMatrixColorFilter colorMatrixFilter = new ColorMatrixColorFilter(colorMatrix);
                holder.image.setColorFilter(colorMatrixFilter);
                holder.name.setBackgroundResource(R.drawable.bg_game_title);
            }

            // A star rate of 0 hides the rating bar instead of showing empty stars.
            if (entity.getStarRate() == 0){
                holder.rating.setVisibility(View.GONE);
            }else {
                holder.rating.setVisibility(View.VISIBLE);
                holder.rating.setRatingCount(entity.getStarRate());
            }

            // Shows the image and name again, because they may have been hidden when this holder
            // was last bound to position 0.
            holder.image.setVisibility(View.VISIBLE);
            holder.name.setVisibility(View.VISIBLE);
            SpannableStringBuilder titleSpan1 = buildTitleSpan(entity.getChapterName(), 0);
            holder.name.setText(titleSpan1, TextView.BufferType.SPANNABLE);
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read before every name is cleared. Tapping a name that is already
                // scrolling therefore only stops it, while tapping another name stops all others
                // and starts this one.
                boolean hadEllipsize = holder.name.getEllipsize() != null;
                for (int i = 0; i < titleViews.size(); i++){
                    if (titleViews.get(i).getEllipsize() != null){
                        titleViews.get(i).setEllipsize(null);
                    }
                }
                if (!hadEllipsize){
                    holder.name.setSelected(true);
                    holder.name.setSingleLine(true);
                    holder.name.setHorizontallyScrolling(true);
                    holder.name.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    // -1 repeats the marquee indefinitely.
                    holder.name.setMarqueeRepeatLimit(-1);
                }
            }
        });

        // DOWN shows the pressed bitmap. UP restores the normal bitmap and reports the click, and
        // CANCEL restores it without reporting. Returning true consumes DOWN so the later UP and
        // CANCEL events reach this listener. Each event decodes the bitmap again.
        holder.image.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        holder.image.setImageBitmap(decodeSectionBitmap(position, false));
                        break;
                    case MotionEvent.ACTION_UP:
                        holder.image.setImageBitmap(decodeSectionBitmap(position, true));
                        // position is the value captured when this row was bound, not a fresh
                        // adapter position.
                        listener.onSectionClick(position);
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        holder.image.setImageBitmap(decodeSectionBitmap(position, true));
                        break;
                }
                return true;
            }
        });
    }

    @Override
    public @NonNull SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_game_sections, null);
        return new SectionViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return sections == null ? 0 : sections.size();
    }

    public interface OnSectionClickListener{
        void onSectionClick(int position);
    }
}
