/*
 * Describes a tab by its title and drawable resource ids for its selected and unselected icons.
 */
package app.tab;

import androidx.annotation.DrawableRes;

public interface TabInfo {

    @DrawableRes
    int getTabSelectedIcon();

    @DrawableRes
    int getTabUnselectedIcon();

    String getTabTitle();

}
