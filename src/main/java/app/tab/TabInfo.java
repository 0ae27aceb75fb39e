package app.tab;

import annotation.TabIconRes;

public interface TabInfo {

    @TabIconRes
    int getTabSelectedIcon();

    @TabIconRes
    int getTabUnselectedIcon();

    String getTabTitle();

}
