/*
 * Supplies the empty-state layout that LoadSir shows in place of content.
 */
package com.dralero.electricox.callback;

import com.kingja.loadsir.callback.Callback;
import com.dralero.electricox.R;

public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_empty1;
    }
}
