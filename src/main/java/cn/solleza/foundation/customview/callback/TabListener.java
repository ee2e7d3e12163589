package cn.solleza.foundation.customview.callback;

public interface TabListener {
    void onTabSelected(int position);

    void onTabScrolled(int position, int width);

    void onTabsUpdated();
}
