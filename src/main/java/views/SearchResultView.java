package views;

import com.pelrolio.judicature.exam.entity.SearchResultItemEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View that shows pages of exam search results.
 */
public interface SearchResultView extends BaseView {
    void showSearchResult(ArrayList<SearchResultItemEntity> list);

    void appendSearchResult(ArrayList<SearchResultItemEntity> list);
}
