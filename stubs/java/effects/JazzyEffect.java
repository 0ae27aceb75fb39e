// Stand-in for JazzyListView's effects (twotoasters): only the members this app calls.
package effects;

import android.view.View;
import android.view.ViewPropertyAnimator;

/** A list-row reveal animation: initView sets the start state, setupAnimation the animation back to rest. */
public interface JazzyEffect {
    void initView(View item, int position, int scrollDirection);

    void setupAnimation(View item, int position, int scrollDirection, ViewPropertyAnimator animator);
}
