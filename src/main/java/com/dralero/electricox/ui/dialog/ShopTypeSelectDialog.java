/*
 * Bottom sheet wheel picker for store types. The JSON body passed to the constructor is parsed
 * into a list of strings that fill the picker, and OK reports the chosen text and picker value. It
 * reuses the layout of the two-entry picker and overwrites its title.
 */
package com.dralero.electricox.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dralero.electricox.R;
import com.dralero.electricox.bean.DoorAuthTypeBean;
import com.dralero.electricox.util.JsonUtils;
import com.dralero.electricox.util.ScreenUtils;
import com.dralero.electricox.widget.ABSDialog;
import com.dralero.electricox.widget.wheel.NumberPickerView;

import java.util.List;

public class ShopTypeSelectDialog extends ABSDialog {

    private OnDialogSelectListener listener;

    /**
     * Setup lives in initView2, which runs only after body is stored because the picker entries
     * come from parsing it; the overridden initView is left empty.
     */
    public ShopTypeSelectDialog(@NonNull Context context, String body) {
        super(context, R.style.BottomInBottomOutDialogStyle);
        WindowManager.LayoutParams params=getWindow().getAttributes();
        params.width= ViewGroup.LayoutParams.MATCH_PARENT;
        // Half the screen height, so a 1920 px tall screen gives 960 px.
        params.height= ScreenUtils.getScreenHeight(context)*1/2;
        params.gravity= Gravity.BOTTOM;
        getWindow().setAttributes(params);
        this.body=body;
        initView2();
    }
    String body;
    @Override
    protected void initView() {
    }
    protected void initView2() {
        // The data list of the parsed body becomes the picker entries, and the picker starts on
        // the first one.
        DoorAuthTypeBean doorAuthTypeBean = JsonUtils.parseByGson(body, DoorAuthTypeBean.class);
        List<String> data = doorAuthTypeBean.getData();
        // Passing an empty typed array lets toArray allocate a String array of the right size.
        String[] shopTypes = data.toArray(new String[]{});
        TextView tvCancle = getViewById(R.id.tvCancle);
        TextView tvOk = getViewById(R.id.tvOk);
        ((TextView)getViewById(R.id.tv_title)).setText("门店类型");
        final NumberPickerView picker1 = getViewById(R.id.picker1);
        picker1.setDisplayedValuesAndPickedIndex(shopTypes, 0, true);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, OK does nothing and the dialog stays open.
                if (listener!=null){
                    dismiss();
                    listener.OnSelect(picker1.getContentByCurrValue(),picker1.getValue());
                }
            }
        });
    }
    @Override
    protected int getLayoutResId() {
        // Same layout as the sex picker; initView2 replaces its title text.
        return R.layout.dialog_sex_layout;
    }

    public interface OnDialogSelectListener{
        void OnSelect(String content,int position);
    }

    public void setOnDialogSelectListener(OnDialogSelectListener listener){
        this.listener=listener;
    }


}
