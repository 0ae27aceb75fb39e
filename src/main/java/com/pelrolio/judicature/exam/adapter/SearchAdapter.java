/*
 * Binds search results to recycler rows, marking each as objective or subjective and showing a tip
 * line. Objective results look up their knowledge point name in a map that loadKnowledgePoints
 * fills. Subjective results show the year, volume and question number. Call setContext first, then
 * loadKnowledgePoints, before any row is bound.
 */
package com.pelrolio.judicature.exam.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.pelrolio.judicature.exam.R;
import com.pelrolio.judicature.exam.entity.DataTableEntity;
import com.pelrolio.judicature.exam.entity.SearchEntity;
import com.pelrolio.judicature.exam.utils.ObjectCacheUtils;
import com.pelrolio.library.base.adapter.BaseRecyclerAdapter;
import com.pelrolio.library.base.adapter.BaseViewHolder;
import com.pelrolio.library.utils.ColorUtils2;

import java.util.List;
import java.util.Map;

public class SearchAdapter extends BaseRecyclerAdapter<SearchEntity> {
    private Context context;
    private Map<String, String> knowledgePoints;

    /**
     * Prefers the cached data table and falls back to the asset copy; if both are null, the map
     * stays unset.
     */
    public void loadKnowledgePoints() {
        DataTableEntity dataTableEntity = (DataTableEntity) ObjectCacheUtils.readCachedObject(context);
        if (dataTableEntity == null) {
            dataTableEntity = (DataTableEntity) ObjectCacheUtils.readAssetObject(context);
        }
        if (dataTableEntity != null)
            knowledgePoints = dataTableEntity.getTK_KNOWLEDGE_POINT();
    }

    public SearchAdapter(List<SearchEntity> datas) {
        super(datas);
    }

    /**
     * Maps volume ids "1" to "4" to their labels; any other value, including null, gives an empty
     * string.
     */
    private String volumeName(String number) {
        if (TextUtils.equals(number, "1")) {
            return "卷一";
        } else if (TextUtils.equals(number, "2")) {
            return "卷二";
        } else if (TextUtils.equals(number, "3")) {
            return "卷三";
        } else if (TextUtils.equals(number, "4")) {
            return "卷四";
        }
        return "";
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_search_rv;
    }

    @Override
    public void convert(BaseViewHolder holder, SearchEntity entity, int position) {
        TextView tvContent = (TextView) holder.getView(R.id.tv_content);
        TextView tvType = (TextView) holder.getView(R.id.tv_type);
        TextView tvTip = (TextView) holder.getView(R.id.tv_tip);
        tvContent.setText(entity.getContent());
        if (TextUtils.equals(entity.getQtType(), "1")) {
            tvType.setText("客观题");
            tvType.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_eef5fe_radio_4));
            tvType.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.tv_default_blue));
            // An entry with no mapping or with an empty name gets a blank tip instead of a bare
            // label.
            if (TextUtils.isEmpty(knowledgePoints.get(entity.getPoint()))) {
                tvTip.setText("");
            } else {
                tvTip.setText("考点：" + knowledgePoints.get(entity.getPoint()));
            }
        } else {
            tvType.setText("主观题");
            tvType.setBackground(ColorUtils2.getDrawable(context.getResources(), R.drawable.bg_fff8f0_radio_4));
            tvType.setTextColor(ColorUtils2.getColor(context.getResources(), R.color.dialog_text_orange));
            // For example, year "2019", volume "2" and sort 5 give the year, the volume-two label
            // and "第5题", joined without spaces.
            tvTip.setText(entity.getYear() + volumeName(entity.getVolumeId()) + "第" + entity.getSort() + "题");
        }
    }

    public void setContext(Context context) {
        this.context = context;
    }

}
