// Stands for the unidentified library interface of app.chat.ChatViewModel.
package state;

public interface StateOwner {
}
