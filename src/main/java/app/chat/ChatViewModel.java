/*
 * Holds the chat model for a view model that also owns state.
 */
package app.chat;

import base.BaseViewModel;

import state.StateOwner;

import model.ChatModel;

public final class ChatViewModel extends BaseViewModel implements StateOwner {

    public ChatModel model;
}
