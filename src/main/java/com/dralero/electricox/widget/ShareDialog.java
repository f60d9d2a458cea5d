/*
 * Builds a vertical list of full-width text rows in code, one per choice, in the order they are
 * added. Each row's click handler first dismisses the dialog and then, if a listener is set at
 * that moment, forwards the choice with the stored ids, so setListener may be called after
 * construction. The cancel row only dismisses. showDialog turns the window into a full-width sheet
 * at the bottom before showing it.
 */
package com.dralero.electricox.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom menu of another user's page: share, chat, report, block (or unblock when the user is
 * already blocked) and cancel. Each choice closes the menu and is passed to the listener with the
 * user's ids.
 */
public class ShareDialog extends Dialog {

    /**
     * Ids passed back to the listener: chat gets both, share and report get only uid, and black()
     * gets neither.
     */
    private final String uid;
    private final String ronguid;
    private OnDialogClickListener listener;

    public ShareDialog(Context context, String uid, String ronguid, boolean isBlack, int themeResId) {
        super(context, themeResId);
        this.uid = uid;
        this.ronguid = ronguid;

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // Rows appear top to bottom in the order of these addItem calls.
        addItem(layout, "分享", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.share(ShareDialog.this.uid);
                }
            }
        });
        addItem(layout, "私信", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.chat(ShareDialog.this.ronguid, ShareDialog.this.uid);
                }
            }
        });
        addItem(layout, "举报", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.report(ShareDialog.this.uid);
                }
            }
        });
        // The label is chosen once from isBlack, but both labels lead to the same black() call, so
        // the listener decides which action applies.
        addItem(layout, isBlack ? "取消拉黑" : "拉黑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.black();
                }
            }
        });
        addItem(layout, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(layout);
    }

    /**
     * Each row is 50dp tall and full width, with centred 16sp text and its own click handler.
     */
    private void addItem(LinearLayout layout, String text, View.OnClickListener onClickListener) {
        TextView item = new TextView(getContext());
        item.setText(text);
        item.setTextColor(Color.parseColor("#333333"));
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setGravity(Gravity.CENTER);
        item.setOnClickListener(onClickListener);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50,
                getContext().getResources().getDisplayMetrics());
        layout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public void setListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the menu at the bottom of the screen, full width.
     */
    public void showDialog() {
        // Attributes are set on the window before show, so the dialog opens already full width at
        // the bottom edge.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        show();
    }

    public interface OnDialogClickListener {
        void share(String uid);

        void chat(String ronguid, String uid);

        void report(String uid);

        void black();
    }
}
