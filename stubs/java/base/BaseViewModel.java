// Stands for the unidentified library base class of app.chat.ChatViewModel.
package base;

public abstract class BaseViewModel {
}
