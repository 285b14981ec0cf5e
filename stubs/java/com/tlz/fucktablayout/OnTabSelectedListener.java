// Stand-in for FuckTabLayout (com.tlz.fucktablayout), written for this project, doing only what
// the app calls.
package com.tlz.fucktablayout;

public interface OnTabSelectedListener {
    void onTabSelected(FuckTab tab);

    void onTabUnselected(FuckTab tab);

    void onTabReselected(FuckTab tab);
}
