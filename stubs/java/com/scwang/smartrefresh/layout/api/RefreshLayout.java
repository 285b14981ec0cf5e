// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout), written for this project,
// doing only what the app calls. The app uses this interface only as a callback parameter type.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
}
