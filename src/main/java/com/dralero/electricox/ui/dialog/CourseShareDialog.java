/*
 * Shows a full-width bottom sheet with a course image, three share buttons and a save-image
 * button. A tap on any of those four dismisses the dialog, renders the content container into a
 * bitmap through BitmapUtils, and hands the dialog and the bitmap to the registered
 * OnShareClickListener. The listener does the actual sharing or saving, so it must be set before a
 * tap can produce a bitmap. setImageUrl fills the image once the views are bound. A static helper
 * also builds a QR code bitmap from a string with ZXing.
 */
package com.dralero.electricox.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.dralero.electricox.R;
import com.dralero.electricox.base.BaseActivity;
import com.dralero.electricox.util.BitmapUtils;
import com.dralero.electricox.util.StringUtils;
import com.dralero.electricox.widget.ABSDialog;

import java.util.HashMap;
import java.util.Map;

public class CourseShareDialog extends ABSDialog implements View.OnClickListener {

    /**
     * Receives the captured bitmap for each share or save action; while it is null, the three
     * share buttons do nothing and leave the dialog open.
     */
    private OnShareClickListener mOnShareClickListener;

    private ImageView mShareImage;
    /**
     * Container passed to BitmapUtils.viewChangeBitmap on each share or save tap, so whatever it
     * shows at tap time is what the listener receives.
     */
    private LinearLayout rround;
    public CourseShareDialog(Context context) {
        super(context, R.style.BottomInBottomOutDialogStyle);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(params);
    }

    @Override
    protected void initView() {
        TextView tvCancele = getViewById(R.id.tv_dialog_course_share_cancele);
        TextView tvQq = getViewById(R.id.tv_dialog_course_share_qq);
        TextView tvWeibo = getViewById(R.id.tv_dialog_course_share_weibo);
        TextView tvWeChat = getViewById(R.id.tv_dialog_course_share_wechat);
        TextView tvSaveImage = getViewById(R.id.tv_dialog_course_share_saveimage);
        mShareImage = getViewById(R.id.tv_dialog_course_share_course_image);
        rround = getViewById(R.id.ll_content);
        tvCancele.setOnClickListener(this);
        tvQq.setOnClickListener(this);
        tvWeibo.setOnClickListener(this);
        tvWeChat.setOnClickListener(this);
        tvSaveImage.setOnClickListener(this);
    }

    /**
     * Loads through Glide tied to the activity's lifecycle; it is skipped when the image view is
     * not bound yet or the URL is empty, so a call made before the views exist has no effect.
     */
    public void setImageUrl(BaseActivity activity, String url) {
        if (mShareImage != null && StringUtils.isNotEmpty(url)) {
            Glide.with(activity).load(url).into(mShareImage);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //关闭
            case R.id.tv_dialog_course_share_cancele:
                this.dismiss();
                break;
            //qq
            case R.id.tv_dialog_course_share_qq:
                // The dialog is dismissed before the capture, but the bitmap is still taken from
                // the container view itself.
                if (mOnShareClickListener != null) {
                    this.dismiss();
                    final Bitmap mBitmap = BitmapUtils.viewChangeBitmap(rround);
                    mOnShareClickListener.OnShareQQ(this,mBitmap);
                }
                break;
            //保存图片
            case R.id.tv_dialog_course_share_saveimage:
                // Unlike the share buttons, saving dismisses the dialog even when no listener is
                // set.
                this.dismiss();
                if (mOnShareClickListener != null) {
                    final Bitmap mBitmap = BitmapUtils.viewChangeBitmap(rround);
                    mOnShareClickListener.OnSaveImage(this,mBitmap);
                }
                break;
            //微信
            case R.id.tv_dialog_course_share_wechat:
                if (mOnShareClickListener != null) {
                    this.dismiss();
                    final Bitmap mBitmap = BitmapUtils.viewChangeBitmap(rround);
                    mOnShareClickListener.OnShareWeChat(this,mBitmap);
                }

                break;
            //微博
            case R.id.tv_dialog_course_share_weibo:
                if (mOnShareClickListener != null) {
                    this.dismiss();
                    final Bitmap mBitmap = BitmapUtils.viewChangeBitmap(rround);
                    mOnShareClickListener.OnShareWeibo(this,mBitmap);
                }
                break;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_course_share;
    }

    public interface OnShareClickListener {
        void OnShareQQ(Dialog dialog,Bitmap mBitmap);

        void OnShareWeChat(Dialog dialog,Bitmap mBitmap);

        void OnShareWeibo(Dialog dialog,Bitmap mBitmap);

        void OnSaveImage(Dialog dialog,Bitmap mBitmap);
    }

    public void setOnShareClickListener(OnShareClickListener listener) {
        mOnShareClickListener = listener;
    }

    /**
     * Encodes the string as a QR code of exactly width by height pixels and returns it as a
     * black-on-white ARGB bitmap, or null on any failure.
     */
    public static Bitmap createQRImage(String url, final int width, final int height)
    {
        try
        {
            // UTF-8 so non-ASCII text encodes correctly, level H so the most damaged modules can
            // still be recovered, and a quiet zone of one module.
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix bitMatrix = null;
            try {
                bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hints);
            } catch (WriterException e) {
                e.printStackTrace();
            }
            // If encoding failed, bitMatrix is still null here and the first get call throws,
            // which the outer catch turns into a null return.
            int[] pixels = new int[width * height];
            // 下面这里按照二维码的算法，逐个生成二维码的图片，
            // 两个for循环是图片横列扫描的结果
            for (int y = 0; y < height; y++)
            {
                for (int x = 0; x < width; x++)
                {
                    if (bitMatrix.get(x, y))
                    {
                        // Row-major index: with width 200, the module at x 3, y 2 lands at 2 * 200
                        // + 3 = 403. Set modules become opaque black and the others opaque white.
                        pixels[y * width + x] = 0xff000000;
                    }
                    else
                    {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            // 生成二维码图片的格式，使用ARGB_8888
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }
}
