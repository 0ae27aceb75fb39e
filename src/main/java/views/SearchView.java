package views;

import com.pelrolio.judicature.exam.entity.SearchEntity;
import java.util.ArrayList;

import view.BaseView;

/**
 * View that shows question search results.
 */
public interface SearchView extends BaseView {
    void onSearchResult(ArrayList<SearchEntity> results);

    void finishLoadMore();
}
