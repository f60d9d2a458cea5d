package com.dralero.electricox.im.msg;

import com.dralero.electricox.im.msg.plugin.BlackUserPlugin;
import com.dralero.electricox.im.msg.plugin.CameraPlugin;
import com.dralero.electricox.im.msg.plugin.CouponPlugin;
import com.dralero.electricox.im.msg.plugin.PhotoPlugin;
import com.dralero.electricox.im.msg.plugin.ProductPlugin;
import com.dralero.electricox.im.msg.plugin.ReportPlugin;
import com.dralero.electricox.im.msg.plugin.TopPlugin;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * Replaces RongCloud's default extension module (see RongIMManager.setExtensionModule) so the
 * chat input's plugin bar shows the app's own plugins: photo, camera, product, coupon, pin to top,
 * block and report.
 */
public class ExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> plugins = new ArrayList<>();
        plugins.add(new PhotoPlugin());
        plugins.add(new CameraPlugin());
        plugins.add(new ProductPlugin());
        plugins.add(new CouponPlugin());
        plugins.add(new TopPlugin());
        plugins.add(new BlackUserPlugin());
        plugins.add(new ReportPlugin());
        return plugins;
    }
}
