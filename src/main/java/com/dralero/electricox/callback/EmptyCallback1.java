/*
 * Supplies LoadSir the same empty-state layout that EmptyCallback uses.
 */
package com.dralero.electricox.callback;

import com.kingja.loadsir.callback.Callback;
import com.dralero.electricox.R;

public class EmptyCallback1 extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_empty1;
    }
}
