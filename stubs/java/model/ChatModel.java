// Stands for the unidentified library type of app.chat.ChatViewModel.model.
package model;

public class ChatModel {
}
