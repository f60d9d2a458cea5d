/*
 * Plain stand-in for RongCloud's IExtensionModule, written for this app's callers.
 */
package io.rong.imkit;

import java.util.List;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

/**
 * A module registered with {@link RongExtensionManager} that supplies the plugins of the chat
 * input's plugin bar.
 */
public interface IExtensionModule {

    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
