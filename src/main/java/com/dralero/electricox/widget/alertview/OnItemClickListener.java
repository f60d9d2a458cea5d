package com.dralero.electricox.widget.alertview;

/**
 * Choice made in an alert from {@link AlertViewFactory}: o is the alert, position 0 is the confirm
 * button and 1 the cancel button.
 */
public interface OnItemClickListener {
    void onItemClick(Object o, int position);
}
