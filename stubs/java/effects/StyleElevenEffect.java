// Stand-in for JazzyListView's effects (twotoasters): only the members this app calls.
package effects;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** Animation style 11: rows slide in from alternate sides, even rows from the left, odd rows from the right. */
public class StyleElevenEffect implements JazzyEffect {
    @Override
    public void initView(View item, int position, int scrollDirection) {
        int width = item.getWidth();
        item.setTranslationX(position % 2 == 0 ? -width : width);
    }

    @Override
    public void setupAnimation(View item, int position, int scrollDirection, ViewPropertyAnimator animator) {
        animator.translationX(0);
    }
}
