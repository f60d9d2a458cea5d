/*
 * Supplies the error-state layout that LoadSir shows in place of content.
 */
package com.dralero.electricox.callback;

import com.kingja.loadsir.callback.Callback;
import com.dralero.electricox.R;

public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_error;
    }
}
