package com.dralero.electricox.callback;

public interface CheckListener {
    /**
     * ItemHeaderDecoration calls this with the parsed group tag as pos and init false.
     */
    void check(int pos, boolean init);//init  true为初始化 滑动事件的回调
}
