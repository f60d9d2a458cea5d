package com.dralero.electricox.widget.alertview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Builds the app's confirm alerts. The alerts are returned unshown; callers call show().
 */
public class AlertViewFactory {

    private static AlertViewFactory instance;

    private AlertViewFactory() {
    }

    public static AlertViewFactory getInstance() {
        if (instance == null) {
            instance = new AlertViewFactory();
        }
        return instance;
    }

    /**
     * Alert with a message and the buttons 确定 (position 0) and 取消 (position 1). An empty title
     * or subtitle is left out; the subtitle is shown above the message.
     */
    public AlertDialog getCoustomeAlert(Context context, String title, String subTitle, String msg,
                                        final OnItemClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        builder.setMessage(TextUtils.isEmpty(subTitle) ? msg : subTitle + "\n" + msg);
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onItemClick(dialog, 0);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onItemClick(dialog, 1);
            }
        });
        return builder.create();
    }

    /**
     * Asks whether to call phone; 呼叫 opens the dialer with the number filled in.
     */
    public AlertDialog getCallAlert(final Context context, final String phone) {
        return new AlertDialog.Builder(context)
                .setMessage(phone)
                .setPositiveButton("呼叫", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton("取消", null)
                .create();
    }
}
